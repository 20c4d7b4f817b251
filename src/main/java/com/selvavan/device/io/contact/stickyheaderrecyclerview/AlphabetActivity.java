/*
 * Shows an alphabet grid: it inflates its layout, creates an AlphabetAdapter with an empty
 * AlphabetListener, and attaches the adapter to a four-column RecyclerView.
 */
package com.selvavan.device.io.contact.stickyheaderrecyclerview;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvavan.R;

import adapters.AlphabetAdapter;

import base.BaseActivity;

import callbacks.AlphabetListener;

public class AlphabetActivity extends BaseActivity {

    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_activity_alphabet);

        recyclerView = findViewById(R.id.recycler_alphabet);

        AlphabetAdapter adapter = new AlphabetAdapter();
        adapter.listener = new AlphabetListener() {
        };

        // Span count 4 places item n in row n / 4 and column n % 4, so item 9 lands in row 2,
        // column 1, counting from 0.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
    }

}
