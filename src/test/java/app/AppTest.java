/*
 * Robolectric tests of the app's home screen, dialogs and attribute arrays. Each test builds a
 * fresh home activity through the AppHelper that the application holds, so preferences written
 * beforehand show in the login form it creates; answer drives one dialog button and checks that
 * DialogUtils closes the dialog and forgets its listener either way.
 */
package app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.AttributeSet;

import attrs.Attrs;

import com.bwinlabs.betdroid_lib.BetdroidApplication;
import com.bwinlabs.betdroid_lib.ui.fragment.LoginFragment;
import com.bwinlabs.betdroid_lib.util.DialogButtonClickListener;
import com.bwinlabs.betdroid_lib.util.DialogUtils;

import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.ActionDialogListener;
import ui.DialogOwner;
import ui.RetryDialogListener;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    Context app = RuntimeEnvironment.getApplication();

    SharedPreferences.Editor prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
    }

    // The home activity that the app's AppHelper names.
    Activity home() {
        // The cast is needed because getHomeActivityClass returns a raw Class; setup drives the
        // activity through create and resume so its fragment is in place.
        return (Activity) Robolectric.buildActivity(BetdroidApplication.instance().getAppHelper().getHomeActivityClass()).setup().get();
    }

    LoginFragment loginForm() {
        return (LoginFragment) home().getFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void homeShowsLoginFormWithStoredValues() {
        prefs(SessionPrefs.storageName).putString(SessionPrefs.usernameKey, "ann")
                .putString(SessionPrefs.passwordKey, "secret").commit();
        LoginFragment form = loginForm();
        assertEquals("ann", form.username.getText().toString());
        assertEquals("", form.password.getText().toString());

        // The touch ID flag goes into the preferences named after the package, and a new form is
        // built because each form reads the values only when its view is created.
        prefs(app.getPackageName()).putBoolean(SessionPrefs.touchIdEnabledKey, true).commit();
        assertEquals("secret", loginForm().password.getText().toString());
        assertNull(SessionPrefs.readStoredValue("missing"));
    }

    // Shows a dialog, presses one button and gives how often the owner's task ran.
    int answer(Function<DialogOwner, DialogButtonClickListener> listenerFor, int button) {
        // A one-element array lets the task lambda count its runs.
        int[] runs = {0};
        DialogButtonClickListener listener = listenerFor.apply(new DialogOwner(() -> runs[0]++));
        DialogUtils.show(home(), "Go on?", listener);
        AlertDialog dialog = (AlertDialog) DialogUtils.dialogs.get(listener);
        dialog.getButton(button).performClick();
        // Running the main looper's queued work lets the click's dismissal and the dismiss
        // listener finish before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(DialogUtils.dialogs.containsKey(listener));
        return runs[0];
    }

    @Test
    public void actionDialogConfirmsOrDismisses() {
        // OK runs the owner's task once; Cancel leaves it unrun.
        assertEquals(1, answer(ActionDialogListener::new, DialogInterface.BUTTON_POSITIVE));
        assertEquals(0, answer(ActionDialogListener::new, DialogInterface.BUTTON_NEGATIVE));
    }

    @Test
    public void retryDialogRetriesOrDismisses() {
        assertEquals(1, answer(RetryDialogListener::new, DialogInterface.BUTTON_POSITIVE));
        assertEquals(0, answer(RetryDialogListener::new, DialogInterface.BUTTON_NEGATIVE));
    }

    @Test
    public void attrsReadBackNameAndAppAttribute() {
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.name, "name")
                .addAttribute(Attrs.tertiaryAttrs[0], "app").build();
        // Each array is read back at its own index, so the name comes through primaryAttrs and the
        // app attribute through tertiaryAttrs.
        assertEquals("name", app.obtainStyledAttributes(set, Attrs.primaryAttrs).getString(Attrs.primaryIndex));
        assertEquals("app", app.obtainStyledAttributes(set, Attrs.tertiaryAttrs).getString(Attrs.tertiaryIndex));
    }
}
