package com.dorrodex.qrscan.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import b.b.i.a.da;
import b.b.j.a.m;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.dorrodex.qrscan.App;
import com.dorrodex.qrscan.QRGenerating.QrGenerator;
import com.dorrodex.qrscan.R;

import d.e.d.e.a.a_2;
import com.qrcode.app.listener.ScannerLaunchRunnable;

import java.util.Map;

/**
 * Description：主界面
 * 包括：
 *   1.扫描功能展示
 *   2.生成功能展示
 *   3.历史记录
 *   4...
 */
public class MainActivity extends m implements View.OnClickListener{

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

        // The default Handler uses the looper of the thread running onCreate, so
        // ScannerLaunchRunnable runs on the UI thread about 3000 ms later.
        new Handler().postDelayed(new ScannerLaunchRunnable(MainActivity.this), 3000);
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.btScan:
                //调用扫码界面
                //创建意图
                a_2 scanOptionsBuilder = new a_2(this);
                //set a custom scan layout
                scanOptionsBuilder.f = ScannerActivity.class;
                // These become boolean extras in the launch intent. ScannerActivity reads
                // BEEP_ENABLED with a default of true, so this false is what turns the beep off.
                scanOptionsBuilder.a("BEEP_ENABLED", false);
                scanOptionsBuilder.a("SCAN_ORIENTATION_LOCKED", false);

                //开始扫描
                Class<?> cls = scanOptionsBuilder.f;
                // CaptureActivity is only the fallback; f was set just above, so ScannerActivity
                // is the one started here.
                if(cls == null) {
                    cls = CaptureActivity.class;
                }

                // The explicit class decides which activity opens; the SCAN action set next does
                // not change the target.
                Intent actIntent = new Intent(scanOptionsBuilder.a, cls);
                actIntent.setAction("com.google.zxing.client.android.SCAN");
                if (scanOptionsBuilder.e != null) {
                    // Formats are joined with commas, e.g. ["QR_CODE", "CODE_39"] gives
                    // "QR_CODE,CODE_39". The extra is added only when a format list exists.
                    StringBuilder joinedByComma = new StringBuilder();
                    for (String format : scanOptionsBuilder.e) {
                        if (joinedByComma.length() > 0) {
                            joinedByComma.append(',');
                        }
                        joinedByComma.append(format);
                    }
                    actIntent.putExtra("SCAN_FORMATS", joinedByComma.toString());
                }

                actIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                actIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

                // Each option is put with its own boxed type so the receiver can read it with the
                // matching getter, such as getBooleanExtra for the flags above. Any other type is
                // sent as its toString() text.
                for (Map.Entry<String, Object> entry: scanOptionsBuilder.d.entrySet()) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    // Kind of hacky
                    if (value instanceof Integer) {
                        actIntent.putExtra(key, (Integer) value);
                    } else if (value instanceof Long) {
                        actIntent.putExtra(key, (Long) value);
                    } else if (value instanceof Boolean) {
                        actIntent.putExtra(key, (Boolean) value);
                    } else if (value instanceof Double) {
                        actIntent.putExtra(key, (Double) value);
                    } else if (value instanceof Float) {
                        actIntent.putExtra(key, (Float) value);
                    } else if (value instanceof Bundle) {
                        actIntent.putExtra(key, (Bundle) value);
                    } else {
                        actIntent.putExtra(key, value.toString());
                    }
                }
                // The first non-null of b, then c, then a starts the intent with request code g.
                int rCode = scanOptionsBuilder.g;
                if(scanOptionsBuilder.b != null) {
                    scanOptionsBuilder.b.startActivityForResult(actIntent, rCode);
                } else if(scanOptionsBuilder.c != null) {
                    scanOptionsBuilder.c.a(actIntent, rCode);
                } else {
                    scanOptionsBuilder.a.startActivityForResult(actIntent, rCode);
                }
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

        // Only the non-scan buttons set intent. The scan case starts its own activity and leaves
        // intent null, so nothing is launched twice.
        if(null != intent) {
            startWithBackStack(intent);
        }
    }

    //连同父级界面的返回栈一起启动目标界面
    public final void startWithBackStack(Intent upIntent) {
        // Create a TaskStackBuilder from context. Activity
        da stackBuilder = new da(this);
        // Add the parent chain of the target activity to the stack
        ComponentName component = upIntent.getComponent();
        // An intent with no explicit component is resolved through the package manager. If that
        // also finds nothing, the intent is added without any parent chain.
        if (component == null) {
            component = upIntent.resolveActivity(stackBuilder.b_4.getPackageManager());
        }
        if (component != null) {
            stackBuilder.a(component);
        }
        // The target goes in after its parents so it ends up on top of the started stack.
        stackBuilder.a_5.add(upIntent);
        // Launch the derived activity, preserving the history stack.
        stackBuilder.a();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
