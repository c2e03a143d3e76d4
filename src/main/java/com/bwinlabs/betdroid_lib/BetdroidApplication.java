/*
 * Keeps the running application in a static field and builds its AppHelper on create, so other
 * code reaches both through instance() once onCreate has run.
 */
package com.bwinlabs.betdroid_lib;

import android.app.Application;

import app.CasinoAppHelper;

public class BetdroidApplication extends Application {

    private static BetdroidApplication instance;

    private AppHelper appHelper;

    public static BetdroidApplication instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appHelper = new CasinoAppHelper();
    }

    public AppHelper getAppHelper() {
        return appHelper;
    }
}
