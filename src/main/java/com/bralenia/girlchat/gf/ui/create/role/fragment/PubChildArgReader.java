/*
 * Reads an integer argument from a PubChildFragment's bundle: kind 0 reads "type" and any other
 * kind reads "state", each falling back to 0.
 */
package com.bralenia.girlchat.gf.ui.create.role.fragment;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

public final class PubChildArgReader implements Function0 {
    public final int kind;
    public final PubChildFragment fragment;

    public PubChildArgReader(PubChildFragment pubChildFragment, int i) {
        this.kind = i;
        this.fragment = pubChildFragment;
    }

    @Override
    public final Object invoke() {
        PubChildFragment fragment = this.fragment;
        PubChildFragment.Companion companion = PubChildFragment.Companion;
        switch (this.kind) {
            case 0:
                BaseBundle arguments = fragment.getArguments();
                // getArguments may return null, and then 0 is returned instead of throwing. getInt
                // also gives 0 for a missing key.
                return Integer.valueOf(arguments != null ? arguments.getInt("type") : 0);
            default:
                // Stays 0 unless a bundle exists to read "state" from.
                int i = 0;
                BaseBundle arguments2 = fragment.getArguments();
                if (arguments2 != null) {
                    i = arguments2.getInt("state");
                }
                return Integer.valueOf(i);
        }
    }
}
