package storageservice;

import android.content.Context;
import android.content.SharedPreferences;

// Storage over the private preferences file of the given name.
public class StorageAdapter {

    public final SharedPreferences preferences;

    public StorageAdapter(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    // The stored string, or null when the key is missing.
    public String getString(String key) {
        return preferences.getString(key, null);
    }
}
