/*
 * Reads an int extra from AuthActivity's launching intent, picking the key by the construction
 * code: "authId" for 0 and "botId" for any other code.
 */
package com.bralenia.girlchat.gf.ui.botinfo;

import kotlin.jvm.functions.Function0;

public final class AuthExtraSupplier implements Function0 {
    public final int type;
    public final AuthActivity activity;

    public AuthExtraSupplier(AuthActivity authActivity, int i) {
        this.type = i;
        this.activity = authActivity;
    }

    @Override
    public final Object invoke() {
        int i;
        AuthActivity authActivity = this.activity;
        switch (this.type) {
            case 0:
                i = AuthActivity.DEFAULT_INDEX;
                // A missing extra gives 0 in both branches, returned boxed as an Integer.
                return Integer.valueOf(authActivity.getIntent().getIntExtra("authId", 0));
            default:
                i = AuthActivity.DEFAULT_INDEX;
                return Integer.valueOf(authActivity.getIntent().getIntExtra("botId", 0));
        }
    }
}
