package com.bwinlabs.betdroid_lib.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.HashMap;
import java.util.Map;

public abstract class DialogUtils {

    // The open dialog that each listener answers.
    public static final Map<DialogButtonClickListener, DialogInterface> dialogs = new HashMap<>();

    // Shows message with OK and Cancel buttons that call the listener.
    public static void show(Activity activity, String message, DialogButtonClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onPositiveButtonClick())
                .setNegativeButton(android.R.string.cancel, (d, which) -> listener.onNegativeButtonClick())
                .create();
        dialog.setOnDismissListener(d -> dialogs.remove(listener, d));
        dialogs.put(listener, dialog);
        dialog.show();
    }

    // Closes the dialog shown for listener, if it is still open.
    public static void dismiss(DialogButtonClickListener listener) {
        DialogInterface dialog = dialogs.remove(listener);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
