package storage;

import android.content.Context;

import storageservice.StorageAdapter;

public abstract class StorageManager {

    public static class Service {

        public static StorageAdapter storageService;

        // Makes the service ready, over the app's own preferences until another adapter is set.
        public static void start(Context context) {
            if (storageService == null) {
                storageService = new StorageAdapter(context, context.getPackageName());
            }
        }

        public static void setStorageService(StorageAdapter adapter) {
            storageService = adapter;
        }

        public static String getString(String key) {
            return storageService.getString(key);
        }
    }
}
