package com.bralenia.girlchat.gf.vftools;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.webkit.WebView;

import androidx.core.util.Consumer;

import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.D9;
import com.inmobi.media.E1;
import com.inmobi.media.E6;
import com.inmobi.media.F0;
import com.inmobi.media.F6;
import com.inmobi.media.H7;
import com.inmobi.media.Hd;
import com.inmobi.media.Ia;
import com.inmobi.media.J0;
import com.inmobi.media.J6;
import com.inmobi.media.Ma;
import com.inmobi.media.Q8;
import com.inmobi.media.S0;
import com.inmobi.media.T8;
import com.inmobi.media.U3;
import com.inmobi.media.Xe;
import com.inmobi.media.Yd;
import com.inmobi.media.c1;
import com.inmobi.media.c8;
import com.inmobi.media.d2;
import com.inmobi.media.ec;
import com.inmobi.media.f2;
import com.inmobi.media.f7;
import com.inmobi.media.j1;
import com.inmobi.media.l9;
import com.inmobi.media.m6;
import com.inmobi.media.p8;
import com.inmobi.media.za;
import com.bralenia.girlchat.gf.base.VfActivityCallback;
import com.vungle.ads.BidTokenCallback;
import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.platform.AndroidPlatform;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.util.ImageLoader;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * One Runnable that dispatches on kind. target and argument are untyped, so their runtime types
 * must match the casts of the chosen branch, or run throws ClassCastException.
 */
public final class CallbackRunner implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;
    public final /* synthetic */ Object argument;

    /**
     * In every branch except 0, target and argument become, in that order, the first and second
     * arguments of a single static call.
     */
    public /* synthetic */ CallbackRunner(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Run the callback, then detach the view from its parent
                ((VfActivityCallback) this.target).invoke();
                View view = (View) this.argument;
                ViewParent parent = view.getParent();
                ViewGroup group;
                // A view that is already detached, or whose parent is not a ViewGroup, is left as
                // it is without failing.
                if (parent instanceof ViewGroup) {
                    group = (ViewGroup) parent;
                } else {
                    group = null;
                }
                if (group != null) {
                    group.removeView(view);
                }
                return;
            }
            case 1:
                VungleInternal.a((BidTokenCallback) this.target, (Lazy) this.argument);
                return;
            case 2:
                DefaultAdLoader$fetchAdMetadata$1.a((DefaultAdLoader) this.target, (Throwable) this.argument);
                return;
            case 3:
                AndroidPlatform.b((AndroidPlatform) this.target, (Consumer) this.argument);
                return;
            case 4:
                UnclosedAdDetector.a((UnclosedAdDetector) this.target, (String) this.argument);
                return;
            case 5:
                VungleWebClient.a((VungleWebClient) this.target, (WebView) this.argument);
                return;
            case 6:
                // Cases 6 and 7 differ by callback shape: 6 passes a two-argument function, 7 a
                // one-argument function.
                ImageLoader.b((String) this.target, (Function2) this.argument);
                return;
            case 7:
                ImageLoader.a((String) this.target, (Function1) this.argument);
                return;
            case 8:
                D9.a((Q8) this.target, (T8) this.argument);
                return;
            case 9:
                E1.a((E1) this.target, (InMobiAudio) this.argument);
                return;
            case 10:
                E6.a((E6) this.target, (f2) this.argument);
                return;
            case 11:
                H7.a((d2) this.target, (H7) this.argument);
                return;
            case 12:
                Hd.a((Intent) this.target, (Context) this.argument);
                return;
            case 13:
                Ia.a((Ia) this.target, (String) this.argument);
                return;
            case 14:
                J0.a((p8) this.target, (S0) this.argument);
                return;
            case 15:
                J6.a((LinkedHashMap) this.target, (F6) this.argument);
                return;
            case 16:
                Ma.a((Ma) this.target, (za) this.argument);
                return;
            case 17:
                // Cases 17 and 18 call methods of the same name; only the cast of argument picks
                // the overload, so changing that cast changes which method runs.
                S0.a((S0) this.target, (Yd) this.argument);
                return;
            case 18:
                S0.a((S0) this.target, (JSONObject) this.argument);
                return;
            case 19:
                S0.a((Context) this.target, (S0) this.argument);
                return;
            case 20:
                U3.a((Integer) this.target, (Context) this.argument);
                return;
            case 21:
                U3.b((WindowInsets) this.target, (Context) this.argument);
                return;
            case 22:
                U3.a((LinkedHashMap) this.target, (Context) this.argument);
                return;
            case 23:
                c1.a((c1) this.target, (ApplicationExitInfo) this.argument);
                return;
            case 24:
                c8.a((c8) this.target, (Xe) this.argument);
                return;
            case 25:
                ec.b((ec) this.target, (String) this.argument);
                return;
            case 26:
                f7.a((f7) this.target, (Context) this.argument);
                return;
            case 27:
                j1.a((Context) this.target, (j1) this.argument);
                return;
            case 28:
                l9.a((l9) this.target, (Uri) this.argument);
                return;
            // Any kind above 28, or a negative one, lands here and is cast as for kind 29.
            default:
                m6.a((m6) this.target, (F0) this.argument);
                return;
        }
    }
}
