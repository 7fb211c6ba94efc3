/*
 * Lets the user write a ticket, stores it with the date at the front of the TICKETS list, then
 * rebuilds the list below the field from storage. The title and the back image with its click are
 * bound by ButterKnife; the ticket field and submit button are looked up directly, and submit goes
 * through onClick.
 */
package com.galtevel.cash_stacker.activity;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtevel.cash_stacker.Application;
import com.galtevel.cash_stacker.R;
import com.galtevel.cash_stacker.utils.Preferences;

/**
 * Raise a ticket: the user's tickets are kept on the device and listed below the field, newest
 * first.
 */
public class ShowFeedbackActivity extends ListActivity implements View.OnClickListener {

    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;

    private EditText edtTicket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Must run after setContentView, since binding looks views up in the inflated layout;
        // txtAppbarList is null before it.
        ButterKnife.bind(this);
        txtAppbarList.setText("Raise a Ticket");
        ((TextView) findViewById(android.R.id.empty)).setText("No tickets raised yet");
        edtTicket = (EditText) findViewById(R.id.edtTicket);
        findViewById(R.id.btnSubmit).setOnClickListener(this);
        showTickets();
    }

    @Override
    public void onClick(View v) {
        // Trimming means a field of only spaces counts as empty and is refused.
        String ticket = edtTicket.getText().toString().trim();
        if (ticket.isEmpty()) {
            Toast.makeText(this, "Please describe your problem", Toast.LENGTH_SHORT).show();
            return;
        }
        // The entry goes in front of the stored list, so the new ticket is the first row after
        // showTickets.
        Application.preferences.addDatedToList(Preferences.TICKETS, ticket);
        edtTicket.setText("");
        showTickets();
        Toast.makeText(this, "Ticket raised", Toast.LENGTH_SHORT).show();
    }

    private void showTickets() {
        // A new adapter re-reads the whole stored list each time instead of updating the old one.
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                Application.preferences.getList(Preferences.TICKETS)));
    }

    /**
     * Bound by ButterKnife, so only btnSubmit reaches onClick.
     */
    @OnClick(R.id.imgBackList)
    public void oncliuckBack() {
        finish();
    }
}
