/*
 * Drives the task tab of a signed-in MainActivity and checks how each action changes the point
 * balance. Every credit is checked in three places through assertBalance: the stored balance,
 * txtPoint and txtMesgaeBalance. The page tasks are tested as parallel arrays of buttons, expected
 * page links and TaskBanner.TASK_POINTS, so their orders must match. Refusals are checked by their
 * toast text and by the balance staying at the earlier sum.
 */
package com.galtevel.cash_stacker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.galtevel.cash_stacker.activity.NewGiftcardWouchar;
import com.galtevel.cash_stacker.fragment.TaskBanner;
import com.galtevel.cash_stacker.utils.Preferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class TaskBannerTest extends AppTest {

    private final MainActivity main = startSignedIn();

    @Test
    public void dailyCheckInCreditsPointsIntoBalanceAndHistory() {
        click(main, R.id.btnDailyCheckIn);
        // The balance starts at zero, so one check-in leaves exactly CHECK_IN_POINTS.
        assertBalance(String.valueOf(TaskBanner.CHECK_IN_POINTS));
        // The newest history entry sits at index 0 and starts with the label, two spaces and the
        // signed points.
        assertTrue(Application.preferences.getList(Preferences.CREDIT_HISTORY).get(0)
                .startsWith("Daily Check In  +" + TaskBanner.CHECK_IN_POINTS));
    }

    @Test
    public void eachPageTaskOpensItsPageAndItsResultCreditsItsPointsOnce() {
        String link = Application.preferences.getAppUpdateLink();
        // Index i of buttons, pages and TASK_POINTS describes the same task; the share task has no
        // page data, hence null.
        int[] buttons = {R.id.btnHotOffer, R.id.btnQuiz, R.id.btnTodayOffer, R.id.btnYouTube, R.id.btnRateUs, R.id.btnWhatsUpShare};
        String[] pages = {TaskBanner.GAMES_LINK, TaskBanner.QUIZ_LINK, TaskBanner.TODAY_OFFER_LINK, TaskBanner.YOUTUBE_LINK, link, null};
        int total = 0;
        Intent page = null;
        for (int i = 0; i < buttons.length; i++) {
            click(main, buttons[i]);
            page = nextStarted();
            assertEquals(pages[i], page.getDataString());
            // Even a cancelled result credits the task, so after two tasks the balance is
            // TASK_POINTS[0] + TASK_POINTS[1].
            shadowOf(main).receiveResult(page, Activity.RESULT_CANCELED, null);
            total += TaskBanner.TASK_POINTS[i];
            assertBalance(String.valueOf(total));
        }
        // After the loop page holds the last intent, the share, which must target the WhatsApp
        // package.
        assertEquals(TaskBanner.WHATSAPP_PACKAGE, page.getPackage());
        assertEquals(TaskBanner.SendMessageFriedn + link, page.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void inviteAndEarnSharesOwnReferralCodeAndLink() {
        click(main, R.id.btnInviteEarn);
        // The invite is wrapped in a chooser, so the text is read from the inner intent.
        String text = nextStarted().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        String code = Application.preferences.getReferCode();
        assertTrue(text.contains(code));
        assertTrue(text.endsWith(TaskBanner.SendMessageFriedn + Application.preferences.getAppUpdateLink()));
        // Sharing must not change the user's own referral code.
        assertEquals(code, Application.preferences.getReferCode());
    }

    @Test
    public void friendCodeIsAddedAndEarnsBonus() {
        enterFriendCode("482913");
        assertEquals("482913", Application.preferences.getList(Preferences.FRIEND_LIST).get(0));
        // From zero, one accepted friend code leaves exactly FRIEND_CODE_POINTS.
        assertBalance(String.valueOf(TaskBanner.FRIEND_CODE_POINTS));
    }

    @Test
    public void giftVoucherAndMoreAppsOpenTheirScreens() {
        click(main, R.id.imgGiftVouchar);
        assertEquals(NewGiftcardWouchar.class.getName(), nextStarted().getComponent().getClassName());
        click(main, R.id.imgMoreApps);
        assertEquals(TaskBanner.MORE_APPS_LINK, nextStarted().getDataString());
    }

    @Test
    public void refusalsCreditNothing() {
        click(main, R.id.btnDailyCheckIn);
        click(main, R.id.btnDailyCheckIn);
        // A second check-in on the same run is refused.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("already checked in"));
        enterFriendCode("");
        assertEquals("Please enter your friend's code", ShadowToast.getTextOfLatestToast());
        // The user's own referral code is refused.
        enterFriendCode(Application.preferences.getReferCode());
        assertEquals("You can't use your own code", ShadowToast.getTextOfLatestToast());
        enterFriendCode("482913");
        // The same code twice is refused the second time.
        enterFriendCode("482913");
        assertEquals("This code is already added", ShadowToast.getTextOfLatestToast());
        // Only the first check-in and the first friend code were credited.
        assertBalance(String.valueOf(TaskBanner.CHECK_IN_POINTS + TaskBanner.FRIEND_CODE_POINTS));

        // With activity checks on, Robolectric fails startActivity when no installed app handles
        // the intent, so the share must fall back to a toast and start nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(main, R.id.btnWhatsUpShare);
        assertEquals("No app on this device can open this task", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    private void enterFriendCode(String code) {
        click(main, R.id.btnInputFriendCode);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(code);
        // The positive button submits the entered code.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private void assertBalance(String expected) {
        assertEquals(expected, balance());
        assertEquals(expected, text(main, R.id.txtPoint));
        assertEquals(expected, text(main, R.id.txtMesgaeBalance));
    }
}
