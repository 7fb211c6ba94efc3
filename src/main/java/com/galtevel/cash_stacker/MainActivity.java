/*
 * Hosts the main screen: a full-screen activity whose three image buttons switch the content area
 * between the task, credit history and settings fragments. Each show method restyles the tab
 * labels and app bar, then passes a new fragment to replaceFragment, which tags it with its
 * class's simple name. updateAppbar later reads that tag back to restore the matching labels after
 * a resume or a back press. The balance is read from Application.preferences on resume and
 * refreshed through the PointUpdate callback, and activity results are forwarded to the fragment
 * tagged TaskBanner.
 */
package com.galtevel.cash_stacker;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.galtevel.cash_stacker.activity.FriendListActivity;
import com.galtevel.cash_stacker.activity.GmailLoginActivity;
import com.galtevel.cash_stacker.fragment.CreaditHistoyFragment;
import com.galtevel.cash_stacker.fragment.SettingFragment;
import com.galtevel.cash_stacker.fragment.TaskBanner;
import com.galtevel.cash_stacker.utils.PointUpdate;

import java.util.Random;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, PointUpdate {
    private static final String TAG = "MainActivity";

    ImageButton layoutTask, layoutCreditHistory, layoutSetting;
    TextView txtAppbar, txtPoint;

    @BindView(R.id.txtTask)
    TextView txtTask;
    @BindView(R.id.txtMOreApps)
    TextView txtMOreApps;
    @BindView(R.id.txtSetting)
    TextView txtSetting;
    @BindView(R.id.layoutTaskText)
    LinearLayout layoutTaskText;
    /**
     * Holds the last value passed to updatePoint; being static, it is shared across instances and
     * outlives this activity.
     */
    public static String point;
    int randomNum;

    private PublisherInterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        layoutTask = (ImageButton) findViewById(R.id.layoutTask);
        layoutCreditHistory = (ImageButton) findViewById(R.id.layoutCreditHistory);
        layoutSetting = (ImageButton) findViewById(R.id.layoutSetting);
        txtAppbar = (TextView) findViewById(R.id.txtAppbar);
        txtPoint = (TextView) findViewById(R.id.txtPoint);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Random rand = new Random();
        // nextInt(2) returns 0 or 1, so this value selects between the first two ad-unit branches
        // below.
        randomNum = rand.nextInt((2 - 0)) + 0;

        // Pick one of the configured interstitial ad units at random
        mInterstitialAd = new PublisherInterstitialAd(this);
        if (randomNum == 0) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
        } else if (randomNum == 1) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
        } else {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
        }

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdClosed() {
            }
        });


        // The task fragment is shown at creation, so the first back-stack entry is always the task
        // tab; onBackPressed relies on this when it finishes the activity on the last entry.
        showTask();
        layoutTask.setOnClickListener(this);
        layoutCreditHistory.setOnClickListener(this);
        layoutSetting.setOnClickListener(this);
    }


    /**
     * Routes each of the three tab buttons to its show method; the views registered in onCreate
     * are the only ones sent here.
     */
    @Override
    public void onClick(View v) {


        switch (v.getId()) {
            case R.id.layoutCreditHistory:
                showCreditHistory();
                break;
            case R.id.layoutTask:
                showTask();
                break;
            case R.id.layoutSetting:
                showSetting();
                break;

            default:
                break;
        }
    }


    /**
     * Highlights only the settings label, hides the task header and shows the app-bar title before
     * swapping in a settings fragment.
     */
    private void showSetting() {

        txtTask.setTextColor(getResources().getColor(R.color.colorBlack));
        txtMOreApps.setTextColor(getResources().getColor(R.color.colorBlack));
        txtSetting.setTextColor(getResources().getColor(R.color.colorText));


        layoutTaskText.setVisibility(View.GONE);
        txtAppbar.setVisibility(View.VISIBLE);
        txtAppbar.setText("Setting");
        SettingFragment settingFragment = new SettingFragment();
        replaceFragment(settingFragment, SettingFragment.class.getSimpleName());
    }

    /**
     * mutate() gives this drawable its own state, so the SRC_IN tint recolours only this copy and
     * not every other use of the same resource.
     */
    public Drawable changeDrawableColor(Context context, int icon, int newColor) {
        Drawable mDrawable = ContextCompat.getDrawable(context, icon).mutate();
        mDrawable.setColorFilter(new PorterDuffColorFilter(newColor, PorterDuff.Mode.SRC_IN));
        return mDrawable;
    }


    /**
     * The lookup uses the literal tag "TaskBanner", which matches TaskBanner.class.getSimpleName()
     * as used by showTask, so the result reaches the task fragment only while it is registered
     * with the fragment manager.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        TaskBanner taskBanner = (TaskBanner) getSupportFragmentManager().findFragmentByTag("TaskBanner");
        taskBanner.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * The balance is reloaded from preferences each time the screen returns, and the labels are
     * re-synced to whichever fragment is currently in the content area.
     */
    @Override
    protected void onResume() {
        super.onResume();
        txtPoint.setText(Application.preferences.getNetBalance());
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.content);
        updateAppbar(f);
    }

    private void showTask() {
        layoutTaskText.setVisibility(View.VISIBLE);
        txtAppbar.setVisibility(View.GONE);
        txtAppbar.setText("Task");
        TaskBanner taskBanner = new TaskBanner();
        replaceFragment(taskBanner, TaskBanner.class.getSimpleName());
        txtTask.setTextColor(getResources().getColor(R.color.colorText));
        txtMOreApps.setTextColor(getResources().getColor(R.color.colorBlack));
        txtSetting.setTextColor(getResources().getColor(R.color.colorBlack));
    }

    /**
     * With flags 0, popBackStackImmediate pops every entry above the one named tag but keeps that
     * entry. For example, with the stack Task, Credit History, Setting, tapping Task pops the
     * other two and returns true, so no transaction is made. If the tag is already on top, nothing
     * is popped, but findFragmentByTag finds it and again nothing is added. Only a tag absent from
     * both the stack and the manager is replaced in and pushed.
     */
    public void replaceFragment(Fragment fragment, String tag) {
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
     * With a single entry, popping would leave the content area empty, so the activity is closed
     * instead.
     */
    @Override
    public void onBackPressed() {

        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
            // After the pop, the fragment now showing may differ from the one the labels were
            // styled for, so they are restyled from its tag.
            Fragment f = getSupportFragmentManager().findFragmentById(R.id.content);
            updateAppbar(f);
        }

    }

    /**
     * This relies on replaceFragment having tagged each fragment with its class's simple name.
     * Calling a show method for the fragment already on top leaves the back stack unchanged (see
     * replaceFragment) and only restyles the views.
     */
    private void updateAppbar(Fragment f) {
        if (f != null) {
            String fragClassName = f.getTag().toString();
            if (fragClassName.equals(TaskBanner.class.getSimpleName())) {
                showTask();
            } else if (fragClassName.equals(CreaditHistoyFragment.class.getSimpleName())) {
                showCreditHistory();
            } else if (fragClassName.equals(SettingFragment.class.getSimpleName())) {
                showSetting();
            }
        }
    }

    /**
     * Callback from PointUpdate; it updates both the shared static field and the on-screen
     * balance.
     */
    @Override
    public void updatePoint(String pointvalue) {
        point = pointvalue;
        txtPoint.setText(pointvalue);
    }


    private void showLogout() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
        TextView txtNo = (TextView) dialog.findViewById(R.id.txtNo);
        txtNo.setVisibility(View.VISIBLE);
        taxtMessage.setText(R.string.r_u_sure_logout);
        dialog.show();
        TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
        txtOk.setText("Yes");
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Application.preferences.setIsLogin("logout");
                Application.preferences.setF_UserName("");
                Application.preferences.setIsFromWhwre("1");
                Intent i = new Intent(MainActivity.this, GmailLoginActivity.class);
                startActivity(i);
                finish();
                dialog.dismiss();
            }
        });

        txtNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }


    private void showFriendList() {
        Intent i = new Intent(this, FriendListActivity.class);
        startActivity(i);
    }

    /**
     * The credit-history tab highlights the txtMOreApps label, while the other two labels are set
     * to black.
     */
    public void showCreditHistory() {

        layoutTaskText.setVisibility(View.GONE);
        txtAppbar.setVisibility(View.VISIBLE);
        txtAppbar.setText("Credit History");
        CreaditHistoyFragment creaditHistoyFragment = new CreaditHistoyFragment();
        replaceFragment(creaditHistoyFragment, CreaditHistoyFragment.class.getSimpleName());
        txtTask.setTextColor(getResources().getColor(R.color.colorBlack));
        txtMOreApps.setTextColor(getResources().getColor(R.color.colorText));
        txtSetting.setTextColor(getResources().getColor(R.color.colorBlack));

    }
}
