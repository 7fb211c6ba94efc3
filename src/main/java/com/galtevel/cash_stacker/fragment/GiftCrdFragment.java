/*
 * Builds one row per voucher from two parallel resource arrays, names and costs, and on a click
 * compares the cost with the stored balance. Redeeming subtracts the cost, saves the new balance,
 * records a dated history entry and updates the host activity's txtPoint. A short balance only
 * shows how many points are missing.
 */
package com.galtevel.cash_stacker.fragment;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galtevel.cash_stacker.Application;
import com.galtevel.cash_stacker.R;
import com.galtevel.cash_stacker.utils.Preferences;

/**
 * Lists the gift vouchers with their cost in points; choosing one redeems it when the balance
 * is enough.
 */
public class GiftCrdFragment extends ListFragment {

    /**
     * vouchers[i] costs points[i]; onViewCreated indexes points by the length of vouchers, so both
     * arrays must be the same length.
     */
    private String[] vouchers;
    private int[] points;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vouchers = getResources().getStringArray(R.array.gift_vouchers);
        points = getResources().getIntArray(R.array.gift_voucher_points);
        String[] rows = new String[vouchers.length];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = vouchers[i] + "  " + points[i] + " points";
        }
        setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The stored balance is decimal text, "0" when none was saved yet.
        int balance = Integer.parseInt(Application.preferences.getNetBalance());
        if (balance < points[position]) {
            // For example, 999 points against a cost of 1000 shows "You need 1 more points for
            // this voucher", and nothing is stored.
            Toast.makeText(getActivity(), "You need " + (points[position] - balance) + " more points for this voucher", Toast.LENGTH_SHORT).show();
            return;
        }
        // For example, 1500 points and a cost of 1000 leave "500", which is saved and shown.
        String left = String.valueOf(balance - points[position]);
        Application.preferences.setNetBalance(left);
        Application.preferences.addDatedToList(Preferences.GIFT_HISTORY, vouchers[position] + "  -" + points[position]);
        ((TextView) getActivity().findViewById(R.id.txtPoint)).setText(left);
        Toast.makeText(getActivity(), vouchers[position] + " redeemed", Toast.LENGTH_SHORT).show();
    }
}
