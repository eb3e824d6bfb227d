/*
 * Groups several small deferred UI tasks into one Runnable: the kind picks the task, and the
 * target is cast to the type that task expects. The tasks reset a dialog's gallery pager, and move
 * focus or scroll inside the role creation step fragments. Others show MainActivity's next popup,
 * focus the bind email field, leave the start screen for the login screen, or call
 * BannerViewPager.a. A target of the wrong type throws ClassCastException when run, and a kind
 * with no case does nothing.
 */
package com.bralenia.girlchat.gf.ui.botchat.moment.dialog;

import android.content.Intent;

import androidx.core.os.BundleKt;

import com.airbnb.lottie.LottieAnimationView;
import com.bralenia.girlchat.gf.databinding.ActivityStartBinding;
import com.bralenia.girlchat.gf.databinding.DialogBindEmailBinding;
import com.bralenia.girlchat.gf.databinding.DialogMomFinishBinding;
import com.bralenia.girlchat.gf.databinding.FragmentStep1Binding;
import com.bralenia.girlchat.gf.databinding.FragmentStep2Binding;
import com.bralenia.girlchat.gf.ui.create.role.fragment.Step1Fragment;
import com.bralenia.girlchat.gf.ui.create.role.fragment.Step2Fragment;
import com.bralenia.girlchat.gf.ui.main.MainActivity;
import com.bralenia.girlchat.gf.ui.set.dialog.BindEmailDialog;
import com.bralenia.girlchat.gf.ui.start.StartActivity;
import com.bralenia.girlchat.gf.ui.start.StartLoginActivity;
import com.zhpan.bannerview.BannerViewPager;

import java.util.Arrays;

import kotlin.Pair;

public final class DialogTaskRunnable implements Runnable {
    // Selects which deferred task runs on the target.
    public final int kind;
    public final Object target;

    public DialogTaskRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((DialogMomFinishBinding) ((MomFinishDialog) obj).getBinding()).galleryPager.setCurrentItem(0, false);
                return;
            case 1:
                Step1Fragment step1Fragment = (Step1Fragment) obj;
                ((FragmentStep1Binding) step1Fragment.getBinding()).etIntroduction.requestFocus();
                ((FragmentStep1Binding) step1Fragment.getBinding()).scrollView.fullScroll(130);
                return;
            case 2:
                Step2Fragment step2Fragment = (Step2Fragment) obj;
                ((FragmentStep2Binding) step2Fragment.getBinding()).scrollView.smoothScrollTo(0, ((FragmentStep2Binding) step2Fragment.getBinding()).scrollView.getHeight());
                return;
            case 3:
                int i2 = MainActivity.defaultTab;
                MainActivity mainActivity = (MainActivity) obj;
                // The task runs later, so the activity may be finishing or destroyed by then; in
                // that case the popup is skipped.
                if (!mainActivity.isFinishing() && !mainActivity.isDestroyed()) {
                    mainActivity.showNextPopup();
                    return;
                }
                return;
            case 4:
                ((DialogBindEmailBinding) ((BindEmailDialog) obj).getBinding()).etEmail.requestFocus();
                return;
            case 5:
                int i3 = StartActivity.NONE;
                StartActivity startActivity = (StartActivity) obj;
                LottieAnimationView lotView = ((ActivityStartBinding) startActivity.getBinding()).lotView;
                // The animation is paused before the screen is left.
                lotView.pauseAnimation();
                Pair[] pairArr = new Pair[0];
                Intent intent = new Intent(startActivity, StartLoginActivity.class);
                // The extras bundle is built from an empty pair array, so StartLoginActivity gets
                // no data through it.
                intent.putExtras(BundleKt.bundleOf((Pair[]) Arrays.copyOf(pairArr, 0)));
                startActivity.startActivity(intent);
                // Finishing StartActivity after starting the login screen keeps back navigation
                // from returning to it.
                startActivity.finish();
                return;
            case 10:
                BannerViewPager.a((BannerViewPager) obj);
                return;
        }
    }
}
