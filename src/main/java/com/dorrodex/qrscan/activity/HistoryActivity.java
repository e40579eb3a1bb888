/*
 * Lists past scan contents read from the contents table, newest first. The user can pick several
 * with modal multi-choice, or clear them all after a confirm dialog. The listener classes each
 * receive this activity in their constructors and can reach its public database, list, adapter and
 * selection fields.
 */
package com.dorrodex.qrscan.activity;

import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Toast;

import android.support.v7.app.AppCompatActivity;

import com.dorrodex.qrscan.R;

import com.qrcode.app.listener.ClearHistoryCancelListener;
import com.qrcode.app.listener.ClearHistoryConfirmListener;
import com.qrcode.app.listener.HistoryItemClickListener;
import com.qrcode.app.listener.HistoryMultiChoiceListener;
import com.qrcode.app.database.HistoryDatabase;
import com.qrcode.app.adapter.HistoryAdapter;

import java.util.ArrayList;

/**
 * Description：历史记录界面
 */
public class HistoryActivity extends AppCompatActivity {

    public HistoryDatabase database;
    public ListView listView;
    public HistoryAdapter adapter;

    /**
     * Holds the content strings in display order; index 0 is the most recently read row.
     */
    public ArrayList<String> items = new ArrayList<String>();
    public ArrayList<String> selectedItems = new ArrayList<String>();
    public String selectedText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        database = new HistoryDatabase(this, null);
        listView = (ListView) findViewById(R.id.list_view);

        SQLiteDatabase db = database.getWritableDatabase();
        String sql = "SELECT * FROM contents";
        // Reads every row of the table; column 1 is taken as the content text.
        Cursor cursor = db.rawQuery(sql, null);
        if(cursor.getCount() == 0) {
            Toast.makeText(HistoryActivity.this, R.string.no_content_in_history, Toast.LENGTH_LONG).show();
        } else {
            while(cursor.moveToNext()) {
                String content = cursor.getString(1);
                // Inserting at index 0 reverses the cursor order, so rows A, B and C, read in that
                // order, show as C, B, A.
                items.add(0, content);
                adapter = new HistoryAdapter(this, R.layout.list_item, items);
                listView.setAdapter(adapter);
            }
        }
        cursor.close();
        // When the table is empty, adapter is still null here, so the list gets no adapter and
        // only the toast appears.
        listView.setAdapter(adapter);
        // Modal multiple choice starts an action mode on long press, and its callbacks go to
        // HistoryMultiChoiceListener.
        listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
        listView.setOnItemClickListener(new HistoryItemClickListener(this));
        listView.setMultiChoiceModeListener(new HistoryMultiChoiceListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.history, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_clear) {
            // Yes and No hand off to the confirm and cancel listeners; this method only builds and
            // shows the dialog.
            new AlertDialog.Builder(this).setTitle(R.string.D_all).setMessage(R.string.all_records)
                    .setPositiveButton(android.R.string.yes, new ClearHistoryConfirmListener(this))
                    .setNegativeButton(android.R.string.no, new ClearHistoryCancelListener(this))
                    .setIcon(android.R.drawable.ic_dialog_alert).show();

            return true;
        }

        // Returning false lets any other menu item fall through to default handling.
        return false;
    }
}
