/*
 * Feeds an ExpandableListView from a list of questions and a map from each question to its
 * answers. Group positions index the questions, and child positions index that question's answer
 * list through a map lookup. Both kinds of row are single TextViews from platform layouts. The
 * constructor keeps the given list and map as they are, so later changes to them show after a
 * refresh.
 */
package com.qrcode.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Each question is a group; its answers, from the map, are the children.
 */
public class HelpExpandableAdapter extends BaseExpandableListAdapter {
    public final Context context;
    public final List<String> questions;
    /**
     * Must hold a non-null list for every question, because getChildrenCount and getChild call
     * methods on the lookup result. A question with no answers needs an empty list.
     */
    public final LinkedHashMap<String, List<String>> answers;

    public HelpExpandableAdapter(Context context, List<String> questions, LinkedHashMap<String, List<String>> answers) {
        this.context = context;
        this.questions = questions;
        this.answers = answers;
    }

    @Override
    public int getGroupCount() {
        return questions.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return answers.get(questions.get(groupPosition)).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return questions.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        return answers.get(questions.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so child ids repeat across groups and any id changes when the
        // lists change; hasStableIds reports false to match.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return textView(android.R.layout.simple_expandable_list_item_1, getGroup(groupPosition), convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return textView(android.R.layout.simple_list_item_1, getChild(groupPosition, childPosition), convertView, parent);
    }

    public View textView(int layout, String text, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is. Both layouts used here have a TextView as their
        // root, so the cast holds for freshly inflated views too.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layout, parent, false));
        view.setText(text);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Answers are for display only; taps on them are not treated as selections.
        return false;
    }
}
