/*
 * Holds untyped target and argument objects whose meaning depends on kind; for kind 0 they must be
 * a VfActivityCallback and a View, or the casts throw ClassCastException.
 */
package com.bralenia.girlchat.gf.vftools;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bralenia.girlchat.gf.base.VfActivityCallback;

public final class CallbackRunner implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;
    public final /* synthetic */ Object argument;

    public /* synthetic */ CallbackRunner(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        // Any kind other than 0 matches no case, so run() then does nothing.
        switch (this.kind) {
            case 0: {
                // Run the callback, then detach the view from its parent
                ((VfActivityCallback) this.target).invoke();
                View view = (View) this.argument;
                ViewParent parent = view.getParent();
                ViewGroup group;
                // A view with no parent, or whose parent is not a ViewGroup, is left where it is.
                if (parent instanceof ViewGroup) {
                    group = (ViewGroup) parent;
                } else {
                    group = null;
                }
                if (group != null) {
                    group.removeView(view);
                }
                return;
            }
        }
    }
}
