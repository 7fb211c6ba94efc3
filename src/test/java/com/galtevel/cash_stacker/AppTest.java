/*
 * Shared helpers for Robolectric tests: starting activities, taking the intents the app recorded
 * as started, clicking views, and reading texts and list rows. Activities the app starts are not
 * built automatically; a test takes the intent with nextStarted and builds it with start.
 * Subclasses check stored state through Application.preferences.
 */
package com.galtevel.cash_stacker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtevel.cash_stacker.activity.GmailLoginActivity;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a user does and drives it by clicks. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** A signed-in user opens the app from the launcher: GmailLoginActivity hands on to MainActivity. */
    protected static MainActivity startSignedIn() {
        // Setting the flag first makes GmailLoginActivity skip its layout and start MainActivity,
        // whose intent nextStarted then returns.
        Application.preferences.setIsLogin("login");
        Robolectric.setupActivity(GmailLoginActivity.class);
        return start(MainActivity.class, nextStarted());
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static Intent nextStarted() {
        // Each call removes the intent it returns from the recorded queue, so successive calls see
        // the starts in order; null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Clicks and lets the main looper run, as ButterKnife's click debouncing and commits need. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String balance() {
        return Application.preferences.getNetBalance();
    }

    /** The rows a list shows, or its empty text when it has none. */
    protected static String rows(ListView list) {
        // Lets pending fragment commits and adapter work finish before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        // An empty list gives its empty text, such as "No credit history yet"; otherwise each row
        // is followed by a newline, so a single row "x" gives "x\n".
        if (list.getAdapter().isEmpty()) {
            return ((TextView) list.getEmptyView()).getText().toString();
        }
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.append(list.getAdapter().getItem(i)).append('\n');
        }
        return rows.toString();
    }
}
