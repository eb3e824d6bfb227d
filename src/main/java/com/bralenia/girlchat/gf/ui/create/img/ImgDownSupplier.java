/*
 * For ImgDownActivity, code 0 returns the "id" intent extra, and any other code opens
 * MakeImgActivity with the activity's current photo task.
 */
package com.bralenia.girlchat.gf.ui.create.img;

import android.content.Intent;

import com.bralenia.girlchat.gf.bean.l.PhotoTaskEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImgDownSupplier implements Function0 {
    public final int type;
    public final ImgDownActivity activity;

    public ImgDownSupplier(ImgDownActivity imgDownActivity, int i) {
        this.type = i;
        this.activity = imgDownActivity;
    }

    @Override
    public final Object invoke() {
        int i;
        ImgDownActivity imgDownActivity = this.activity;
        switch (this.type) {
            case 0:
                i = ImgDownActivity.initMarker;
                // A missing "id" extra gives 0, boxed as an Integer.
                return Integer.valueOf(imgDownActivity.getIntent().getIntExtra("id", 0));
            default:
                PhotoTaskEntity photoTask = imgDownActivity.photoTask;
                // With no photo task set, nothing is launched and Unit is still returned.
                if (photoTask != null) {
                    Intent intent = new Intent(imgDownActivity, MakeImgActivity.class);
                    // The task is passed under the "entity" key.
                    intent.putExtra("entity", photoTask);
                    imgDownActivity.startActivity(intent);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
