/*
 * Retry callback for the AlnoTixDialog. It closes the dialog, shows the activity's layDialog
 * overlay and asks MakeRoleVm to run alnoTix again on the activity's new role.
 */
package com.bralenia.girlchat.gf.ui.create.role;

import com.bralenia.girlchat.gf.databinding.ActivityMakeRoleBinding;
import com.bralenia.girlchat.gf.ui.create.role.dialog.AlnoTixDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MakeRoleAlnoTixRetry implements Function0 {
    public final AlnoTixDialog dialog;
    public final MakeRoleActivity activity;

    public MakeRoleAlnoTixRetry(AlnoTixDialog alnoTixDialog, MakeRoleActivity makeRoleActivity) {
        this.dialog = alnoTixDialog;
        this.activity = makeRoleActivity;
    }

    @Override
    public final Object invoke() {
        AlnoTixDialog dialog = this.dialog;
        MakeRoleActivity activity = this.activity;
        int i = MakeRoleActivity.INITIAL_STEP;
        // The dialog is closed before the overlay is made visible.
        dialog.dismiss();
        ((ActivityMakeRoleBinding) activity.getBinding()).layDialog.setVisibility(0);
        ((MakeRoleVm) activity.getViewModel()).alnoTix(activity.getNewRole());
        // Function0 must return a value, so Unit is returned because the action has no result.
        return Unit.INSTANCE;
    }
}
