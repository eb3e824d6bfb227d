/*
 * Smoothly scrolls the order form's nsView from a Runnable, with the mode choosing between the
 * bottom and the top of the form.
 */
package com.bralenia.girlchat.gf.ui.report.fragment;

import com.bralenia.girlchat.gf.databinding.FragmentOrderBinding;

public final class OrderScroller implements Runnable {
    public final /* synthetic */ int mode;
    public final /* synthetic */ OrderFragment fragment;

    public /* synthetic */ OrderScroller(OrderFragment orderFragment, int i) {
        this.mode = i;
        this.fragment = orderFragment;
    }

    @Override
    public final void run() {
        // Mode 0 and any value other than 0 or 1 both scroll to the bottom, and only mode 1
        // returns to the top.
        switch (this.mode) {
            case 0:
                // Scroll the form down to the bottom
                ((FragmentOrderBinding) this.fragment.getBinding()).nsView
                        .smoothScrollTo(0, ((FragmentOrderBinding) this.fragment.getBinding()).nsView.getHeight());
                return;
            case 1:
                // Scroll the form back to the top
                ((FragmentOrderBinding) this.fragment.getBinding()).nsView.smoothScrollTo(0, 0);
                return;
            default:
                ((FragmentOrderBinding) this.fragment.getBinding()).nsView
                        .smoothScrollTo(0, ((FragmentOrderBinding) this.fragment.getBinding()).nsView.getHeight());
                return;
        }
    }
}
