/*
 * Focus listener that stores in Step2Fragment.focusedEditText the field that most recently gained
 * focus. Kind 0 is for etCharacterDescription and any other kind for etKey.
 */
package com.bralenia.girlchat.gf.ui.create.role.fragment;

import android.view.View;

import com.bralenia.girlchat.gf.databinding.FragmentStep2Binding;

public final class Step2FocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Step2Fragment fragment;

    public Step2FocusListener(Step2Fragment step2Fragment, int i) {
        this.kind = i;
        this.fragment = step2Fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                // Focus loss is ignored, so focusedEditText still refers to a field after it
                // blurs. It changes only when another watched field gains focus.
                if (z) {
                    Step2Fragment step2Fragment = this.fragment;
                    step2Fragment.focusedEditText = ((FragmentStep2Binding) step2Fragment.getBinding()).etCharacterDescription;
                    return;
                }
                return;
            default:
                // Any kind other than 0 binds to the key field.
                if (z) {
                    Step2Fragment step2Fragment2 = this.fragment;
                    step2Fragment2.focusedEditText = ((FragmentStep2Binding) step2Fragment2.getBinding()).etKey;
                    return;
                }
                return;
        }
    }
}
