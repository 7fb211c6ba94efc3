/*
 * Covers sign-in through the system account picker, then the MainActivity tabs, the settings
 * actions and the legal pages linked from the login screen. Tests drive activities with
 * Robolectric, read the shown fragment from the R.id.content container and compare label colours
 * through the activity's resources. The sign-in test checks both outcomes of the picker result: a
 * cancel keeps the login screen open, while an account name is stored and opens main. The tab test
 * relies on the back stack to return through the tabs in reverse order before the activity
 * finishes.
 */
package com.galtevel.cash_stacker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtevel.cash_stacker.activity.GmailLoginActivity;
import com.galtevel.cash_stacker.activity.PrivacyPolicyActivity;
import com.galtevel.cash_stacker.fragment.CreaditHistoyFragment;
import com.galtevel.cash_stacker.fragment.SettingFragment;
import com.galtevel.cash_stacker.fragment.TaskBanner;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class StartTest extends AppTest {

    @Test
    public void signInWithPickedAccountOpensMainWithBalance() {
        GmailLoginActivity login = Robolectric.setupActivity(GmailLoginActivity.class);
        ShadowActivity shadow = shadowOf(login);
        click(login, R.id.btnSignIn);
        Intent pick = shadow.getNextStartedActivity();
        // The picker must be limited to Google accounts through the "allowableAccountTypes" extra.
        assertTrue(Arrays.asList(pick.getStringArrayExtra("allowableAccountTypes")).contains("com.google"));

        // A cancelled pick leaves the login open and starts nothing, so the user can try again.
        shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertFalse(login.isFinishing());
        assertNull(nextStarted());

        // The same pick intent is answered again, this time with an account name.
        shadow.receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "jo.doe@gmail.com"));
        assertTrue(login.isFinishing());
        assertEquals("login", Application.preferences.getIsLogin());
        assertEquals("jo.doe", Application.preferences.getF_UserName());
        // A newly signed-in user shows a balance of "0".
        assertEquals("0", text(start(MainActivity.class, nextStarted()), R.id.txtPoint));
    }

    @Test
    public void signedInUserGoesStraightToTaskTab() {
        MainActivity main = startSignedIn();
        // A stored login skips the login screen and shows the task tab with its task text.
        assertTrue(current(main) instanceof TaskBanner);
        assertEquals(View.VISIBLE, main.findViewById(R.id.layoutTaskText).getVisibility());
    }

    @Test
    public void tabsSwapFragmentsLabelsAndAppBarAndBackReturns() {
        MainActivity main = startSignedIn();
        click(main, R.id.layoutCreditHistory);
        assertTab(main, CreaditHistoyFragment.class, "Credit History", R.id.txtMOreApps);
        click(main, R.id.layoutSetting);
        assertTab(main, SettingFragment.class, "Setting", R.id.txtSetting);

        // Back from Setting returns to Credit History rather than leaving the activity.
        main.onBackPressed();
        assertTab(main, CreaditHistoyFragment.class, "Credit History", R.id.txtMOreApps);
        main.onBackPressed();
        assertTrue(current(main) instanceof TaskBanner);
        // The task tab hides the app bar title and marks its own label with colorText.
        assertEquals(View.GONE, main.findViewById(R.id.txtAppbar).getVisibility());
        assertEquals(colour(main, R.color.colorText), ((TextView) main.findViewById(R.id.txtTask)).getCurrentTextColor());
        assertFalse(main.isFinishing());
        // Only a back press on the task tab finishes MainActivity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void settingsShowProfileRateShareAndLogout() {
        Application.preferences.setEmail("jo.doe@gmail.com");
        Application.preferences.setF_UserName("jo.doe");
        Application.preferences.setNetBalance("40");
        MainActivity main = startSignedIn();
        click(main, R.id.layoutSetting);
        // The point label is found inside the current fragment's view, so the settings copy is
        // read and not the first match in the whole window.
        assertEquals("40", ((TextView) current(main).getView().findViewById(R.id.txtPoint)).getText().toString());
        assertEquals("jo.doe@gmail.com", text(main, R.id.textEmail));
        assertEquals("jo.doe", text(main, R.id.txtName));
        assertNotNull(((ImageView) main.findViewById(R.id.imageViewProfile)).getDrawable());
        // The link is read from preferences, so the rate and share checks follow whatever value is
        // stored.
        String link = Application.preferences.getAppUpdateLink();

        click(main, R.id.txtRateUs);
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(link, rate.getDataString());
        click(main, R.id.txtShare);
        // Share goes through a chooser, so the real send intent is taken from its EXTRA_INTENT.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(TaskBanner.SendMessageFriedn + link, share.getStringExtra(Intent.EXTRA_TEXT));

        click(main, R.id.txtLogout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No only closes the dialog and leaves the login state untouched.
        click(dialog.findViewById(R.id.txtNo));
        assertFalse(dialog.isShowing());
        assertEquals("login", Application.preferences.getIsLogin());
        click(main, R.id.txtLogout);
        // Ok logs out: the state becomes "logout", the user name is cleared to "" and the login
        // screen opens while main finishes.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txtOk));
        assertEquals("logout", Application.preferences.getIsLogin());
        assertEquals("", Application.preferences.getF_UserName());
        assertEquals(GmailLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void loginLinksShowPrivacyPolicyAndTermsWithBannerAd() {
        GmailLoginActivity login = Robolectric.setupActivity(GmailLoginActivity.class);
        click(login, R.id.txtPrivacy);
        PrivacyPolicyActivity privacy = start(PrivacyPolicyActivity.class, nextStarted());
        assertEquals("Privacy Policy", text(privacy, R.id.txtAppbarList));
        assertEquals("file:///android_asset/privacy.html", url(privacy));
        // The ad view must be the first child of the layoutViewAdd container.
        assertTrue(((LinearLayout) privacy.findViewById(R.id.layoutViewAdd)).getChildAt(0) instanceof AdView);

        // The login activity is still open, so its terms link can be clicked after the privacy
        // page has been started.
        click(login, R.id.txtTerms);
        PrivacyPolicyActivity terms = start(PrivacyPolicyActivity.class, nextStarted());
        // Terms reuse PrivacyPolicyActivity and differ only in the asset loaded.
        assertEquals("file:///android_asset/tearms.html", url(terms));
    }

    private static String url(PrivacyPolicyActivity activity) {
        // Robolectric does not render pages, so the URL handed to the WebView is read from its
        // shadow.
        return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    private static Fragment current(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static int colour(Activity activity, int id) {
        return activity.getResources().getColor(id);
    }

    /**
     * Checks the fragment type, the app bar title and the hidden task text, then that only the
     * given label has colorText while the other two have colorBlack; for txtSetting, txtTask and
     * txtMOreApps must both be black.
     */
    private static void assertTab(MainActivity main, Class<?> fragment, String title, int label) {
        assertTrue(fragment.isInstance(current(main)));
        assertEquals(title, text(main, R.id.txtAppbar));
        assertEquals(View.GONE, main.findViewById(R.id.layoutTaskText).getVisibility());
        for (int id : new int[]{R.id.txtTask, R.id.txtMOreApps, R.id.txtSetting}) {
            assertEquals(colour(main, id == label ? R.color.colorText : R.color.colorBlack),
                    ((TextView) main.findViewById(id)).getCurrentTextColor());
        }
    }
}
