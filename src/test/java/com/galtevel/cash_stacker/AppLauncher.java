/*
 * Resolves the package's launch intent and builds that activity under Robolectric. While the
 * activity finishes itself and has recorded another start, it builds the started activity in turn.
 * The last activity reached is printed by name, followed by the text of every shown, non-empty
 * TextView in its window, depth first.
 */
package com.galtevel.cash_stacker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its host does: the manifest's LAUNCHER activity, under the app's own
 * Application, following on to the screen it hands over to, and prints what that screen shows.
 * Not part of the test suite; README.md gives the command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity;
        do {
            // The class comes from the intent's component, so whatever the manifest names as
            // launcher is used; setup runs create, start and resume.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            // Takes the next recorded start; null when there is none, which ends the loop.
            intent = AppTest.nextStarted();
        } while (activity.isFinishing() && intent != null);
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A TextView with text is printed and not searched further; only ViewGroups are walked
        // into. isShown also requires every ancestor to be visible.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
