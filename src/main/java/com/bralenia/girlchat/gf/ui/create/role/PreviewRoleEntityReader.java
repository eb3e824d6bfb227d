/*
 * Supplies values for PreviewRoleActivity by kind. Kind 0 reads the "entity" intent extra and kind
 * 1 the "old" extra, both as CreateRoleEntity; any other kind creates a TextLoadDialog.
 */
package com.bralenia.girlchat.gf.ui.create.role;

import com.bralenia.girlchat.gf.db.createrole.CreateRoleEntity;
import com.bralenia.girlchat.gf.ui.create.role.dialog.TextLoadDialog;

import kotlin.jvm.functions.Function0;

public final class PreviewRoleEntityReader implements Function0 {
    public final int kind;
    public final PreviewRoleActivity activity;

    public PreviewRoleEntityReader(PreviewRoleActivity previewRoleActivity, int i) {
        this.kind = i;
        this.activity = previewRoleActivity;
    }

    @Override
    public final Object invoke() {
        PreviewRoleActivity activity = this.activity;
        int i = PreviewRoleActivity.defaultStep;
        switch (this.kind) {
            case 0:
                // getSerializableExtra returns null when the extra is absent, so the result may be
                // null, and a value of another type throws ClassCastException.
                return (CreateRoleEntity) activity.getIntent().getSerializableExtra("entity");
            case 1:
                return (CreateRoleEntity) activity.getIntent().getSerializableExtra("old");
            default:
                return new TextLoadDialog(activity);
        }
    }
}
