/*
 * Reads the launch extras of BigMomentActivity on demand, or opens the report screen, depending on
 * the kind fixed at construction. Kinds 0 and 1 yield the "botId" and "position" ints, kind 2
 * yields the "listdata" list, and any other kind starts ReportActivity and returns Unit.
 */
package com.bralenia.girlchat.gf.ui.biglook.moment;

import android.content.Intent;

import com.bralenia.girlchat.gf.ui.report.ReportActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class BigMomentExtrasSupplier implements Function0 {
    // Selects which intent extra is read, or the report action when out of range.
    public final int kind;
    public final BigMomentActivity activity;

    public BigMomentExtrasSupplier(BigMomentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BigMomentActivity bigMomentActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = BigMomentActivity.defaultIndex;
                // A missing extra yields 0 rather than failing, so callers see 0 for an absent id;
                // "position" below behaves the same way.
                return Integer.valueOf(bigMomentActivity.getIntent().getIntExtra("botId", 0));
            case 1:
                int i2 = BigMomentActivity.defaultIndex;
                return Integer.valueOf(bigMomentActivity.getIntent().getIntExtra("position", 0));
            case 2:
                int i3 = BigMomentActivity.defaultIndex;
                ArrayList parcelableArrayListExtra = bigMomentActivity.getIntent().getParcelableArrayListExtra("listdata");
                // A null list, as when the extra was never put, becomes a new empty ArrayList;
                // otherwise the items are copied into a new mutable list that callers may edit.
                return parcelableArrayListExtra != null ? CollectionsKt.toMutableList((java.util.Collection) parcelableArrayListExtra) : new ArrayList<>();
            default:
                int i4 = BigMomentActivity.defaultIndex;
                Intent intent = new Intent(bigMomentActivity, ReportActivity.class);
                intent.putExtra("botId", ((Number) bigMomentActivity.getBotId()).intValue());
                bigMomentActivity.startActivity(intent);
                return Unit.INSTANCE;
        }
    }
}
