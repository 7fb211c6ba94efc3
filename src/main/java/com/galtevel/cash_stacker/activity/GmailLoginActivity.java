/*
 * Decides on start whether to skip sign-in by the stored login flag; otherwise it shows sign-in,
 * privacy and terms buttons. Sign-in opens the system account chooser limited to Google accounts,
 * and its result stores the email, a user name taken from it and the flag before handing over to
 * MainActivity. The privacy and terms texts both open PrivacyPolicyActivity, with an extra saying
 * which page to show.
 */
package com.galtevel.cash_stacker.activity;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galtevel.cash_stacker.Application;
import com.galtevel.cash_stacker.MainActivity;
import com.galtevel.cash_stacker.R;

/**
 * The launcher. A signed-in user goes straight on to MainActivity; anyone else signs in by
 * picking a Google account on this device.
 */
public class GmailLoginActivity extends Activity implements View.OnClickListener {

    /**
     * Ties the chooser's result back to this request in onActivityResult.
     */
    private static final int RC_PICK_ACCOUNT = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before setContentView, so no login layout is built when the user is already
        // signed in.
        if (Application.preferences.getIsLogin().equals("login")) {
            openMain();
            return;
        }
        setContentView(R.layout.activity_login);
        findViewById(R.id.btnSignIn).setOnClickListener(this);
        findViewById(R.id.txtPrivacy).setOnClickListener(this);
        findViewById(R.id.txtTerms).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSignIn) {
            startActivityForResult(AccountManager.newChooseAccountIntent(null, null,
                    new String[]{"com.google"}, null, null, null, null), RC_PICK_ACCOUNT);
        } else {
            // Every click other than sign-in comes from the privacy or terms text, so anything
            // that is not txtPrivacy is sent as "terms".
            Intent i = new Intent(this, PrivacyPolicyActivity.class);
            i.putExtra("privacy", v.getId() == R.id.txtPrivacy ? "privacy" : "terms");
            startActivity(i);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser returns without RESULT_OK and leaves the user on this screen.
        if (requestCode == RC_PICK_ACCOUNT && resultCode == RESULT_OK && data != null) {
            String email = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            Application.preferences.setEmail(email);
            // The part before the first @ becomes the user name.
            Application.preferences.setF_UserName(email.split("@")[0]);
            Application.preferences.setIsLogin("login");
            openMain();
        }
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes this screen from the back stack, so back from MainActivity leaves the
        // app instead of returning here.
        finish();
    }
}
