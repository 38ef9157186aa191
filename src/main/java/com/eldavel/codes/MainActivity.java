/*
 * Builds the launcher screen: onCreate inflates activity_main and fills its RecyclerView, laid out
 * as a vertical list by LinearLayoutManager, through a BundleAdapter over DbHelper's skins.
 */
package com.eldavel.codes;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eldavel.codes.recyclerview.BundleAdapter;
import com.eldavel.codes.sql.DbHelper;

/**
 * The launcher's screen: every skin from codes.db as a card.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // getAllSkin returns its list directly, so the query runs here on the main thread.
        recyclerView.setAdapter(new BundleAdapter(new DbHelper(this).getAllSkin(), this));
    }
}
