/*
 * Callbacks that DialogUtils.show wires to a dialog's OK and Cancel buttons.
 */
package com.bwinlabs.betdroid_lib.util;

public interface DialogButtonClickListener {

    void onPositiveButtonClick();

    void onNegativeButtonClick();
}
