/*
 * Settings screen shell: it sets the layout, shows the up arrow in the action bar and opens with
 * no transition animation. The theme must provide an action bar.
 */
package com.dorrodex.qrscan.activity;

import android.os.Bundle;

import android.support.v7.app.AppCompatActivity;

import com.dorrodex.qrscan.R;

/**
 * Description：设置界面
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        overridePendingTransition(0, 0);
    }
}
