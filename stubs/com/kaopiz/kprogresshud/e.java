// Stand-in for KProgressHUD under its obfuscated class name: the same HUD.
package com.kaopiz.kprogresshud;

import android.content.Context;

public class e extends KProgressHUD {

    public e(Context context) {
        super(context);
    }
}
