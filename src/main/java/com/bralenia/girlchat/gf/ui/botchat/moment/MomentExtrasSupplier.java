/*
 * Reads the launch extras of MomentActivity on demand, or opens the report screen, as chosen by
 * the kind fixed at construction. Kinds 0 and 1 yield the "botid" and "scenarioid" ints, with 0
 * when absent. Kind 2 yields the "bgUrl" string, kind 3 the "data" list, and any other kind starts
 * ReportActivity and returns Unit.
 */
package com.bralenia.girlchat.gf.ui.botchat.moment;

import android.content.Intent;

import com.bralenia.girlchat.gf.ui.report.ReportActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class MomentExtrasSupplier implements Function0 {
    // Selects which intent extra is read, or the report action when out of range.
    public final int kind;
    public final MomentActivity activity;

    public MomentExtrasSupplier(MomentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MomentActivity momentActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = MomentActivity.requestCode;
                // Extra keys match case-sensitively, so these lowercase names only find values put
                // under exactly "botid" and "scenarioid".
                return Integer.valueOf(momentActivity.getIntent().getIntExtra("botid", 0));
            case 1:
                int i2 = MomentActivity.requestCode;
                return Integer.valueOf(momentActivity.getIntent().getIntExtra("scenarioid", 0));
            case 2:
                int i3 = MomentActivity.requestCode;
                // Returned as is, so null when "bgUrl" is absent.
                return momentActivity.getIntent().getStringExtra("bgUrl");
            case 3:
                int i4 = MomentActivity.requestCode;
                ArrayList parcelableArrayListExtra = momentActivity.getIntent().getParcelableArrayListExtra("data");
                // A missing list becomes a new empty ArrayList; otherwise the items are copied
                // into a new mutable list.
                return parcelableArrayListExtra != null ? CollectionsKt.toMutableList((Iterable) parcelableArrayListExtra) : new ArrayList<>();
            default:
                int i5 = MomentActivity.requestCode;
                Intent intent = new Intent(momentActivity, ReportActivity.class);
                // The reported bot id comes from getLazyTitle(), the same value
                // MomentChoseClickListener sends as "botId".
                intent.putExtra("botId", ((Number) momentActivity.getLazyTitle().getValue()).intValue());
                momentActivity.startActivity(intent);
                return Unit.INSTANCE;
        }
    }
}
