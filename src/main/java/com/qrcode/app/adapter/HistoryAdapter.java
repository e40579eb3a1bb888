/*
 * Adds no behavior to ArrayAdapter: the constructor only passes the context, the item layout and
 * the list through.
 */
package com.qrcode.app.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Shows each history text in the given item layout, whose root is a TextView. The list is shared,
 * so a change to it shows after notifyDataSetChanged.
 */
public class HistoryAdapter extends ArrayAdapter<String> {

    public HistoryAdapter(Context context, int resource, ArrayList<String> items) {
        super(context, resource, items);
    }
}
