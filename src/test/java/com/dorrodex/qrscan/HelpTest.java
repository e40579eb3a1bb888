/*
 * Opens the help screen and checks that its expandable list holds exactly three questions, in
 * order, each with a single answer once its group expands. Texts are compared with string
 * resources fetched through the activity, so the test follows any wording or translation change in
 * the resources.
 */
package com.dorrodex.qrscan;

import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dorrodex.qrscan.activity.HelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @Test
    public void eachQuestionOpensToItsAnswer() {
        HelpActivity help = Robolectric.setupActivity(HelpActivity.class);
        ExpandableListView list = help.findViewById(R.id.generalExpandableListView);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // Each row pairs a question resource with its answer resource, and the row order must
        // match the list's group order.
        int[][] questions = {{R.string.help_whatis, R.string.help_whatis_answer},
                {R.string.help_usability, R.string.help_usability_answer},
                {R.string.help_permission, R.string.help_permission_answer}};
        assertEquals(questions.length, adapter.getGroupCount());
        for (int i = 0; i < questions.length; i++) {
            // A null convertView makes the adapter inflate a fresh row for each check.
            TextView question = (TextView) adapter.getGroupView(i, false, null, list);
            assertEquals(help.getString(questions[i][0]), question.getText().toString());
            assertTrue(list.expandGroup(i));
            assertEquals(1, adapter.getChildrenCount(i));
            TextView answer = (TextView) adapter.getChildView(i, 0, true, null, list);
            assertEquals(help.getString(questions[i][1]), answer.getText().toString());
        }
    }
}
