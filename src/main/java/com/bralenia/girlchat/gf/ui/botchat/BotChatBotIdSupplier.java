/*
 * Supplies, on each invoke, the "botId" int from BotChatActivity's launching intent, boxed as an
 * Integer, or 0 when the extra is absent.
 */
package com.bralenia.girlchat.gf.ui.botchat;

import kotlin.jvm.functions.Function0;

public final class BotChatBotIdSupplier implements Function0 {
    public final BotChatActivity activity;

    public BotChatBotIdSupplier(BotChatActivity activity) {
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = BotChatActivity.DEFAULT_INDEX;
        return Integer.valueOf(this.activity.getIntent().getIntExtra("botId", 0));
    }
}
