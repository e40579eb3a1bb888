/*
 * Runs on a scanned or history text. onCreate reads qrCodeString, picks a ResultFragment by the
 * text's prefix, hands it the same text as an argument and mounts it. The action button then asks
 * that fragment for its dialog, and the options menu shares or copies the raw text. qrCodeString
 * and fragment are set once in onCreate and used by every later handler.
 */
package com.dorrodex.qrscan.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import android.support.v7.app.AppCompatActivity;

import com.dorrodex.qrscan.R;

import app.qr.result.ContactDetails;
import app.qr.result.ContactFields;
import app.qr.result.EmailResultFragment;
import app.qr.result.GeoResultFragment;
import app.qr.result.MmsResultFragment;
import app.qr.result.ProductResultFragment;
import app.qr.result.ResultFragment;
import app.qr.result.VCardFields;
import app.qr.result.WifiResultFragment;

/**
 * Description：结果界面. Shows the scanned text (extra qrCodeString) in the fragment for its kind.
 */
public class ResultActivity extends AppCompatActivity implements ResultFragment.OnFragmentInteractionListener, View.OnClickListener {
    public String qrCodeString;
    public ResultFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        // The intent must carry qrCodeString: fragmentFor calls startsWith on it, so a missing
        // extra throws.
        qrCodeString = getIntent().getStringExtra("qrCodeString");
        fragment = fragmentFor(qrCodeString);
        Bundle arguments = new Bundle();
        arguments.putString("qrCodeString", qrCodeString);
        fragment.setArguments(arguments);
        // commitNow runs the transaction at once instead of queueing it, so the fragment is
        // attached by the time onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.result_container, fragment).commitNow();
        findViewById(R.id.result_action).setOnClickListener(this);
    }

    /**
     * Prefixes are matched case-sensitively and in this order, and the first match wins, so
     * "begin:vcard" or text with leading spaces falls through. "SMSTO:555:hi" and "MMSTO:555:hi"
     * both get MmsResultFragment.
     */
    public static ResultFragment fragmentFor(String text) {
        if (text.startsWith("mailto:")) {
            return new EmailResultFragment();
        } else if (text.startsWith("geo:")) {
            return new GeoResultFragment();
        } else if (text.startsWith("SMSTO:") || text.startsWith("MMSTO:")) {
            return new MmsResultFragment();
        } else if (text.startsWith("WIFI:")) {
            return new WifiResultFragment();
        } else if (text.startsWith("MECARD:")) {
            return new ContactDetails();
        } else if (text.startsWith("BIZCARD:")) {
            return new ContactFields();
        } else if (text.startsWith("BEGIN:VCARD")) {
            return new VCardFields();
        }
        return new ProductResultFragment();
    }

    @Override
    public void onClick(View v) {
        // The dialog and what each choice does belong to whichever fragment fragmentFor chose.
        fragment.showActionDialog(this, qrCodeString);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, qrCodeString);
            // The chooser title is the menu item's own title.
            startActivity(Intent.createChooser(send, item.getTitle()));
            return true;
        }
        // Copies the full raw text, replacing whatever the clipboard held.
        if (item.getItemId() == R.id.action_copy) {
            ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setText(qrCodeString);
            return true;
        }
        // Items not handled here go to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
