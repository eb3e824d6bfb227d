/*
 * Reads the launch extras of BigMomentOnlyActivity on demand, or opens the report screen,
 * depending on the kind fixed at construction. Kinds 0 and 1 yield the "cardId" and "botId" ints,
 * with 0 when absent, kind 2 yields the "image_url" string, and any other kind starts
 * ReportActivity and returns Unit.
 */
package com.bralenia.girlchat.gf.ui.biglook.moment;

import android.content.Intent;

import com.bralenia.girlchat.gf.ui.report.ReportActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BigMomentOnlyExtrasSupplier implements Function0 {
    // Selects which intent extra is read, or the report action when out of range.
    public final int kind;
    public final BigMomentOnlyActivity activity;

    public BigMomentOnlyExtrasSupplier(BigMomentOnlyActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BigMomentOnlyActivity bigMomentOnlyActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = BigMomentOnlyActivity.defaultIndex;
                return Integer.valueOf(bigMomentOnlyActivity.getIntent().getIntExtra("cardId", 0));
            case 1:
                int i2 = BigMomentOnlyActivity.defaultIndex;
                return Integer.valueOf(bigMomentOnlyActivity.getIntent().getIntExtra("botId", 0));
            case 2:
                int i3 = BigMomentOnlyActivity.defaultIndex;
                String stringExtra = bigMomentOnlyActivity.getIntent().getStringExtra("image_url");
                // Falls back to an empty string when "image_url" is absent, so this kind never
                // returns null.
                return stringExtra != null ? stringExtra : "";
            default:
                int i4 = BigMomentOnlyActivity.defaultIndex;
                Intent intent = new Intent(bigMomentOnlyActivity, ReportActivity.class);
                // The value put under "botId" comes from getCardId(), cast through Number.
                intent.putExtra("botId", ((Number) bigMomentOnlyActivity.getCardId()).intValue());
                bigMomentOnlyActivity.startActivity(intent);
                return Unit.INSTANCE;
        }
    }
}
