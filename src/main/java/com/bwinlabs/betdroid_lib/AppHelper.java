package com.bwinlabs.betdroid_lib;

// Names the classes that differ between builds of the app.
public abstract class AppHelper {

    public abstract Class getHomeActivityClass();

    public abstract Class getLoginFragmentClass();
}
