/*
 * Supplies one int argument from a fragment's argument bundle through Function0, so the value is
 * read only when invoke() is called; the stored mode picks both the fragment class and the key.
 */
package com.bralenia.girlchat.gf.ui.report.fragment;

import android.os.BaseBundle;

import com.bralenia.girlchat.gf.base.VfFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentIntArgProvider implements Function0 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ VfFragment fragment;

    public /* synthetic */ FragmentIntArgProvider(VfFragment vfFragment, int i) {
        this.mode = i;
        this.fragment = vfFragment;
    }

    // Reads an int argument of the fragment, 0 when there are no arguments
    @Override
    public final Object invoke() {
        // Mode 0 reads "botId" and mode 1 reads "aiId" from a ReportFragment, and any other mode
        // reads "botId" from an OrderFragment; a fragment of the wrong class throws
        // ClassCastException at the cast.
        switch (this.mode) {
            case 0: {
                BaseBundle arguments = ((ReportFragment) this.fragment).getArguments();
                // A bundle that lacks the key also gives 0, because getInt defaults to 0, so a
                // missing id and an id of 0 look the same to callers.
                return Integer.valueOf(arguments != null ? arguments.getInt("botId") : 0);
            }
            case 1: {
                BaseBundle arguments = ((ReportFragment) this.fragment).getArguments();
                return Integer.valueOf(arguments != null ? arguments.getInt("aiId") : 0);
            }
            default: {
                BaseBundle arguments = ((OrderFragment) this.fragment).getArguments();
                return Integer.valueOf(arguments != null ? arguments.getInt("botId") : 0);
            }
        }
    }
}
