/*
 * Reads the launch extras of ChoseActivity on demand, or opens the report screen, as chosen by the
 * kind fixed at construction. Kinds 0 and 1 yield the "botId" and "scenarioId" ints, with 0 when
 * absent. Kind 2 yields the "data" list, kind 3 the "bgUrl" string, and any other kind starts
 * ReportActivity and returns Unit. These are the keys MomentChoseClickListener puts on the intent
 * that opens ChoseActivity.
 */
package com.bralenia.girlchat.gf.ui.botchat.moment;

import android.content.Intent;

import com.bralenia.girlchat.gf.ui.report.ReportActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ChoseExtrasSupplier implements Function0 {
    // Selects which intent extra is read, or the report action when out of range.
    public final int kind;
    public final ChoseActivity activity;

    public ChoseExtrasSupplier(ChoseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ChoseActivity choseActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = ChoseActivity.DEFAULT_FLAG;
                return Integer.valueOf(choseActivity.getIntent().getIntExtra("botId", 0));
            case 1:
                int i2 = ChoseActivity.DEFAULT_FLAG;
                return Integer.valueOf(choseActivity.getIntent().getIntExtra("scenarioId", 0));
            case 2:
                int i3 = ChoseActivity.DEFAULT_FLAG;
                ArrayList parcelableArrayListExtra = choseActivity.getIntent().getParcelableArrayListExtra("data");
                // A missing list becomes a new empty ArrayList; a present one is copied into a new
                // mutable list.
                return parcelableArrayListExtra != null ? CollectionsKt.toMutableList((Iterable) parcelableArrayListExtra) : new ArrayList<>();
            case 3:
                int i4 = ChoseActivity.DEFAULT_FLAG;
                // Unlike the list, this string is returned as is, so it is null when the extra is
                // absent.
                return choseActivity.getIntent().getStringExtra("bgUrl");
            default:
                int i5 = ChoseActivity.DEFAULT_FLAG;
                Intent intent = new Intent(choseActivity, ReportActivity.class);
                intent.putExtra("botId", ((Number) choseActivity.getBotIdLazy().getValue()).intValue());
                choseActivity.startActivity(intent);
                return Unit.INSTANCE;
        }
    }
}
