/*
 * Lazily builds objects for three main-screen fragments, with kind deciding both the result and
 * the cast of the stored VfFragment. Kind 0 returns a PlanetAdapter for FindFragment, kind 1 the
 * tab id of a Home1Fragment, and other kinds a HomeVpAdapter for HomeFragment.
 */
package com.bralenia.girlchat.gf.ui.main.fragment;

import android.os.BaseBundle;

import com.bralenia.girlchat.gf.base.VfFragment;
import com.bralenia.girlchat.gf.ui.main.adapter.HomeVpAdapter;
import com.bralenia.girlchat.gf.ui.main.adapter.PlanetAdapter;

import kotlin.jvm.functions.Function0;

public final class MainTabFactory implements Function0 {
    public final int kind;
    public final VfFragment fragment;

    public MainTabFactory(VfFragment vfFragment, int i) {
        this.kind = i;
        this.fragment = vfFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PlanetAdapter planetAdapter = new PlanetAdapter();
                // Item actions go to a ListActionHandler of kind 2 bound to the same FindFragment.
                // A fragment of another type throws ClassCastException.
                planetAdapter.setOnItemAction(new ListActionHandler((FindFragment) this.fragment, 2));
                return planetAdapter;
            case 1:
                BaseBundle arguments = ((Home1Fragment) this.fragment).getArguments();
                // A missing bundle or "tab_id" key yields tab 0.
                return Integer.valueOf(arguments != null ? arguments.getInt("tab_id") : 0);
            default:
                return new HomeVpAdapter((HomeFragment) this.fragment);
        }
    }
}
