/*
 * Records on the ReportFragment which report form text field has just gained focus, with mode 0
 * tracking etContent and any other mode tracking etMail.
 */
package com.bralenia.girlchat.gf.ui.report.fragment;

import android.view.View;

import com.bralenia.girlchat.gf.databinding.FragmentReportBinding;

public final class ReportFocusListener implements View.OnFocusChangeListener {
    public final /* synthetic */ int mode;
    public final /* synthetic */ ReportFragment fragment;

    public /* synthetic */ ReportFocusListener(ReportFragment reportFragment, int i) {
        this.mode = i;
        this.fragment = reportFragment;
    }

    // Remembers which input field currently has focus
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.mode) {
            case 0:
                // Only a gain of focus updates the fragment, and losing focus leaves the
                // previously recorded field unchanged.
                if (hasFocus) {
                    this.fragment.setEditText(((FragmentReportBinding) this.fragment.getBinding()).etContent);
                }
                return;
            default:
                if (hasFocus) {
                    // The binding is looked up on each event instead of being held by the
                    // listener.
                    this.fragment.setEditText(((FragmentReportBinding) this.fragment.getBinding()).etMail);
                }
                return;
        }
    }
}
