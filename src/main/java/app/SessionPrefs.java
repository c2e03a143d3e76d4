/*
 * Static session helpers: one reads a touch-ID flag from the app's private shared preferences, the
 * other reads a keyed value through the storage service.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;

import com.bwinlabs.betdroid_lib.BetdroidApplication;

import storage.StorageManager;
import storageservice.StorageAdapter;

public abstract class SessionPrefs {
    public static String usernameKey = "UsernameKey";

    public static String passwordKey = "PasswordKey";

    public static String touchIdEnabledKey = "IS_TOUCH_ID_ENABLE";

    public static String storageName = "wrapper";

    /**
     * Returns false when preferences are unavailable or the key was never written; only a stored
     * entry can turn the flag on.
     */
    public static boolean isTouchIdEnabled() {
        boolean enabled = false;
        SharedPreferences pref = BetdroidApplication.instance()
                .getSharedPreferences(BetdroidApplication.instance().getPackageName(), Context.MODE_PRIVATE);
        if (pref != null) {
            if (pref.contains(touchIdEnabledKey)) {
                enabled = pref.getBoolean(touchIdEnabledKey, false);
            }
        }
        return enabled;
    }

    /**
     * Starts the service and installs a fresh adapter on the "wrapper" storage before every read,
     * so callers need no prior setup.
     */
    public static String readStoredValue(String key) {
        StorageManager.Service.start(BetdroidApplication.instance());
        StorageManager.Service.setStorageService(new StorageAdapter(BetdroidApplication.instance(), storageName));
        return StorageManager.Service.getString(key);
    }

}
