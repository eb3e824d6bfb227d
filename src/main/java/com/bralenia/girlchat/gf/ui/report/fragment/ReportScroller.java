/*
 * Smoothly scrolls the report form's nsView from a Runnable to a y offset equal to the view's
 * height.
 */
package com.bralenia.girlchat.gf.ui.report.fragment;

import com.bralenia.girlchat.gf.databinding.FragmentReportBinding;

public final class ReportScroller implements Runnable {
    public final /* synthetic */ int mode;
    public final /* synthetic */ ReportFragment fragment;

    public /* synthetic */ ReportScroller(ReportFragment reportFragment, int i) {
        this.mode = i;
        this.fragment = reportFragment;
    }

    // Scrolls the form down to the bottom
    @Override
    public final void run() {
        // Mode 0 and every other mode run the same scroll, so the mode value does not change the
        // outcome.
        switch (this.mode) {
            case 0:
                ((FragmentReportBinding) this.fragment.getBinding()).nsView
                        .smoothScrollTo(0, ((FragmentReportBinding) this.fragment.getBinding()).nsView.getHeight());
                return;
            default:
                ((FragmentReportBinding) this.fragment.getBinding()).nsView
                        .smoothScrollTo(0, ((FragmentReportBinding) this.fragment.getBinding()).nsView.getHeight());
                return;
        }
    }
}
