package com.bralenia.girlchat.gf.ui.botchat.moment.dialog;

import android.content.Intent;

import androidx.core.os.BundleKt;

import com.airbnb.lottie.LottieAnimationView;
import com.inmobi.media.A0;
import com.inmobi.media.A7;
import com.inmobi.media.B0;
import com.inmobi.media.E1;
import com.inmobi.media.F;
import com.inmobi.media.G1;
import com.inmobi.media.I;
import com.inmobi.media.J4;
import com.inmobi.media.M2;
import com.inmobi.media.O4;
import com.inmobi.media.Oe;
import com.inmobi.media.W9;
import com.inmobi.media.Y1;
import com.inmobi.media.Ya;
import com.inmobi.media.c1;
import com.inmobi.media.d;
import com.inmobi.media.d0_2;
import com.inmobi.media.e3;
import com.inmobi.media.f0;
import com.inmobi.media.ic;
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
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.omsdk.OMInjector;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/**
 * Deferred task posted for later. Kind picks the work, and target must be the type that case casts
 * to, or run throws ClassCastException.
 */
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
                // The task may run after the activity starts closing. Showing a popup then would
                // target a dead window, so it is skipped.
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
                lotView.i = false;
                lotView.e.i();
                // An empty Pair array yields an empty bundle, so no extras are added.
                Pair[] pairArr = new Pair[0];
                Intent intent = new Intent(startActivity, StartLoginActivity.class);
                intent.putExtras(BundleKt.bundleOf((Pair[]) Arrays.copyOf(pairArr, 0)));
                startActivity.startActivity(intent);
                // Finishing keeps the start screen out of the back stack.
                startActivity.finish();
                return;
            case 6:
                // From here on, each case only hands the target to a static method. The object
                // posted with each kind must match its cast.
                VungleInitializer.b((VungleInitializer) obj);
                return;
            case 7:
                BaseAdLoader.a((BaseAdLoader) obj);
                return;
            case 8:
                OMInjector.a((OMInjector) obj);
                return;
            case 9:
                UnclosedAdDetector.c((UnclosedAdDetector) obj);
                return;
            case 10:
                BannerViewPager.a((BannerViewPager) obj);
                return;
            case 11:
                A0.a((B0) obj);
                return;
            case 12:
                A7.a((A7) obj);
                return;
            case 13:
                E1.a((E1) obj);
                return;
            case 14:
                F.a((I) obj);
                return;
            case 15:
                G1.a((G1) obj);
                return;
            case 16:
                J4.a((J4) obj);
                return;
            case 17:
                // The target for this kind is an ArrayList, not an instance of the called class.
                M2.a((ArrayList) obj);
                return;
            case 18:
                O4.a((O4) obj);
                return;
            case 19:
                Oe.a((Oe) obj);
                return;
            case 20:
                W9.a((W9) obj);
                return;
            case 21:
                Y1.a((Y1) obj);
                return;
            case 22:
                // The target for this kind is a JSONObject.
                Ya.b((JSONObject) obj);
                return;
            case 23:
                com.inmobi.media.b_2.b((com.inmobi.media.b_2) obj);
                return;
            case 24:
                c1.a((c1) obj);
                return;
            case 25:
                d0_2.a((d0_2) obj);
                return;
            case 26:
                e3.a((e3) obj);
                return;
            case 27:
                f0.b((d) obj);
                return;
            case 28:
                // The target must be usable as Function0 as well as the cast type.
                f0.a((Function0) (com.inmobi.media.c) obj);
                return;
            // Kinds above 28 land here as well, so such a target must be of this cast type.
            default:
                ic.a((ic) obj);
                return;
        }
    }
}
