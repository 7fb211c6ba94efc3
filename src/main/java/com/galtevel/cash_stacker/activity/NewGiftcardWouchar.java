/*
 * Hosts a two-tab screen that swaps one content container between a gift card fragment and a gift
 * card history fragment, with the point balance shown in the app bar. onCreate binds the views,
 * sets up the bar and opens the voucher tab. Each tab click restyles both tab labels and hands a
 * new fragment to replaceFragment, which skips the swap when a fragment with that tag is already
 * on the back stack or attached. The balance is read from Application.preferences in onCreate and
 * again in onResume, so a value changed while this screen was paused is shown on return.
 */
package com.galtevel.cash_stacker.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtevel.cash_stacker.Application;
import com.galtevel.cash_stacker.R;
import com.galtevel.cash_stacker.fragment.GiftCardHistoryFragmnet;
import com.galtevel.cash_stacker.fragment.GiftCrdFragment;
import com.galtevel.cash_stacker.fragment.TaskBanner;

public class NewGiftcardWouchar extends AppCompatActivity {
    private static final String TAG = "NewGiftcardWouchar";

    @BindView(R.id.txtGiftVouchar)
    TextView txtGiftVouchar;
    @BindView(R.id.txtHistory)
    TextView txtHistory;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.txtPoint)
    TextView txtPoint;
    @BindView(R.id.layoutTaskText)
    LinearLayout layoutTaskText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView or Android throws; the no-title and
        // fullscreen flags apply to the whole window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.new_giftcard_wouchar);
        // Binding must follow setContentView, because the generated binding looks up each
        // annotated view in the inflated layout and throws if one is missing.
        ButterKnife.bind(this);
        layoutTaskText.setVisibility(View.VISIBLE);
        // The title text is set but its view is hidden, so the bar shows the task layout with the
        // balance instead.
        txtAppbarList.setVisibility(View.GONE);
        txtAppbarList.setText("Gift Vouchar");
        txtPoint.setVisibility(View.VISIBLE);
        txtPoint.setText(Application.preferences.getNetBalance());

        // The voucher tab is the one selected on entry.
        showGiftVouchar();
    }


    @OnClick(R.id.txtGiftVouchar)
    public void onclickGiftVouchar() {
        showGiftVouchar();
    }

    @OnClick(R.id.txtHistory)
    public void onclickHistory() {
        showGiftcardHistory();
    }

    /**
     * Reading the new fragment's tag: GiftCardHistoryFragmnet's simple name, which replaceFragment
     * uses to find an existing entry.
     */
    private void showGiftcardHistory() {
        // History tab gets black_fill_bg and the voucher tab black_bg; showGiftVouchar does the
        // reverse.
        txtHistory.setTextColor(getResources().getColor(R.color.colorBlack));
        txtHistory.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_fill_bg));
        txtGiftVouchar.setTextColor(getResources().getColor(R.color.colorBlack));
        txtGiftVouchar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_bg));

        GiftCardHistoryFragmnet giftCardHistoryFragmnet = new GiftCardHistoryFragmnet();
        replaceFragment(giftCardHistoryFragmnet, GiftCardHistoryFragmnet.class.getSimpleName());
    }

    /**
     * popBackStackImmediate(tag, 0) pops every entry above the one with this tag and returns true
     * if such an entry existed. A new fragment is committed into R.id.content and recorded on the
     * back stack under the tag only when nothing was popped and no fragment with the tag is
     * attached. Example: voucher then history adds the history entry; clicking voucher again pops
     * back to the voucher entry, and the fresh fragment instance is discarded.
     */
    public void replaceFragment(android.support.v4.app.Fragment fragment, String tag) {
        FragmentManager fm = getSupportFragmentManager();
        boolean isPopped = fm.popBackStackImmediate(tag, 0);
        if (!isPopped && fm.findFragmentByTag(tag) == null) {
            fm.findFragmentById(R.id.content);
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.content, fragment, tag);
            ft.addToBackStack(tag);
            ft.commit();
        }
    }

    /**
     * Back closes the activity directly instead of popping the fragment back stack, so earlier
     * tabs are not revisited.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Maps a fragment's tag back to the matching tab method; a null fragment or an unmatched tag
     * does nothing.
     */
    private void updateAppbar(Fragment f) {
        if (f != null) {
            String fragClassName = f.getTag().toString();
            if (fragClassName.equals(GiftCrdFragment.class.getSimpleName())) {
                showGiftVouchar();
            } else if (fragClassName.equals(GiftCardHistoryFragmnet.class.getSimpleName())) {
                showGiftcardHistory();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        txtPoint.setText(Application.preferences.getNetBalance());
    }

    @OnClick(R.id.imgBackList)
    public void oncluickBack() {
        finish();
    }

    private void showGiftVouchar() {
        txtGiftVouchar.setTextColor(getResources().getColor(R.color.colorBlack));
        txtGiftVouchar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_fill_bg));
        txtHistory.setTextColor(getResources().getColor(R.color.colorBlack));
        txtHistory.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_bg));
        GiftCrdFragment giftCrdFragment = new GiftCrdFragment();
        // The voucher fragment is registered under TaskBanner's simple name, so that is the tag
        // replaceFragment and the back stack use for this tab.
        replaceFragment(giftCrdFragment, TaskBanner.class.getSimpleName());
    }
}
