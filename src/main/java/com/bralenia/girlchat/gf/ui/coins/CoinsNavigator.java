/*
 * Opens another screen from CoinsActivity, chosen by the construction code: 0 opens
 * CoinsSpeedRecordActivity and any other code opens ReportActivity. Both branches build the intent
 * the same way and return Unit.
 */
package com.bralenia.girlchat.gf.ui.coins;

import android.content.Intent;

import androidx.core.os.BundleKt;

import com.bralenia.girlchat.gf.ui.report.ReportActivity;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoinsNavigator implements Function0 {
    public final int type;
    public final CoinsActivity activity;

    public CoinsNavigator(CoinsActivity coinsActivity, int i) {
        this.type = i;
        this.activity = coinsActivity;
    }

    @Override
    public final Object invoke() {
        Pair[] pairArr;
        Intent intent;
        Unit unit = Unit.INSTANCE;
        CoinsActivity coinsActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = CoinsActivity.initMarker;
                // With a zero-length pair array, bundleOf builds an empty Bundle, so the new
                // screen gets no extras.
                pairArr = new Pair[0];
                intent = new Intent(coinsActivity, CoinsSpeedRecordActivity.class);
                intent.putExtras(BundleKt.bundleOf((Pair[]) Arrays.copyOf(pairArr, 0)));
                coinsActivity.startActivity(intent);
                return unit;
            default:
                int i2 = CoinsActivity.initMarker;
                pairArr = new Pair[0];
                // The report branch mirrors the first one and again passes no extras.
                intent = new Intent(coinsActivity, ReportActivity.class);
                intent.putExtras(BundleKt.bundleOf((Pair[]) Arrays.copyOf(pairArr, 0)));
                coinsActivity.startActivity(intent);
                return unit;
        }
    }
}
