/*
 * Hosts CreaditHistoyFragment in the content container under an app bar titled "Credit History",
 * and closes when the back image is clicked.
 */
package com.galtevel.cash_stacker.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.galtevel.cash_stacker.R;
import com.galtevel.cash_stacker.fragment.CreaditHistoyFragment;

/**
 * The credit history opened from Settings: the same list as MainActivity's Credit History tab.
 */
public class CreaditHistoyActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_history);
        ((TextView) findViewById(R.id.txtAppbarList)).setText("Credit History");
        findViewById(R.id.imgBackList).setOnClickListener(this);
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and adding again would put a second list in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content, new CreaditHistoyFragment()).commit();
        }
    }

    @Override
    public void onClick(View v) {
        // The back image is the only view given this listener, so any click finishes.
        finish();
    }
}
