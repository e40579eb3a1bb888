/*
 * Drives the list's multi-select action mode, sharing selectedItems, items, adapter and database
 * with the history activity. Checking or unchecking a row adds or removes its text, the action
 * deletes the gathered texts, and leaving the mode empties the selection.
 */
package com.qrcode.app.listener;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AbsListView;

import com.dorrodex.qrscan.R;
import com.dorrodex.qrscan.activity.HistoryActivity;

/**
 * A long press starts the selection; checked texts gather in selectedItems, and the mode's delete
 * item removes them, with every row holding the same text, from the database and the list.
 */
public class HistoryMultiChoiceListener implements AbsListView.MultiChoiceModeListener {
    public final HistoryActivity activity;

    public HistoryMultiChoiceListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
        // Texts are kept instead of positions, so the selection stays valid however the rows
        // shift.
        String text = activity.items.get(position);
        if (checked) {
            activity.selectedItems.add(text);
        } else {
            activity.selectedItems.remove(text);
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.history, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false means the menu needs no change after it is created.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Runs for any item of the mode's menu, whichever one was tapped.
        for (String text : activity.selectedItems) {
            activity.database.delete(text);
        }
        // removeAll drops every list entry equal to a selected text, which matches delete removing
        // every row with that text.
        activity.items.removeAll(activity.selectedItems);
        activity.adapter.notifyDataSetChanged();
        // finish triggers onDestroyActionMode, which clears selectedItems, so it has to come after
        // the deletes have used them.
        mode.finish();
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        activity.selectedItems.clear();
    }
}
