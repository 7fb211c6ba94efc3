/*
 * Collects a message and hands it to an email app through a mailto intent addressed to the
 * support_email string, with the app name in the subject. The app itself neither stores nor sends
 * anything.
 */
package com.galtevel.cash_stacker.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.galtevel.cash_stacker.R;

/**
 * Writes a message to the support address through the user's email app.
 */
public class SupportUsActivity extends Activity implements View.OnClickListener {

    private EditText edtMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        ((TextView) findViewById(R.id.txtAppbarList)).setText("Support");
        edtMessage = (EditText) findViewById(R.id.edtMessage);
        findViewById(R.id.imgBackList).setOnClickListener(this);
        findViewById(R.id.btnSend).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back and send share this listener, so the view id decides.
        if (v.getId() == R.id.imgBackList) {
            finish();
            return;
        }
        String message = edtMessage.getText().toString().trim();
        if (message.isEmpty()) {
            Toast.makeText(this, "Please write your message", Toast.LENGTH_SHORT).show();
            return;
        }
        // ACTION_SENDTO with a mailto URI restricts the choice to apps that handle email.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.support_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " Support");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        // The field is not cleared here, so the message is still there on returning from the email
        // app.
        startActivity(intent);
    }
}
