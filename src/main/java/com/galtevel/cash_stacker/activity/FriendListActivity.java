/*
 * Shows the stored friend codes as a plain list under a "Friend List" app bar, with a message for
 * the empty case, and closes on the back image.
 */
package com.galtevel.cash_stacker.activity;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galtevel.cash_stacker.Application;
import com.galtevel.cash_stacker.R;
import com.galtevel.cash_stacker.utils.Preferences;

/**
 * Lists the friend codes added on the Task tab.
 */
public class FriendListActivity extends ListActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ((TextView) findViewById(R.id.txtAppbarList)).setText("Friend List");
        ((TextView) findViewById(android.R.id.empty)).setText("No friends added yet");
        findViewById(R.id.imgBackList).setOnClickListener(this);
        // The list is read once here, so codes added while this screen is open appear only when it
        // is opened again. ListActivity shows the android.R.id.empty view whenever the adapter has
        // no rows.
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                Application.preferences.getList(Preferences.FRIEND_LIST)));
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
