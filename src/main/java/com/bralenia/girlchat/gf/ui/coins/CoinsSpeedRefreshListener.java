/*
 * On swipe-to-refresh, resets CoinsSpeedRecordActivity's paging to page 1 with load-more turned
 * off, then reloads the pay history.
 */
package com.bralenia.girlchat.gf.ui.coins;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CoinsSpeedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CoinsSpeedRecordActivity activity;

    public CoinsSpeedRefreshListener(CoinsSpeedRecordActivity coinsSpeedRecordActivity) {
        this.activity = coinsSpeedRecordActivity;
    }

    @Override
    public final void onRefresh() {
        CoinsSpeedRecordActivity coinsSpeedRecordActivity = this.activity;
        // These fields are written directly on the activity before loadPayHistory is called, so
        // that call starts from page 1.
        coinsSpeedRecordActivity.isLoadingMore = false;
        coinsSpeedRecordActivity.page = 1;
        coinsSpeedRecordActivity.loadPayHistory();
    }
}
