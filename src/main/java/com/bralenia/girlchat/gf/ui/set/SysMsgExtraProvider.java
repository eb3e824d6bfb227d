package com.bralenia.girlchat.gf.ui.set;

import com.bralenia.girlchat.gf.bean.l.SysMsgListEntity;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class SysMsgExtraProvider implements Function0 {
    public final /* synthetic */ SysDetailActivity activity;

    public /* synthetic */ SysMsgExtraProvider(SysDetailActivity sysDetailActivity) {
        this.activity = sysDetailActivity;
    }

    // Returns the message passed in the intent, or null if it has another type
    @Override
    public final Object invoke() {
        Serializable serializableExtra = this.activity.getIntent().getSerializableExtra("data");
        // instanceof is false for null, so a missing extra also yields null instead of throwing.
        if (serializableExtra instanceof SysMsgListEntity.SysMsgBean) {
            return (SysMsgListEntity.SysMsgBean) serializableExtra;
        }
        return null;
    }
}
