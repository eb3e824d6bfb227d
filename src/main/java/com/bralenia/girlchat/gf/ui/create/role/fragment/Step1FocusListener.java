/*
 * Focus listener that records in Step1Fragment.inputView which text field last gained focus. Kind
 * 0 watches etIntroduction and any other kind watches etName.
 */
package com.bralenia.girlchat.gf.ui.create.role.fragment;

import android.view.View;

import com.bralenia.girlchat.gf.databinding.FragmentStep1Binding;

public final class Step1FocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Step1Fragment fragment;

    public Step1FocusListener(Step1Fragment step1Fragment, int i) {
        this.kind = i;
        this.fragment = step1Fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                // Losing focus leaves inputView unchanged, so it keeps pointing at the last
                // focused field until another watched field gains focus.
                if (z) {
                    Step1Fragment step1Fragment = this.fragment;
                    step1Fragment.inputView = ((FragmentStep1Binding) step1Fragment.getBinding()).etIntroduction;
                    return;
                }
                return;
            default:
                // Same rule as kind 0, applied to the name field.
                if (z) {
                    Step1Fragment step1Fragment2 = this.fragment;
                    step1Fragment2.inputView = ((FragmentStep1Binding) step1Fragment2.getBinding()).etName;
                    return;
                }
                return;
        }
    }
}
