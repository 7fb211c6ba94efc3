/*
 * Shows the CREDIT_HISTORY list as one text row per credit, read from storage each time the view
 * is created; CreaditHistoyActivity hosts it as its only content.
 */
package com.galtevel.cash_stacker.fragment;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;

import com.galtevel.cash_stacker.Application;
import com.galtevel.cash_stacker.utils.Preferences;

/**
 * Lists every credit (task, points, date), newest first.
 */
public class CreaditHistoyFragment extends ListFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, once ListFragment has its list view; the text shows while the adapter
        // has no rows.
        setEmptyText("No credit history yet");
        setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1,
                Application.preferences.getList(Preferences.CREDIT_HISTORY)));
    }
}
