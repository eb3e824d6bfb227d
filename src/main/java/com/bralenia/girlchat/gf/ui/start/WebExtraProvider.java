/*
 * Reads the "path" extra (mode 0) or the "name" extra (any other mode) from the WebActivity's
 * intent when invoked.
 */
package com.bralenia.girlchat.gf.ui.start;

import kotlin.jvm.functions.Function0;

public final class WebExtraProvider implements Function0 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ WebActivity activity;

    public /* synthetic */ WebExtraProvider(WebActivity webActivity, int i) {
        this.mode = i;
        this.activity = webActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // String.valueOf turns a missing extra into the text "null" rather than a null
                // reference.
                return String.valueOf(this.activity.getIntent().getStringExtra("path"));
            default:
                return String.valueOf(this.activity.getIntent().getStringExtra("name"));
        }
    }
}
