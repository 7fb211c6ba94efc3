package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal push service SDK, whose real package needs Firebase and GCM parts
 * that are not served here. It holds only the members that Application calls: the builder keeps
 * the chosen settings, and init() registers with no push server, so no notification arrives.
 */
public class OneSignal {

    public enum OSInFocusDisplayOption {
        Notification
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        final Context context;
        OSInFocusDisplayOption displayOption;
        boolean unsubscribeWhenDisabled;

        Builder(Context context) {
            this.context = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        /**
         * Only stored here, while the real SDK unsubscribes the device when its notifications are
         * turned off.
         */
        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            unsubscribeWhenDisabled = set;
            return this;
        }

        public void init() {
        }
    }
}
