/*
 * Supplies values for ReportActivity by kind. Kind 0 gives the "botId" extra (default 0), kind 1
 * the "image_task_id" extra (default -1), and any other kind a ReportVpAdapter built from two
 * integers held by the activity.
 */
package com.bralenia.girlchat.gf.ui.report;

import com.bralenia.girlchat.gf.ui.report.adapter.ReportVpAdapter;

import kotlin.jvm.functions.Function0;

public final class ReportExtrasOrAdapter implements Function0 {
    public final int kind;
    public final ReportActivity activity;

    public ReportExtrasOrAdapter(ReportActivity reportActivity, int i) {
        this.kind = i;
        this.activity = reportActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ReportActivity activity = this.activity;
                int i = ReportActivity.START_PAGE;
                return Integer.valueOf(activity.getIntent().getIntExtra("botId", 0));
            }
            case 1: {
                ReportActivity activity = this.activity;
                int i = ReportActivity.START_PAGE;
                return Integer.valueOf(activity.getIntent().getIntExtra("image_task_id", -1));
            }
            default: {
                ReportActivity activity = this.activity;
                int i = ReportActivity.START_PAGE;
                // Each value is cast to Number and unboxed with intValue. A non-numeric value
                // throws ClassCastException and a null throws NullPointerException.
                return new ReportVpAdapter(activity, ((Number) activity.firstFragment.getValue()).intValue(), ((Number) activity.secondFragment.getValue()).intValue());
            }
        }
    }
}
