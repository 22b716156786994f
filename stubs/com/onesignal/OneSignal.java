// Stand-in for the OneSignal push SDK, which can't be had here: starting it logs its settings.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {

    public enum OSInFocusDisplayOption {
        Notification
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {

        private OSInFocusDisplayOption displayOption;
        private boolean flag;

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder a(boolean flag) {
            this.flag = flag;
            return this;
        }

        /** Starts push. */
        public void a() {
            // Only logs the settings; unlike the real SDK, it never starts push.
            Log.i("OneSignal", "init " + displayOption + " " + flag);
        }
    }
}
