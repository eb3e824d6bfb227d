/*
 * Kotlin no-argument callback bound to one activity, whose action is fixed by the type code given
 * at construction. VfActivityRunnable hands it to showTip with type 0, so the tip's action opens
 * the download screen.
 */
package com.bralenia.girlchat.gf.base;

import android.content.Intent;

import com.bralenia.girlchat.gf.ui.botchat.download.DownloadActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VfActivityCallback implements Function0 {
    // 0 opens the download screen, anything else removes the tip view.
    public final int type;
    public final VfActivity activity;

    public VfActivityCallback(VfActivity vfActivity, int i) {
        this.type = i;
        this.activity = vfActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        VfActivity vfActivity = this.activity;
        switch (i) {
            case 0:
                vfActivity.startActivity(new Intent(vfActivity, DownloadActivity.class));
                return Unit.INSTANCE;
            default:
                // Any type other than 0 takes this branch, for example 1 or -1.
                vfActivity.removeTipView();
                return Unit.INSTANCE;
        }
    }
}
