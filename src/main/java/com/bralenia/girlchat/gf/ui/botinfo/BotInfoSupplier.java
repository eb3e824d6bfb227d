/*
 * Supplies values and one action for BotInfoActivity, chosen by the construction code. Code 0
 * reads the "botId" extra, codes 1 and 2 load the bold and regular Roboto fonts, and any other
 * code opens ReportActivity for the current bot.
 */
package com.bralenia.girlchat.gf.ui.botinfo;

import android.content.Intent;

import androidx.core.content.res.ResourcesCompat;

import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.ui.report.ReportActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BotInfoSupplier implements Function0 {
    public final int type;
    public final BotInfoActivity activity;

    public BotInfoSupplier(BotInfoActivity botInfoActivity, int i) {
        this.type = i;
        this.activity = botInfoActivity;
    }

    @Override
    public final Object invoke() {
        int i;
        BotInfoActivity botInfoActivity = this.activity;
        switch (this.type) {
            case 0:
                i = BotInfoActivity.DEFAULT_INDEX;
                // A missing extra gives 0, boxed as an Integer.
                return Integer.valueOf(botInfoActivity.getIntent().getIntExtra("botId", 0));
            case 1:
                i = BotInfoActivity.DEFAULT_INDEX;
                // The font is returned as a Typeface object in place of a boxed value.
                return ResourcesCompat.getFont(botInfoActivity, R.font.roboto_bold);
            case 2:
                i = BotInfoActivity.DEFAULT_INDEX;
                return ResourcesCompat.getFont(botInfoActivity, R.font.roboto_regular);
            default:
                i = BotInfoActivity.DEFAULT_INDEX;
                Intent intent = new Intent(botInfoActivity, ReportActivity.class);
                // The report screen gets its bot id from getBotId, not from reading the intent
                // extra again.
                intent.putExtra("botId", botInfoActivity.getBotId());
                botInfoActivity.startActivity(intent);
                // This branch runs only for its side effect, so it returns Unit.
                return Unit.INSTANCE;
        }
    }
}
