/*
 * Prints the text of every visible TextView in the home window, walking the view tree depth-first
 * from the decor view.
 */
package com.dorrodex.qrscan;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrodex.qrscan.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would, from the manifest: App, then the launcher MainActivity, and
 * prints what the home screen shows. Run it with the start command in README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        // The class name shows which application class Robolectric created from the manifest.
        System.out.println(RuntimeEnvironment.getApplication().getClass().getName() + " started; "
                + home.getTitle() + " shows:");
        print(home.getWindow().getDecorView(), "  ");
    }

    /**
     * Visits a view before its children, in child order, and passes the indent down unchanged, so
     * the output is a flat list. isShown is false when the view or any ancestor is hidden, so
     * hidden subtrees print nothing. Buttons print too, since they are TextViews.
     */
    private static void print(View view, String indent) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
