/*
 * Drives the history screen over a real HistoryDatabase, checking listing order, opening a result,
 * multi-select deletion and the clear-all dialog. Rows are inserted before history() creates the
 * activity, because the activity reads the stored rows when it is set up.
 */
package com.dorrodex.qrscan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.widget.ListView;

import com.dorrodex.qrscan.activity.HistoryActivity;
import com.dorrodex.qrscan.activity.ResultActivity;
import com.qrcode.app.database.HistoryDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    static HistoryActivity history(String... scanned) {
        // The rows are written and this connection is closed first, because the activity loads the
        // table at start-up through its own database field.
        HistoryDatabase database = new HistoryDatabase(RuntimeEnvironment.getApplication(), null);
        for (String text : scanned) {
            database.insert(text);
        }
        database.close();
        return Robolectric.setupActivity(HistoryActivity.class);
    }

    static long rows(HistoryActivity history) {
        // Counts rows in the contents table straight from the activity's database, so deletions
        // are checked in storage as well as in the list.
        return DatabaseUtils.queryNumEntries(history.database.getReadableDatabase(), "contents");
    }

    @Test
    public void textsShowNewestFirstAndATapOpensTheResult() {
        HistoryActivity history = history("a", "b", "c");
        assertNull(ShadowToast.getTextOfLatestToast());
        // Inserted a, b, c come back as c, b, a, so position 1 is b.
        assertEquals(Arrays.asList("c", "b", "a"), history.items);
        shadowOf(history.listView).performItemClick(1);
        Intent result = Codes.started(history);
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("b", result.getStringExtra("qrCodeString"));
    }

    @Test
    public void noTextsGiveTheToast() {
        history();
        assertEquals("No content in history", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selectedTextsAreDeleted() {
        HistoryActivity history = history("a", "b", "a", "c");
        ListView list = history.listView;
        list.setItemChecked(0, true);
        list.setItemChecked(1, true);
        list.setItemChecked(0, false);
        list.setItemChecked(3, true);
        // Stored a, b, a, c lists as c, a, b, a. After checking 0 and 1, unchecking 0 and checking
        // 3, the selection is positions 1 and 3, and both hold a.
        assertEquals(Arrays.asList("a", "a"), history.selectedItems);
        history.findViewById(android.support.v7.appcompat.R.id.action_context_bar).findViewById(R.id.action_clear).performClick();
        // Deleting the selection removes every row whose text is a, leaving c and b in the list,
        // in the adapter and in the table.
        assertEquals(Arrays.asList("c", "b"), history.items);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(2, rows(history));
        assertEquals(0, history.selectedItems.size());
    }

    static void answer(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        // Idling the main looper runs the work the click posts, so the dialog's effect is visible
        // before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void clearAsksThenDeletesAllOrNothing() {
        HistoryActivity history = history("a", "b");
        shadowOf(history).clickMenuItem(R.id.action_clear);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ShadowAlertDialog.getLatestDialog().isShowing());
        assertEquals(2, rows(history));

        shadowOf(history).clickMenuItem(R.id.action_clear);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, rows(history));
        assertEquals(0, history.listView.getAdapter().getCount());

        // An empty history still accepts the clear dialog and stays at zero rows.
        HistoryActivity empty = history();
        shadowOf(empty).clickMenuItem(R.id.action_clear);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, rows(empty));
    }
}
