package com.eldavel.codes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows one skin: the extras "name", "code" and "picture" (an R.drawable id) that BundleAdapter
 * puts.
 */
public class CodeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code);

        Intent intent = getIntent();
        ((TextView) findViewById(R.id.name)).setText(intent.getStringExtra("name"));
        ((TextView) findViewById(R.id.code)).setText(intent.getStringExtra("code"));
        ((ImageView) findViewById(R.id.photo)).setImageResource(intent.getIntExtra("picture", 0));
    }
}
