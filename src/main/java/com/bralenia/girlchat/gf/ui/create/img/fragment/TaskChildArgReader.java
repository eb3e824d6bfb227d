/*
 * Lazily reads one integer argument from a TaskChildFragment's bundle, picked by kind: kind 0
 * reads "state" and every other kind reads "from".
 */
package com.bralenia.girlchat.gf.ui.create.img.fragment;

import kotlin.jvm.functions.Function0;

public final class TaskChildArgReader implements Function0 {
    public final int kind;
    public final TaskChildFragment fragment;

    public TaskChildArgReader(TaskChildFragment taskChildFragment, int i) {
        this.kind = i;
        this.fragment = taskChildFragment;
    }

    @Override
    public final Object invoke() {
        TaskChildFragment fragment = this.fragment;
        TaskChildFragment.Companion companion = TaskChildFragment.Companion;
        switch (this.kind) {
            case 0:
                // requireArguments throws if the fragment has no bundle at all; a bundle without
                // "state" yields -2 instead.
                return Integer.valueOf(fragment.requireArguments().getInt("state", -2));
            default:
                // Every kind other than 0 lands here, and a missing "from" key yields -1.
                return Integer.valueOf(fragment.requireArguments().getInt("from", -1));
        }
    }
}
