/*
 * Dialog button handler: the negative button dismisses via DialogUtils, and the positive button
 * hands the owner to DialogOwner.confirm.
 */
package ui;

import com.bwinlabs.betdroid_lib.util.DialogButtonClickListener;
import com.bwinlabs.betdroid_lib.util.DialogUtils;

public final class ActionDialogListener implements DialogButtonClickListener {

    public final DialogOwner owner;

    public ActionDialogListener(DialogOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onNegativeButtonClick() {
        DialogUtils.dismiss(this);
    }

    @Override
    public final void onPositiveButtonClick() {
        DialogOwner.confirm(owner);
    }

}
