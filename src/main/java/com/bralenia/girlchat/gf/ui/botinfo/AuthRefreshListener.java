/*
 * Restarts AuthActivity's paged list on swipe-to-refresh by going back to page 1, clearing both
 * loading flags and reloading.
 */
package com.bralenia.girlchat.gf.ui.botinfo;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class AuthRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AuthActivity activity;

    public AuthRefreshListener(AuthActivity authActivity) {
        this.activity = authActivity;
    }

    @Override
    public final void onRefresh() {
        AuthActivity authActivity = this.activity;
        authActivity.setPage(1);
        // Both flags are reset before loadAuthInfo is called, so that call runs with page 1 and no
        // loading state set.
        authActivity.setLoading(false);
        authActivity.setLoadingMore(false);
        authActivity.loadAuthInfo();
    }
}
