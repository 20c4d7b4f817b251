/*
 * Binds SQLiteMap's map text view and mainactivity button from the root view;
 * findRequiredViewAsType throws if either id is missing or has another type.
 */
package com.selvavan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.selvavan.R;

public class SQLiteMap_ViewBinding implements Unbinder {
    public SQLiteMap_ViewBinding(SQLiteMap sQLiteMap, View view) {
        sQLiteMap.map = Utils.findRequiredViewAsType(view, R.id.map, "field 'map'", TextView.class);
        sQLiteMap.mainactivity = Utils.findRequiredViewAsType(view, R.id.mainactivity, "field 'mainactivity'", Button.class);
    }

    @Override
    public void unbind() {
        // Bound views are left in place.
    }
}
