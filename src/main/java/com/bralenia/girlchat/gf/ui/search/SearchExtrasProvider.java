/*
 * Reads a search setting from the FindActivity's launching intent on demand, with mode 0 giving
 * the "tag_search" flag and other modes the "role_tag" string.
 */
package com.bralenia.girlchat.gf.ui.search;

import kotlin.jvm.functions.Function0;

public final class SearchExtrasProvider implements Function0 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ FindActivity activity;

    public /* synthetic */ SearchExtrasProvider(FindActivity findActivity, int i) {
        this.mode = i;
        this.activity = findActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // A missing extra yields false, boxed to Boolean by the Object return type.
                return this.activity.getIntent().getBooleanExtra("tag_search", false);
            default:
                // Returns null when "role_tag" was not put into the intent.
                return this.activity.getIntent().getStringExtra("role_tag");
        }
    }
}
