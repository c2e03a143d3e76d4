/*
 * Hosts the login screen: on its first create it fills the content view with the login fragment
 * named by the application's AppHelper.
 */
package com.bwinlabs.cas_wrapper_ladbrokes_casinogames.ui.activity;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import com.bwinlabs.betdroid_lib.BetdroidApplication;

public class HomeActivityCWLadbrokes extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first create, shows the login fragment that the app's AppHelper names.
        if (savedInstanceState == null) {
            String login = BetdroidApplication.instance().getAppHelper().getLoginFragmentClass().getName();
            // With a saved state the fragment manager restores the fragment itself, so adding it
            // again would stack a second copy.
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, Fragment.instantiate(this, login))
                    .commit();
        }
    }
}
