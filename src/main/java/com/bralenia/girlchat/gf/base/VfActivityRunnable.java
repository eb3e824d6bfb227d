/*
 * Runnable that holds one target object and a type code, and on run() casts the target to what
 * that code expects: an activity for 0 and 1, and a MomDoingDialog for any other code.
 */
package com.bralenia.girlchat.gf.base;

import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.ui.botchat.moment.dialog.MomDoingDialog;

public final class VfActivityRunnable implements Runnable {
    // Selects which action run() performs on the target.
    public final int type;
    public final Object target;

    public VfActivityRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Skips the tip removal once the activity is finishing or destroyed, because a
                // runnable can execute after its screen has gone.
                VfActivity vfActivity = (VfActivity) obj;
                if (vfActivity.isFinishing() || vfActivity.isDestroyed()) {
                    return;
                }
                vfActivity.removeTipView();
                return;
            case 1:
                VfActivity vfActivity2 = (VfActivity) obj;
                int messageId = R.string.custom_download_finish;
                // Type 0 makes the tip's action open the download screen.
                VfActivityCallback vfActivityCallback = new VfActivityCallback(vfActivity2, 0);
                vfActivity2.showTip(messageId, vfActivityCallback);
                return;
            default:
                ((MomDoingDialog) obj).dismissAllowingStateLoss();
                return;
        }
    }
}
