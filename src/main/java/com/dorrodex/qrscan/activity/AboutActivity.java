/*
 * Shows the about screen with an up arrow in the action bar, opens it without a transition and
 * loads a banner ad into the adView container through the app-wide ad manager.
 */
package com.dorrodex.qrscan.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import android.support.v7.app.AppCompatActivity;

import com.dorrodex.qrscan.App;
import com.dorrodex.qrscan.R;

/**
 * Description：关于界面
 */
public class AboutActivity extends AppCompatActivity {

    @SuppressLint("RestrictedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        View mainView = findViewById(R.id.main_content);
        // Passing 0 for both the enter and exit animations makes the screen appear with no
        // transition.
        overridePendingTransition(0, 0);
        App.instance.adManager.loadBanner(this, (ViewGroup) findViewById(R.id.adView));
    }
}
