/*
 * Shows the balance and a set of task buttons; each earning task ends in credit, which raises the
 * stored balance, adds a dated CREDIT_HISTORY line and pushes the new balance to the host through
 * PointUpdate. Daily check-in and friend codes credit at once after their own checks. Page and app
 * tasks start through the activity's startActivityForResult with request codes from RC_GAMES up,
 * and onActivityResult maps a returned code back to a task name and its points. Invite, the
 * voucher image and more apps only start other screens and earn nothing.
 */
package com.galtevel.cash_stacker.fragment;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galtevel.cash_stacker.Application;
import com.galtevel.cash_stacker.R;
import com.galtevel.cash_stacker.activity.NewGiftcardWouchar;
import com.galtevel.cash_stacker.utils.PointUpdate;
import com.galtevel.cash_stacker.utils.Preferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The Task tab. Each button is a task that earns points; tasks that open another page or app are
 * started through the activity, whose onActivityResult hands the result back here once.
 */
public class TaskBanner extends Fragment {

    // The app link is appended straight after this text.
    public static String SendMessageFriedn = "Earn points for easy daily tasks and swap them for gift vouchers. Get the app here: ";

    public static final String GAMES_LINK = "https://play.google.com/store/apps/category/GAME";
    public static final String QUIZ_LINK = "https://play.google.com/store/search?q=quiz&c=apps";
    public static final String TODAY_OFFER_LINK = "https://play.google.com/store/apps/category/SHOPPING";
    public static final String YOUTUBE_LINK = "https://www.youtube.com/";
    public static final String MORE_APPS_LINK = "https://play.google.com/store/apps/developer?id=Galtevel";
    public static final String WHATSAPP_PACKAGE = "com.whatsapp";

    /**
     * Points for one daily check-in and for each accepted friend code.
     */
    public static final int CHECK_IN_POINTS = 10;
    public static final int FRIEND_CODE_POINTS = 50;

    // A task's request code is RC_GAMES plus its index in TASKS and TASK_POINTS.
    static final int RC_GAMES = 100, RC_QUIZ = 101, RC_TODAY_OFFER = 102, RC_YOUTUBE = 103, RC_RATE_US = 104, RC_WHATSAPP = 105;
    /**
     * TASKS and TASK_POINTS are parallel, indexed by request code minus RC_GAMES: RC_RATE_US 104
     * minus 100 is 4, giving "Rate Us" and 25 points. A new task needs the next request code and
     * an entry in both arrays at that index.
     */
    static final String[] TASKS = {"Hot Offer", "Quiz", "Today Offer", "YouTube", "Rate Us", "WhatsApp Share"};
    public static final int[] TASK_POINTS = {20, 15, 15, 10, 25, 20};

    @BindView(R.id.btnDailyCheckIn)
    LinearLayout btnDailyCheckIn;
    @BindView(R.id.btnHotOffer)
    RelativeLayout btnHotOffer;
    @BindView(R.id.btnQuiz)
    LinearLayout btnQuiz;
    @BindView(R.id.btnTodayOffer)
    LinearLayout btnTodayOffer;
    @BindView(R.id.btnRateUs)
    LinearLayout btnRateUs;
    @BindView(R.id.btnWhatsUpShare)
    LinearLayout btnWhatsUpShare;
    @BindView(R.id.btnYouTube)
    LinearLayout btnYouTube;
    @BindView(R.id.btnInputFriendCode)
    LinearLayout btnInputFriendCode;
    @BindView(R.id.btnInviteEarn)
    LinearLayout btnInviteEarn;
    @BindView(R.id.layoutAllButton)
    LinearLayout layoutAllButton;
    @BindView(R.id.imgGiftVouchar)
    ImageView imgGiftVouchar;
    @BindView(R.id.imgMoreApps)
    ImageView imgMoreApps;
    @BindView(R.id.txtMesgaeBalance)
    TextView txtMesgaeBalance;
    /**
     * Holds the binding made in onCreateView; onDestroyView releases it so the fragment keeps no
     * views after they are gone.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.task_banner, container, false);
        // Binding also wires the @OnClick methods below to their views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Vouchers bought on another screen change the balance.
        txtMesgaeBalance.setText(Application.preferences.getNetBalance());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the bound fields until the next onCreateView binds them again.
        unbinder.unbind();
    }

    @OnClick(R.id.btnDailyCheckIn)
    public void onclickbtnDailyCheckIn() {
        // The day as yyyyMMdd text in the device's time zone; comparing it with the stored day
        // allows one check-in per calendar day, and Locale.US keeps the digits Western so the
        // stored text compares reliably.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        if (today.equals(Application.preferences.getLastCheckIn())) {
            Toast.makeText(getActivity(), "You have already checked in today. Come back tomorrow!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The day is saved before crediting, so a second click on the same day is refused even if
        // it comes at once.
        Application.preferences.setLastCheckIn(today);
        credit("Daily Check In", CHECK_IN_POINTS);
    }

    @OnClick(R.id.btnHotOffer)
    public void onclickGames() {
        // No points here: they are given only when this request code comes back through
        // onActivityResult.
        openTask(new Intent(Intent.ACTION_VIEW, Uri.parse(GAMES_LINK)), RC_GAMES);
    }

    @OnClick(R.id.btnQuiz)
    public void onclickbtnQuiz() {
        openTask(new Intent(Intent.ACTION_VIEW, Uri.parse(QUIZ_LINK)), RC_QUIZ);
    }

    @OnClick(R.id.btnTodayOffer)
    public void onclickbtnTodayOffer() {
        openTask(new Intent(Intent.ACTION_VIEW, Uri.parse(TODAY_OFFER_LINK)), RC_TODAY_OFFER);
    }

    @OnClick(R.id.btnYouTube)
    public void onclickYouTube() {
        openTask(new Intent(Intent.ACTION_VIEW, Uri.parse(YOUTUBE_LINK)), RC_YOUTUBE);
    }

    @OnClick(R.id.btnRateUs)
    public void onclickbtnRateUs() {
        // Opens the stored app link, which falls back to this app's store page when none was
        // saved.
        openTask(new Intent(Intent.ACTION_VIEW, Uri.parse(Application.preferences.getAppUpdateLink())), RC_RATE_US);
    }

    @OnClick(R.id.btnWhatsUpShare)
    public void onclickWhatsUpShare() {
        Intent intent = shareIntent(SendMessageFriedn + Application.preferences.getAppUpdateLink());
        // setPackage sends the share to that app only; if it is not installed, openTask catches
        // the failure, shows a message and nothing is credited.
        intent.setPackage(WHATSAPP_PACKAGE);
        openTask(intent, RC_WHATSAPP);
    }

    @OnClick(R.id.btnInviteEarn)
    public void onclickEarn() {
        // Invite goes through the system chooser with no request code, so it is not a task and
        // earns no points.
        startActivity(Intent.createChooser(shareIntent("Use my referral code " + Application.preferences.getReferCode()
                + ". " + SendMessageFriedn + Application.preferences.getAppUpdateLink()), "Invite"));
    }

    @OnClick(R.id.btnInputFriendCode)
    public void onclickInputFriendCode() {
        // The code field exists only inside this dialog and is final so the Submit listener can
        // read it.
        final EditText edtCode = new EditText(getActivity());
        edtCode.setHint("Friend's code");
        new AlertDialog.Builder(getActivity()).setTitle("Input Friend Code").setView(edtCode)
                .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only Submit checks the code; Cancel just dismisses the dialog.
                        addFriendCode(edtCode.getText().toString().trim());
                    }
                }).setNegativeButton("Cancel", null).show();
    }

    @OnClick(R.id.imgGiftVouchar)
    public void onclickGiftVouchar() {
        startActivity(new Intent(getActivity(), NewGiftcardWouchar.class));
    }

    @OnClick(R.id.imgMoreApps)
    public void onclickMoreapps() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MORE_APPS_LINK)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Browsers and other apps give back no result, so coming back from the task earns it.
        int task = requestCode - RC_GAMES;
        // For example, RC_YOUTUBE 103 gives index 3, "YouTube", for 10 points. Codes outside
        // RC_GAMES to RC_WHATSAPP fall outside the arrays and are ignored.
        if (task >= 0 && task < TASKS.length) {
            credit(TASKS[task], TASK_POINTS[task]);
        }
    }

    private void addFriendCode(String code) {
        // Checks run in order: empty, the user's own referral code, already in FRIEND_LIST; the
        // first match is refused with its message. Codes are compared as exact trimmed text.
        String refusal = code.isEmpty() ? "Please enter your friend's code"
                : code.equals(Application.preferences.getReferCode()) ? "You can't use your own code"
                : Application.preferences.getList(Preferences.FRIEND_LIST).contains(code) ? "This code is already added" : null;
        if (refusal != null) {
            Toast.makeText(getActivity(), refusal, Toast.LENGTH_SHORT).show();
            return;
        }
        // Stored before crediting, so entering the same code again hits the already-added check.
        Application.preferences.addToList(Preferences.FRIEND_LIST, code);
        credit("Friend Code " + code, FRIEND_CODE_POINTS);
    }

    private Intent shareIntent(String text) {
        // Plain-text ACTION_SEND shared by the WhatsApp task and the invite.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return intent;
    }

    private void openTask(Intent intent, int requestCode) {
        try {
            // Started through the activity rather than the fragment, so the activity receives the
            // request code as given here.
            getActivity().startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), "No app on this device can open this task", Toast.LENGTH_SHORT).show();
        }
    }

    private void credit(String task, int points) {
        // The stored text is parsed, raised and written back as text; for example, "40" plus 15
        // stores "55".
        String balance = String.valueOf(Integer.parseInt(Application.preferences.getNetBalance()) + points);
        Application.preferences.setNetBalance(balance);
        // The row reads, for example, "Quiz  +15" followed by the date that addDatedToList
        // appends.
        Application.preferences.addDatedToList(Preferences.CREDIT_HISTORY, task + "  +" + points);
        txtMesgaeBalance.setText(balance);
        ((PointUpdate) getActivity()).updatePoint(balance);
        Toast.makeText(getActivity(), "+" + points + " points", Toast.LENGTH_SHORT).show();
    }
}
