/*
 * Shows the privacy policy or the terms page from the app's assets in a WebView, chosen by the
 * "privacy" string extra, and adds a banner ad to the layoutViewAdd container. Each creation picks
 * a stored banner ad unit id at random before the ad is loaded.
 */
package com.galtevel.cash_stacker.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.galtevel.cash_stacker.Application;
import com.galtevel.cash_stacker.R;

import java.util.Random;

public class PrivacyPolicyActivity extends Activity {
    private static final String TAG = "PrivacyPolicyActivity";

    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, as with any requestWindowFeature call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.privacy_policy);
        ButterKnife.bind(this);
        Random random = new Random();
        // nextInt(4) yields 0 to 3 with equal chance, and the branches below map each value to a
        // stored banner ad unit id.
        int randomNum = random.nextInt(4) + 0;

        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        // The container is cast to LinearLayout when the ad is attached, so a layoutViewAdd of any
        // other view type throws ClassCastException.
        final View adContainer = findViewById(R.id.layoutViewAdd);
        if (randomNum == 0) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner1());
        } else if (randomNum == 1) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner2());
        } else if (randomNum == 2) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner3());
        } else if (randomNum == 3) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner4());
        } else {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner5());
        }


        ((LinearLayout) adContainer).addView(mAdView);

        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        mAdView.loadAd(adRequest);
        // The intent must carry a "privacy" string extra, or this line throws
        // NullPointerException. The match ignores case, so "Privacy" also opens the privacy page,
        // and any other value opens the terms page.
        if (getIntent().getExtras().getString("privacy").equalsIgnoreCase("privacy")) {
            txtAppbarList.setText("Privacy Policy");
            webView.loadUrl("file:///android_asset/privacy.html");
        } else {
            txtAppbarList.setText("Terms & Conditions");
            webView.loadUrl("file:///android_asset/tearms.html");
        }
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }
}
