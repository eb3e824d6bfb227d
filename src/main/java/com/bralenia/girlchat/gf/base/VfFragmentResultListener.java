/*
 * Kotlin one-argument callback tied to a VfFragment, split by type like its dialog counterpart.
 * Type 0 takes a Boolean that either shows loading or dismisses the fragment's loading dialog. Any
 * other type takes an Integer result code, which may open a one-time warning dialog.
 */
package com.bralenia.girlchat.gf.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import com.bralenia.girlchat.gf.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VfFragmentResultListener implements Function1 {
    // 0 handles the loading state, anything else handles a result code.
    public final int type;
    public final VfFragment fragment;

    public VfFragmentResultListener(VfFragment vfFragment, int i) {
        this.type = i;
        this.fragment = vfFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        VfFragment vfFragment = this.fragment;
        switch (i) {
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    vfFragment.showLoading();
                } else {
                    // loadingDialog may be null, so dismiss is skipped when there is no dialog.
                    AppCompatDialog appCompatDialog = vfFragment.loadingDialog;
                    if (appCompatDialog != null) {
                        appCompatDialog.dismiss();
                    }
                }
                return Unit.INSTANCE;
            default:
                // -2: token expired, -3: account forbidden
                if (((Integer) obj).intValue() == -2 && !vfFragment.isReady) {
                    vfFragment.isReady = true;
                    Context requireContext = vfFragment.requireContext();
                    VfFragment.TokenOutDialog tokenOutDialog = new VfFragment.TokenOutDialog(vfFragment, requireContext);
                    tokenOutDialog.setContentRes(R.string.token_out_tip);
                    tokenOutDialog.setSureText(R.string.confirm);
                    // 8 is View.GONE, so the token dialog offers only the confirm button.
                    tokenOutDialog.getBinding().cancel.setVisibility(8);
                    tokenOutDialog.show();
                }
                if (((Integer) obj).intValue() == -3 && !vfFragment.isReady) {
                    vfFragment.isReady = true;
                    Context requireContext2 = vfFragment.requireContext();
                    VfFragment.ForbidDialog forbidDialog = new VfFragment.ForbidDialog(vfFragment, requireContext2);
                    forbidDialog.setContentRes(R.string.feng_tip);
                    forbidDialog.setCancelText(R.string.cancel);
                    forbidDialog.setSureText(R.string.contact_us);
                    forbidDialog.show();
                }
                return Unit.INSTANCE;
        }
    }
}
