/*
 * Acts as a no-argument function whose result depends on the kind fixed at construction. This lets
 * one class supply several lazily computed values and one action for BigCardActivity. Each call
 * re-reads the activity's intent, and nothing is cached here.
 */
package com.bralenia.girlchat.gf.ui.biglook.card;

import android.content.Intent;

import com.bralenia.girlchat.gf.ui.report.ReportActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class BigCardLazy implements Function0 {
    public final int kind;
    public final BigCardActivity activity;

    public BigCardLazy(BigCardActivity bigCardActivity, int kind) {
        this.kind = kind;
        this.activity = bigCardActivity;
    }

    @Override
    public final Object invoke() {
        BigCardActivity bigCardActivity = this.activity;
        switch (this.kind) {
            case 0:
                // Kinds 0 to 2 return an int extra boxed as an Integer, with 0 when the intent
                // lacks that key.
                return Integer.valueOf(bigCardActivity.getIntent().getIntExtra("botId", 0));
            case 1:
                return Integer.valueOf(bigCardActivity.getIntent().getIntExtra("from", 0));
            case 2:
                return Integer.valueOf(bigCardActivity.getIntent().getIntExtra("position", 0));
            case 3:
                ArrayList parcelableArrayListExtra = bigCardActivity.getIntent().getParcelableArrayListExtra("listdata");
                // A missing list yields a new empty list. A present one is copied into a new
                // mutable list, so edits to the result do not touch the intent's list.
                return parcelableArrayListExtra != null ? CollectionsKt.toMutableList((java.util.Collection) parcelableArrayListExtra) : new ArrayList();
            // Any kind outside 0 to 3 falls through to this action, so an unexpected kind number
            // starts the report screen instead of returning data.
            default:
                // Opens the report screen for the current bot
                Intent intent = new Intent(bigCardActivity, ReportActivity.class);
                // The bot id comes from the activity's cardIdValue, which must hold a Number or
                // this cast throws.
                intent.putExtra("botId", ((Number) bigCardActivity.cardIdValue.getValue()).intValue());
                bigCardActivity.startActivity(intent);
                // Returns Kotlin's Unit to satisfy Function0, since this branch yields no value.
                return Unit.INSTANCE;
        }
    }
}
