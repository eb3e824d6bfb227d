package com.bralenia.girlchat.gf.ui.create.role;

import com.bralenia.girlchat.gf.ui.create.role.dialog.AlnoTixDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The type of target depends on kind. Kind 0 expects a AlnoTixDialog and any other kind a
 * MakeRoleCenterActivity; a mismatched pair throws ClassCastException.
 */
public final class MakeRoleDismissOrPublicFlag implements Function0 {
    public final int kind;
    public final Object target;

    public MakeRoleDismissOrPublicFlag(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                int i = MakeRoleActivity.INITIAL_STEP;
                ((AlnoTixDialog) this.target).dismiss();
                return Unit.INSTANCE;
            }
            default: {
                int i = MakeRoleCenterActivity.defaultTab;
                // An absent "isPublic" extra reads as false.
                return Boolean.valueOf(((MakeRoleCenterActivity) this.target).getIntent().getBooleanExtra("isPublic", false));
            }
        }
    }
}
