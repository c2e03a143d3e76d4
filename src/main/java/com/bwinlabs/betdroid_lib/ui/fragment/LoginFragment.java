/*
 * Builds a vertical form of two text fields in code and fills them from SessionPrefs each time the
 * view is created: the username always, the password only while touch ID is enabled, so otherwise
 * the password starts empty.
 */
package com.bwinlabs.betdroid_lib.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.SessionPrefs;

// The login form: the stored username, and the stored password only while touch ID is enabled.
public class LoginFragment extends Fragment {

    /**
     * Public so callers can read the fields once the view exists; both stay null until
     * onCreateView runs.
     */
    public EditText username;

    public EditText password;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout form = new LinearLayout(getActivity());
        form.setOrientation(LinearLayout.VERTICAL);
        username = new EditText(getActivity());
        username.setText(SessionPrefs.readStoredValue(SessionPrefs.usernameKey));
        password = new EditText(getActivity());
        if (SessionPrefs.isTouchIdEnabled()) {
            password.setText(SessionPrefs.readStoredValue(SessionPrefs.passwordKey));
        }
        form.addView(username);
        form.addView(password);
        return form;
    }
}
