/*
 * Fetches the invite code from the InviteActivity's "code" intent extra each time it is invoked.
 */
package com.bralenia.girlchat.gf.ui.set.task;

import kotlin.jvm.functions.Function0;

public final class InviteCodeProvider implements Function0 {
    public final /* synthetic */ InviteActivity activity;

    public /* synthetic */ InviteCodeProvider(InviteActivity inviteActivity) {
        this.activity = inviteActivity;
    }

    @Override
    public final Object invoke() {
        String stringExtra = this.activity.getIntent().getStringExtra("code");
        // A missing extra becomes an empty string, so callers never receive null.
        return stringExtra == null ? "" : stringExtra;
    }
}
