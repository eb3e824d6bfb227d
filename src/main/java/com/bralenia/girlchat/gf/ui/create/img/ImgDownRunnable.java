/*
 * Runnable that asks ImgDownActivity to refresh its task status, but only while the activity is
 * still alive. Every construction code runs the same check and call, so the code does not change
 * what a run does.
 */
package com.bralenia.girlchat.gf.ui.create.img;

public final class ImgDownRunnable implements Runnable {
    public final int type;
    public final ImgDownActivity activity;

    public ImgDownRunnable(ImgDownActivity imgDownActivity, int i) {
        this.type = i;
        this.activity = imgDownActivity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ImgDownActivity imgDownActivity = this.activity;
                // There are three checks: the activity's own destroyed field, isFinishing and the
                // platform's isDestroyed. If any of them is true the refresh is skipped, so a run
                // after the screen closes does nothing.
                if (!imgDownActivity.destroyed && !imgDownActivity.isFinishing() && !imgDownActivity.isDestroyed()) {
                    imgDownActivity.refreshTaskStatus();
                    return;
                }
                return;
            case 1:
                ImgDownActivity imgDownActivity2 = this.activity;
                // Same guard and refresh as code 0.
                if (!imgDownActivity2.destroyed && !imgDownActivity2.isFinishing() && !imgDownActivity2.isDestroyed()) {
                    imgDownActivity2.refreshTaskStatus();
                    return;
                }
                return;
            case 2:
                ImgDownActivity imgDownActivity3 = this.activity;
                // Same guard and refresh as code 0.
                if (!imgDownActivity3.destroyed && !imgDownActivity3.isFinishing() && !imgDownActivity3.isDestroyed()) {
                    imgDownActivity3.refreshTaskStatus();
                    return;
                }
                return;
            default:
                ImgDownActivity imgDownActivity4 = this.activity;
                // Same guard and refresh as code 0.
                if (!imgDownActivity4.destroyed && !imgDownActivity4.isFinishing() && !imgDownActivity4.isDestroyed()) {
                    imgDownActivity4.refreshTaskStatus();
                    return;
                }
                return;
        }
    }
}
