/*
 * Supplies one of two values from a StyleActivity, chosen by the int code fixed at construction:
 * the "botId" intent extra or the default role string resource.
 */
package com.bralenia.girlchat.gf.ui.botchat.otherset;

import com.bralenia.girlchat.gf.R;

import kotlin.jvm.functions.Function0;

public final class StyleExtraSupplier implements Function0 {
    public final int type;
    public final StyleActivity activity;

    public StyleExtraSupplier(StyleActivity styleActivity, int i) {
        this.type = i;
        this.activity = styleActivity;
    }

    @Override
    public final Object invoke() {
        int i;
        StyleActivity styleActivity = this.activity;
        switch (this.type) {
            case 0:
                i = StyleActivity.initMarker;
                // Code 0 returns the extra boxed as an Integer, and a missing "botId" extra gives
                // 0.
                return Integer.valueOf(styleActivity.getIntent().getIntExtra("botId", 0));
            default:
                i = StyleActivity.initMarker;
                // Every code other than 0, negatives included, lands here.
                return styleActivity.getString(R.string.default_role);
        }
    }
}
