/*
 * On click, opens ChoseActivity from MomentActivity, passing the bot id, background url, scenario
 * id and current adapter items. These go under the keys ChoseExtrasSupplier later reads, and the
 * intent is started through the activity's edit launcher.
 */
package com.bralenia.girlchat.gf.ui.botchat.moment;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;

public final class MomentChoseClickListener implements View.OnClickListener {
    public final MomentActivity activity;

    public MomentChoseClickListener(MomentActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = MomentActivity.requestCode;
        MomentActivity momentActivity = this.activity;
        Intent intent = new Intent(momentActivity, ChoseActivity.class);
        intent.putExtra("botId", ((Number) momentActivity.getLazyTitle().getValue()).intValue());
        intent.putExtra("bgUrl", (String) momentActivity.getBackgroundUrl().getValue());
        intent.putExtra("scenarioId", ((Number) momentActivity.getLazyTip().getValue()).intValue());
        // The adapter's items are copied into a new ArrayList, the type
        // putParcelableArrayListExtra takes.
        intent.putParcelableArrayListExtra("data", new ArrayList<>((Collection) momentActivity.getAdapter().getItems()));
        momentActivity.getLauncherEdit().launch(intent);
    }
}
