/*
 * Kotlin one-argument callback tied to a VfDialog. With type 0 it receives a Boolean and shows or
 * hides the dialog's loading state; with any other type it receives an Integer result code.
 */
package com.bralenia.girlchat.gf.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VfDialogResultListener implements Function1 {
    // 0 handles the loading state, anything else handles a result code.
    public final int type;
    public final VfDialog dialog;

    public VfDialogResultListener(VfDialog vfDialog, int i) {
        this.type = i;
        this.dialog = vfDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        VfDialog vfDialog = this.dialog;
        switch (i) {
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    vfDialog.showLoading();
                } else {
                    vfDialog.hideLoading();
                }
                return Unit.INSTANCE;
            default:
                // If the argument is not of the type this branch expects, the cast throws
                // ClassCastException.
                int code = ((Integer) obj).intValue();
                // Codes -2 and -3 only set isReady, and only the first such code changes it. Any
                // other code, such as 0, leaves the dialog untouched.
                if (code == -2 && !vfDialog.isReady) {
                    vfDialog.isReady = true;
                }
                if (code == -3 && !vfDialog.isReady) {
                    vfDialog.isReady = true;
                }
                return Unit.INSTANCE;
        }
    }
}
