/*
 * Builds the help screen as an expandable list of questions, each with its answer as its only
 * child. The question and answer strings come from resources and go into an insertion-ordered map.
 * The map's keys become the group list, which goes to HelpExpandableAdapter together with the map.
 */
package com.dorrodex.qrscan.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ExpandableListView;

import android.support.v7.app.AppCompatActivity;

import com.dorrodex.qrscan.R;
import com.qrcode.app.adapter.HelpExpandableAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Description：帮助界面
 */
public class HelpActivity extends AppCompatActivity {

    @SuppressLint("RestrictedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ExpandableListView generalListView;
        LinkedHashMap<String, List<String>> generalMap;
        generalListView = (ExpandableListView) findViewById(R.id.generalExpandableListView);
        // LinkedHashMap keeps the questions in the order they are put, so the list shows the
        // what-is, usability and permission questions in that order.
        generalMap = new LinkedHashMap<>();

        List<String> what = new ArrayList();
        what.add(getResources().getString(R.string.help_whatis_answer));
        generalMap.put(getResources().getString(R.string.help_whatis), what);

        List<String> usability = new ArrayList();
        usability.add(getResources().getString(R.string.help_usability_answer));
        generalMap.put(getResources().getString(R.string.help_usability), usability);

        List<String> normal = new ArrayList();
        List<String> permission = new ArrayList();
        permission.add(getResources().getString(R.string.help_permission_answer));
        generalMap.put(getResources().getString(R.string.help_permission), permission);

        // The group list is copied from the key set, so group positions follow insertion order; a
        // repeated question string would replace the earlier entry and show as a single group.
        ArrayList<String> generalQuestion = new ArrayList<>(generalMap.keySet());
        HelpExpandableAdapter generalAdapter = new HelpExpandableAdapter(this, generalQuestion, generalMap);
        generalListView.setAdapter(generalAdapter);

        overridePendingTransition(0, 0);
    }
}
