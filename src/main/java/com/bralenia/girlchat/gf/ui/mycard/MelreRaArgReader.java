/*
 * Reads an integer argument from a CardAndMomentFragment: kind 0 returns "id" and any other kind
 * returns "type", each defaulting to 0 for a missing key.
 */
package com.bralenia.girlchat.gf.ui.mycard;

import kotlin.jvm.functions.Function0;

public final class MelreRaArgReader implements Function0 {
    public final int kind;
    public final CardAndMomentFragment fragment;

    public MelreRaArgReader(CardAndMomentFragment cardAndMomentFragment, int i) {
        this.kind = i;
        this.fragment = cardAndMomentFragment;
    }

    @Override
    public final Object invoke() {
        CardAndMomentFragment fragment = this.fragment;
        CardAndMomentFragment.Companion companion = CardAndMomentFragment.Companion;
        switch (this.kind) {
            case 0:
                // requireArguments throws when the fragment has no bundle, whereas a missing key
                // only gives the default.
                return Integer.valueOf(fragment.requireArguments().getInt("id", 0));
            default:
                return Integer.valueOf(fragment.requireArguments().getInt("type", 0));
        }
    }
}
