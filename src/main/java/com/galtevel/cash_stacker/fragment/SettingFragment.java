/*
 * Shows a settings screen with the stored profile (photo, email, name and balance read from
 * Application.preferences) and sends taps on its entries to other activities, to a store link, to
 * a share chooser or to a logout confirmation. onCreateView inflates the layout and lets
 * ButterKnife fill the @BindView fields. It also wires the @OnClick methods through
 * SettingFragment_ViewBinding. On about half of the view creations it also picks one of five
 * interstitial ad unit IDs at random and requests an ad that shows itself as soon as it loads.
 * Confirming logout clears the stored login state, opens GmailLoginActivity and finishes the
 * hosting activity.
 */
package com.galtevel.cash_stacker.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.picasso.Picasso;
import com.galtevel.cash_stacker.Application;
import com.galtevel.cash_stacker.R;
import com.galtevel.cash_stacker.activity.CreaditHistoyActivity;
import com.galtevel.cash_stacker.activity.FriendListActivity;
import com.galtevel.cash_stacker.activity.GmailLoginActivity;
import com.galtevel.cash_stacker.activity.ShowFeedbackActivity;
import com.galtevel.cash_stacker.activity.SupportUsActivity;

import java.util.Random;

public class SettingFragment extends Fragment {

    /**
     * These TextView fields are set by SettingFragment_ViewBinding when ButterKnife.bind runs, so
     * they are null before onCreateView binds and again after the binding is unbound.
     */
    @BindView(R.id.txtSupport)
    TextView txtSupport;
    @BindView(R.id.txtRateUs)
    TextView txtRateUs;
    @BindView(R.id.txtShare)
    TextView txtShare;
    @BindView(R.id.txtCreditHistory)
    TextView txtCreditHistory;
    @BindView(R.id.txtFriendList)
    TextView txtFriendList;
    @BindView(R.id.txtLogout)
    TextView txtLogout;
    @BindView(R.id.textEmail)
    TextView textEmail;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtPoint)
    TextView txtPoint;
    /**
     * Holds the binding returned by ButterKnife.bind; calling unbind on it nulls the bound fields
     * and detaches the click listeners.
     */
    Unbinder unbinder;
    @BindView(R.id.txtRiseTickit)
    TextView txtRiseTickit;

    CircularImageView imageViewProfile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.setting_fragmnet, container, false);
        // Binding must happen before the setText calls below, because the TextView fields stay
        // null until it runs.
        unbinder = ButterKnife.bind(this, view);

        imageViewProfile = (CircularImageView) view.findViewById(R.id.imageViewProfile);
        // An empty stored photo URL means the bundled drawable is loaded in place of a remote
        // image; getPhotoUrl must return a non-null string, or length() throws.
        if (Application.preferences.getPhotoUrl().length() == 0) {
            Picasso.with(getActivity()).load(R.drawable.bbay).placeholder(getResources().getDrawable(R.drawable.bbay))
                    .error(getResources().getDrawable(R.drawable.bbay)).into(imageViewProfile);

        } else {

            // The same drawable serves as the placeholder while loading and as the fallback on
            // error, so a failed download still shows the default picture.
            Picasso.with(getActivity()).load(Application.preferences.getPhotoUrl())
                    .placeholder(getResources().getDrawable(R.drawable.bbay))
                    .error(getResources().getDrawable(R.drawable.bbay)).into(imageViewProfile);
        }

        textEmail.setText(Application.preferences.getEmail());
        txtName.setText(Application.preferences.getF_UserName());
        txtPoint.setText(Application.preferences.getNetBalance());
        // nextInt(2) returns 0 or 1, so the interstitial is requested on roughly one view creation
        // in two.
        int randomNumAdd = new Random().nextInt(2);
        if (randomNumAdd == 1)
            showFullscrennAdd();

        return view;
    }


    /**
     * Set true just before loadAd and cleared by both the loaded and the failed callbacks, so a
     * second request is not started while one is still pending.
     */
    private boolean mAdIsLoading;
    /**
     * Replaced by a new instance on every showFullscrennAdd call.
     */
    private PublisherInterstitialAd mInterstitialAd;


    private void showFullscrennAdd() {

        // nextInt(5) returns 0 to 4; values 0 to 3 pick units 1 to 4 and 4 falls through to the
        // else branch and picks unit 5, so each unit has about a one-in-five chance.
        int randomtwoAdd = new Random().nextInt(5);

        mInterstitialAd = new PublisherInterstitialAd(getActivity());

        if (randomtwoAdd == 0) {

            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());

        } else if (randomtwoAdd == 1) {

            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
        } else if (randomtwoAdd == 2) {

            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
        } else if (randomtwoAdd == 3) {

            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());
        } else {

            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());
        }

        // The ad is shown straight from onAdLoaded rather than at a later user action; closing it
        // triggers nothing.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLoaded() {
                mAdIsLoading = false;

                // Showing only when isLoaded is true keeps show from being called on an ad that
                // has not finished loading.
                if (mInterstitialAd != null && mInterstitialAd.isLoaded())
                    mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                mAdIsLoading = false;

            }
        });
        // The instance was created just above, so isLoaded is false here and the request is sent
        // whenever mAdIsLoading is false.
        if (!mAdIsLoading && !mInterstitialAd.isLoaded()) {
            mAdIsLoading = true;

            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

    @OnClick(R.id.txtSupport)
    public void onclickSupport() {
        showSupport();
    }

    @OnClick(R.id.txtRateUs)
    public void onclickRateUs() {


        // The action string equals Intent.ACTION_VIEW, so the stored app link opens in whatever
        // app handles that URI; the flags start it in a new task without a transition animation.
        Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(Application.preferences.getAppUpdateLink()));
        viewIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(viewIntent);
    }


    @OnClick(R.id.txtShare)
    public void onclickShare() {

        Intent txtIntent = new Intent(android.content.Intent.ACTION_SEND);
        txtIntent.setType("text/plain");
        // The share text is TaskBanner.SendMessageFriedn joined directly to the app link with no
        // separator, so any spacing must already be part of that message.
        txtIntent.putExtra(android.content.Intent.EXTRA_TEXT, TaskBanner.SendMessageFriedn + Application.preferences.getAppUpdateLink());
        // createChooser lets the user pick the receiving app, with "Share" as the chooser title.
        startActivity(Intent.createChooser(txtIntent, "Share"));
    }

    @OnClick(R.id.txtCreditHistory)
    public void onclickCreditHistoryt() {
        showCreditHistory();
    }


    @OnClick(R.id.txtFriendList)
    public void onclickFriendList() {
        showFriendList();
    }

    @OnClick(R.id.txtLogout)
    public void onclickLogout() {
        showLogout();
    }

    private void showSupport() {

        Intent i = new Intent(getActivity(), SupportUsActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.txtRiseTickit)
    public void onclikcRiseaTicket() {

        Intent i = new Intent(getActivity(), ShowFeedbackActivity.class);
        startActivity(i);
    }

    private void showCreditHistory() {

        Intent i = new Intent(getActivity(), CreaditHistoyActivity.class);
        startActivity(i);
    }


    private void showFriendList() {
        Intent intent = new Intent(getActivity(), FriendListActivity.class);
        startActivity(intent);
    }

    private void showLogout() {
        // A full-screen translucent theme with no title bar, so only the custom layout_dialog
        // content is visible.
        final Dialog dialog = new Dialog(getActivity(),
                android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
        TextView txtNo = (TextView) dialog.findViewById(R.id.txtNo);
        // txtNo is made visible explicitly so this dialog offers both a Yes and a No choice.
        txtNo.setVisibility(View.VISIBLE);
        taxtMessage.setText(R.string.r_u_sure_logout);
        dialog.show();
        TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
        txtOk.setText("Yes");
        txtOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Confirming clears the login flag and the stored user name and sets the origin
                // marker to "1" before the login screen starts; finishing the activity keeps Back
                // from returning to this screen.
                Application.preferences.setIsLogin("logout");
                Application.preferences.setF_UserName("");
                Application.preferences.setIsFromWhwre("1");
                Intent i = new Intent(getActivity(), GmailLoginActivity.class);
                startActivity(i);
                getActivity().finish();
                dialog.dismiss();
            }
        });
        // Declining only closes the dialog and leaves every stored preference unchanged.
        txtNo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
