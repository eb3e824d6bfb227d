/*
 * Records on the OrderFragment which order form text field has just gained focus; each field gets
 * its own instance, and the mode picks etOrder (0), etMail (1) or etContent (any other value) from
 * the fragment's binding.
 */
package com.bralenia.girlchat.gf.ui.report.fragment;

import android.view.View;

import com.bralenia.girlchat.gf.databinding.FragmentOrderBinding;

public final class OrderFocusListener implements View.OnFocusChangeListener {
    public final /* synthetic */ int mode;
    public final /* synthetic */ OrderFragment fragment;

    public /* synthetic */ OrderFocusListener(OrderFragment orderFragment, int i) {
        this.mode = i;
        this.fragment = orderFragment;
    }

    // Remembers which input field currently has focus
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.mode) {
            case 0:
                // Only a gain of focus updates the fragment, so losing focus leaves the last
                // recorded field in place until another field gains focus.
                if (hasFocus) {
                    // The binding is fetched from the fragment on every event rather than held by
                    // the listener.
                    this.fragment.setInputField(((FragmentOrderBinding) this.fragment.getBinding()).etOrder);
                }
                return;
            case 1:
                if (hasFocus) {
                    this.fragment.setInputField(((FragmentOrderBinding) this.fragment.getBinding()).etMail);
                }
                return;
            default:
                if (hasFocus) {
                    this.fragment.setInputField(((FragmentOrderBinding) this.fragment.getBinding()).etContent);
                }
                return;
        }
    }
}
