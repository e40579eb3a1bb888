/*
 * Acts as the home screen, where six tile buttons share one click handler. The scan tile starts a
 * ZXing scan through IntentIntegrator with ScannerActivity as the capture screen. Each other tile
 * opens its screen through startWithBackStack. On creation the screen also loads a banner ad and
 * posts a ScannerLaunchRunnable on a main-thread Handler to run after a delay.
 */
package com.dorrodex.qrscan.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import android.support.v4.app.TaskStackBuilder;
import android.support.v7.app.AppCompatActivity;

import com.dorrodex.qrscan.App;
import com.dorrodex.qrscan.QRGenerating.QrGenerator;
import com.dorrodex.qrscan.R;

import com.google.zxing.integration.android.IntentIntegrator;
import com.qrcode.app.listener.ScannerLaunchRunnable;

/**
 * Description：主界面
 * 包括：
 *   1.扫描功能展示
 *   2.生成功能展示
 *   3.历史记录
 *   4...
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener{

    public LinearLayout scanButton;
    public LinearLayout generateButton;
    public LinearLayout historyButton;
    public LinearLayout settingButton;
    public LinearLayout aboutButton;
    public LinearLayout helpButton;

    public FrameLayout adContainer;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        scanButton = findViewById(R.id.btScan);
        generateButton = findViewById(R.id.btGenerate);
        historyButton = findViewById(R.id.btHistory);
        settingButton = findViewById(R.id.btSetting);
        helpButton = findViewById(R.id.btHelp);
        aboutButton = findViewById(R.id.btAbout);
        adContainer = findViewById(R.id.adView);

        scanButton.setOnClickListener(this);
        generateButton.setOnClickListener(this);
        historyButton.setOnClickListener(this);
        settingButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);
        aboutButton.setOnClickListener(this);

        // 加载广告
        App.instance.adManager.loadBanner(this, adContainer);

        // The delay is 3000 ms counted from onCreate, and the runnable receives this activity.
        new Handler().postDelayed(new ScannerLaunchRunnable(MainActivity.this), 3000);
    }

    @Override
    public void onClick(View v) {
        // Stays null for the scan tile, which starts its own activity, so only the other five
        // tiles reach startWithBackStack.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.btScan:
                //调用扫码界面
                //创建意图
                IntentIntegrator scanOptionsBuilder = new IntentIntegrator(this);
                //set a custom scan layout
                scanOptionsBuilder.setCaptureActivity(ScannerActivity.class);
                // These extras travel in the scan intent: ScannerActivity reads BEEP_ENABLED and
                // turns the beep off when it is false, and the whole intent also goes to
                // initializeFromIntent.
                scanOptionsBuilder.addExtra("BEEP_ENABLED", false);
                scanOptionsBuilder.addExtra("SCAN_ORIENTATION_LOCKED", false);

                //开始扫描
                scanOptionsBuilder.initiateScan();
                break;


            case R.id.btGenerate:
                intent = new Intent(MainActivity.this, QrGenerator.class);
                break;

            case R.id.btHistory:
                intent = new Intent(MainActivity.this, HistoryActivity.class);
                break;

            case R.id.btSetting:
                intent = new Intent(MainActivity.this, SettingsActivity.class);
                break;
            case R.id.btHelp:
                intent = new Intent(MainActivity.this, HelpActivity.class);
                break;

            case R.id.btAbout:
                intent = new Intent(MainActivity.this, AboutActivity.class);
                break;
        }

        if(null != intent) {
            startWithBackStack(intent);
        }
    }

    //连同父级界面的返回栈一起启动目标界面
    public final void startWithBackStack(Intent upIntent) {
        // Create a TaskStackBuilder from context. Activity
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        // Add the parent chain of the target activity to the stack
        ComponentName component = upIntent.getComponent();
        // Explicit intents already name a component; for implicit ones the component is resolved
        // through the package manager, and if nothing resolves, no parent stack is added and only
        // the intent itself is started.
        if (component == null) {
            component = upIntent.resolveActivity(getPackageManager());
        }
        if (component != null) {
            stackBuilder.addParentStack(component);
        }
        stackBuilder.addNextIntent(upIntent);
        // Launch the derived activity, preserving the history stack.
        stackBuilder.startActivities();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
