/*
 * Checks the home screen's navigation: each button must start its target activity, and the scanner
 * must open both on a tap and by itself after a delay. Started intents are read through
 * Codes.started. Each target is then built from that same intent, to show that it opens without
 * finishing at once.
 */
package com.dorrodex.qrscan;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import com.dorrodex.qrscan.QRGenerating.QrGenerator;
import com.dorrodex.qrscan.activity.AboutActivity;
import com.dorrodex.qrscan.activity.HelpActivity;
import com.dorrodex.qrscan.activity.HistoryActivity;
import com.dorrodex.qrscan.activity.MainActivity;
import com.dorrodex.qrscan.activity.ScannerActivity;
import com.dorrodex.qrscan.activity.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeButtonsOpenTheirScreens() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        // The application's adManager must already be set once the home screen is up.
        assertNotNull(App.instance.adManager);
        int[] buttons = {R.id.btGenerate, R.id.btHistory, R.id.btSetting, R.id.btHelp, R.id.btAbout};
        Class<?>[] screens = {QrGenerator.class, HistoryActivity.class, SettingsActivity.class,
                HelpActivity.class, AboutActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            Intent intent = Codes.started(home);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // asSubclass throws if a listed screen is not an AppCompatActivity, so the screens
            // array may only hold such classes.
            AppCompatActivity screen = (AppCompatActivity) Robolectric
                    .buildActivity(screens[i].asSubclass(AppCompatActivity.class), intent).setup().get();
            assertFalse(screen.isFinishing());
        }
    }

    @Test
    public void scanButtonAndTimerOpenTheScannerWithoutBeep() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        home.scanButton.performClick();
        Intent scan = Codes.started(home);
        assertEquals(ScannerActivity.class.getName(), scan.getComponent().getClassName());
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, scan).setup().get();
        assertFalse(ScannerActivity.getBeepManager(scanner).isBeepEnabled());
        // The intent from the tap is read once more and dropped, so the next reads see only what
        // the timer starts.
        Codes.started(home);

        // After 2900 ms of idle time nothing has started yet. Another 100 ms, 3000 in all, brings
        // the scanner intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(Codes.started(home));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Intent has no value equality, so both intents are compared by their URI form.
        assertEquals(scan.toUri(0), Codes.started(home).toUri(0));
    }

}
