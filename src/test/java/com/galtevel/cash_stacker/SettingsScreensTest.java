/*
 * Walks the settings rows through to their own screens: support email, friend list and the ticket
 * list. Each row is reached through the open helper, which clicks the settings tab and then the
 * row in the running MainActivity, and then starts the screen from the intent that main fired.
 * Results are read back from the screens' list rows, the started intents, toasts and
 * Application.preferences.
 */
package com.galtevel.cash_stacker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.galtevel.cash_stacker.activity.FriendListActivity;
import com.galtevel.cash_stacker.activity.ShowFeedbackActivity;
import com.galtevel.cash_stacker.activity.SupportUsActivity;
import com.galtevel.cash_stacker.utils.Preferences;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SettingsScreensTest extends AppTest {

    /**
     * JUnit builds a new instance for each test method, so every test starts from its own
     * signed-in MainActivity.
     */
    private final MainActivity main = startSignedIn();

    @Test
    public void supportSendsTheMessageByEmailToTheSupportAddress() {
        SupportUsActivity support = open(R.id.txtSupport, SupportUsActivity.class);
        ((EditText) support.findViewById(R.id.edtMessage)).setText("Points missing");
        click(support, R.id.btnSend);
        Intent email = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The expected address comes from the string resource, so the test follows any change to
        // R.string.support_email.
        assertEquals("mailto:" + support.getString(R.string.support_email), email.getDataString());
        assertEquals("Points missing", email.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void friendListShowsAddedCodesOrSaysThereAreNone() {
        // The empty placeholder row has no trailing newline, but each real row ends with "\n", so
        // one friend gives "482913\n".
        assertEquals("No friends added yet", rows(open(R.id.txtFriendList, FriendListActivity.class).getListView()));
        // The code is written straight into preferences and the screen is opened again, so the new
        // list is read when the activity starts.
        Application.preferences.addToList(Preferences.FRIEND_LIST, "482913");
        assertEquals("482913\n", rows(open(R.id.txtFriendList, FriendListActivity.class).getListView()));
    }

    @Test
    public void raisedTicketIsKeptAndListedNewestFirst() {
        ShowFeedbackActivity tickets = open(R.id.txtRiseTickit, ShowFeedbackActivity.class);
        assertEquals("No tickets raised yet", rows(tickets.getListView()));
        raise(tickets, "First problem");
        raise(tickets, "Second problem");
        // A fresh screen is opened so the tickets are read back from storage rather than from the
        // instance that took them.
        String rows = rows(open(R.id.txtRiseTickit, ShowFeedbackActivity.class).getListView());
        // Each row is the ticket text, two spaces, then any suffix; the second ticket must come
        // first.
        assertTrue(rows, rows.matches("Second problem  .*\nFirst problem  .*\n"));
        // The back image is pressed on the first instance, which must then finish.
        click(tickets, R.id.imgBackList);
        assertTrue(tickets.isFinishing());
    }

    @Test
    public void emptyFieldsAreRefused() {
        click(open(R.id.txtSupport, SupportUsActivity.class), R.id.btnSend);
        assertEquals("Please write your message", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        // A single space counts as empty, so blank text is refused as well as "".
        raise(open(R.id.txtRiseTickit, ShowFeedbackActivity.class), " ");
        assertEquals("Please describe your problem", ShadowToast.getTextOfLatestToast());
        // The stored ticket list stays empty after the refusal.
        assertEquals("[]", Application.preferences.getList(Preferences.TICKETS).toString());
    }

    /**
     * The settings tab is clicked again before each row, and the activity is started from whatever
     * intent that click produced.
     */
    private <T extends Activity> T open(int row, Class<T> type) {
        click(main, R.id.layoutSetting);
        click(main, row);
        return start(type, nextStarted());
    }

    private static void raise(ShowFeedbackActivity tickets, String ticket) {
        ((EditText) tickets.findViewById(R.id.edtTicket)).setText(ticket);
        click(tickets, R.id.btnSubmit);
    }
}
