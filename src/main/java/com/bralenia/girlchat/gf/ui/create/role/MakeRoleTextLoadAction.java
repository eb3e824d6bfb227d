/*
 * Two MakeRoleActivity actions chosen by kind. Kind 0 builds a TextLoadDialog, and any other kind
 * handles a back step through the role-making steps.
 */
package com.bralenia.girlchat.gf.ui.create.role;

import com.bralenia.girlchat.gf.ui.create.role.dialog.TextLoadDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MakeRoleTextLoadAction implements Function0 {
    public final int kind;
    public final MakeRoleActivity activity;

    public MakeRoleTextLoadAction(MakeRoleActivity makeRoleActivity, int i) {
        this.kind = i;
        this.activity = makeRoleActivity;
    }

    @Override
    public final Object invoke() {
        MakeRoleActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                int i = MakeRoleActivity.INITIAL_STEP;
                // Each call creates a new dialog instance.
                return new TextLoadDialog(activity);
            }
            default: {
                int i = MakeRoleActivity.INITIAL_STEP;
                // At step 0 there is no earlier step, so the activity closes. At step 2 without
                // exitPending, step becomes 1 and the UI is redrawn.
                if (activity.step == 0) {
                    activity.finish();
                } else if (activity.exitPending) {
                    activity.checkEditsThenPreview();
                } else {
                    // The decrement comes before updateStepUi so that the UI shows the new step.
                    activity.step--;
                    activity.updateStepUi();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
