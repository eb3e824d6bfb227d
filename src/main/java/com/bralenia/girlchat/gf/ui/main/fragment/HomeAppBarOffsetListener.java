/*
 * Fades the home screen's fl0 view as the AppBarLayout collapses, mapping the offset to an alpha
 * of 1 when fully expanded and 0 when fully collapsed.
 */
package com.bralenia.girlchat.gf.ui.main.fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.bralenia.girlchat.gf.databinding.FragmentHomeBinding;

public final class HomeAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final HomeFragment fragment;

    public HomeAppBarOffsetListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        HomeFragment fragment = this.fragment;
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        // AppBarLayout reports zero or negative offsets as it scrolls up, so the absolute value is
        // the distance already collapsed.
        int abs = Math.abs(i);
        // Below the full range, alpha falls linearly: a range of 200 and an offset of -50 give 1 -
        // 50/200 = 0.75. At or past the range, including a range of 0, alpha is 0 and no division
        // happens.
        if (abs < totalScrollRange) {
            if (abs == 0) {
                ((FragmentHomeBinding) fragment.getBinding()).fl0.setAlpha(1.0f);
                return;
            } else {
                ((FragmentHomeBinding) fragment.getBinding()).fl0.setAlpha(1 - ((float) abs / totalScrollRange));
                return;
            }
        }
        ((FragmentHomeBinding) fragment.getBinding()).fl0.setAlpha(0.0f);
    }
}
