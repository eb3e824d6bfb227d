/*
 * Touch listener for one adapter row. While that row is the expanded one and its scenario is open,
 * it stops the parent from intercepting the gesture, then lets the parent intercept again when the
 * gesture ends.
 */
package com.bralenia.girlchat.gf.ui.botchat.scene;

import android.view.MotionEvent;
import android.view.View;

import com.bralenia.girlchat.gf.db.bot.ScenarioBean;

public final class SceneTouchListener implements View.OnTouchListener {
    public final SceneAdapter adapter;
    public final int position;

    public SceneTouchListener(SceneAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SceneAdapter sceneAdapter = this.adapter;
        // Both conditions must hold, so a collapsed row or a closed scenario leaves the parent's
        // interception untouched.
        if (sceneAdapter.getExpandedPosition() == this.position && ((ScenarioBean) sceneAdapter.getScenarios().get(this.position)).isOpen()) {
            int action = motionEvent.getAction();
            // Action 0 is ACTION_DOWN. UP (1) and CANCEL (3) release the parent, while other
            // actions such as MOVE (2) change nothing.
            if (action != 0) {
                if (action == 1 || action == 3) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returning false on every path leaves the event unconsumed, so the view still gets its
        // normal handling.
        return false;
    }
}
