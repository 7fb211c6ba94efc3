/*
 * Sets up process-wide state when the app process starts. It keeps a static reference to itself
 * and builds the shared Preferences object that other classes read through the static preferences
 * field. It also initializes OneSignal push so that notifications arriving while the app is in the
 * foreground still show as system notifications.
 */
package com.galtevel.cash_stacker;

import com.onesignal.OneSignal;
import com.galtevel.cash_stacker.utils.Preferences;

public class Application extends android.app.Application  {

    public static final String PROPERTY_ID = "UA-XXXXXXXX-X";

    private static final String TAG = "Application";

    /**
     * This is null until onCreate runs, so callers such as MainActivity may only read it after the
     * application object has been created.
     */
    public static Preferences preferences;

    private static Application appInstance;

    public enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appInstance = this;
        preferences = new Preferences(getApplicationContext());
        OneSignal.startInit(this).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification).unsubscribeWhenNotificationsAreDisabled(true).init();
    }


    public synchronized static Application getInstance() {
        return appInstance;
    }

}
