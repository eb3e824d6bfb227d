/*
 * Swipe-to-refresh handler for three list fragments chosen by kind: Chat1Fragment for kind 0,
 * Chat2Fragment for kind 1 and Home1Fragment for any other kind. Each one either marks a refresh
 * as pending while a next-page load is in flight, or clears its in-progress flag, rewinds to page
 * 1 and reloads. The stored VfFragment must match the kind, or the cast throws ClassCastException.
 */
package com.bralenia.girlchat.gf.ui.main.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bralenia.girlchat.gf.base.VfFragment;

public final class MainTabRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final VfFragment fragment;

    public MainTabRefreshListener(VfFragment vfFragment, int i) {
        this.kind = i;
        this.fragment = vfFragment;
    }

    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 0:
                Chat1Fragment chat1Fragment = (Chat1Fragment) this.fragment;
                // A refresh waits until the pending next-page request has answered.
                if (chat1Fragment.isLoadingMore()) {
                    chat1Fragment.setRefreshPending(true);
                    return;
                }
                // The in-progress flag is cleared and the page reset before loadData, so the
                // reload starts from page 1.
                chat1Fragment.isRequesting = false;
                chat1Fragment.page = 1;
                chat1Fragment.loadData();
                return;
            case 1:
                Chat2Fragment chat2Fragment = (Chat2Fragment) this.fragment;
                // A refresh waits until the pending next-page request has answered.
                if (chat2Fragment.getLoadingMore()) {
                    chat2Fragment.setRefreshPending(true);
                    return;
                }
                // Same sequence as for Chat1Fragment, using Chat2Fragment's own field names.
                chat2Fragment.loading = false;
                chat2Fragment.page = 1;
                chat2Fragment.loadData();
                return;
            default:
                Home1Fragment home1Fragment = (Home1Fragment) this.fragment;
                // Home1Fragment follows the same deferral rule. Otherwise isRefreshing is cleared
                // and paging restarts at 1.
                if (home1Fragment.isLoadingMore()) {
                    home1Fragment.setRefreshPending(true);
                    return;
                }
                home1Fragment.isRefreshing = false;
                home1Fragment.page = 1;
                home1Fragment.loadData();
                return;
        }
    }
}
