/*
 * Callback object that, when invoked as a no-argument Kotlin function, opens the bot detail screen
 * from the stored activity and passes the stored bot id as the "botId" intent extra.
 */
package com.bralenia.girlchat.gf.base;

import android.content.Intent;

import com.bralenia.girlchat.gf.ui.botinfo.BotInfoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BotInfoLauncher implements Function0 {
    public final VfActivity activity;
    public final int botId;

    public BotInfoLauncher(VfActivity vfActivity, int i) {
        this.activity = vfActivity;
        this.botId = i;
    }

    @Override
    public final Object invoke() {
        int i = this.botId;
        VfActivity vfActivity = this.activity;
        vfActivity.startActivity(new Intent(vfActivity, BotInfoActivity.class).putExtra("botId", i));
        return Unit.INSTANCE;
    }
}
