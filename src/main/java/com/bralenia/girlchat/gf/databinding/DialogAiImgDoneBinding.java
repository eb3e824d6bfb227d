/*
 * Gives typed access to the views of the dialog_ai_img_done layout: eight children found by id,
 * plus the ConstraintLayout root, which stays private behind getRoot. Either inflate method passes
 * its freshly inflated root to bind. bind searches the children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Only if all are found does it build
 * the instance through the private constructor.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.girlchat.gf.R;

public final class DialogAiImgDoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancel;

    /**
     * Found by id under the root, so it is a distinct view from rootView even though both are
     * ConstraintLayouts; the same holds for clickLayout.
     */
    @NonNull
    public final ConstraintLayout clAllLayout;

    @NonNull
    public final ConstraintLayout clickLayout;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final LinearLayout laySure;

    @NonNull
    public final TextView sure;

    @NonNull
    public final TextView txt1;

    /**
     * Takes the views bind found and stores them as given, with no null checks of its own.
     */
    private DialogAiImgDoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
            @NonNull ConstraintLayout clAllLayout, @NonNull ConstraintLayout clickLayout, @NonNull ImageView img1,
            @NonNull ImageView img2, @NonNull LinearLayout laySure, @NonNull TextView sure,
            @NonNull TextView txt1) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.clAllLayout = clAllLayout;
        this.clickLayout = clickLayout;
        this.img1 = img1;
        this.img2 = img2;
        this.laySure = laySure;
        this.sure = sure;
        this.txt1 = txt1;
    }

    /**
     * Returns the root typed as ConstraintLayout, narrower than the View declared by ViewBinding.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAiImgDoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. The inflater gets false for attaching
     * so it returns the layout root, which bind then reads.
     */
    @NonNull
    public static DialogAiImgDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_ai_img_done, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAiImgDoneBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the error below.
        int id;
        // Example: if cancel, clAllLayout and clickLayout are found but img1 is not, id is
        // R.id.img1 when the block is left, and img2 through txt1 are never searched.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.clAllLayout;
            ConstraintLayout clAllLayout = ViewBindings.findChildViewById(rootView, id);
            if (clAllLayout == null) {
                break missingId;
            }

            id = R.id.clickLayout;
            ConstraintLayout clickLayout = ViewBindings.findChildViewById(rootView, id);
            if (clickLayout == null) {
                break missingId;
            }

            id = R.id.img1;
            ImageView img1 = ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.laySure;
            LinearLayout laySure = ViewBindings.findChildViewById(rootView, id);
            if (laySure == null) {
                break missingId;
            }

            id = R.id.sure;
            TextView sure = ViewBindings.findChildViewById(rootView, id);
            if (sure == null) {
                break missingId;
            }

            id = R.id.txt1;
            TextView txt1 = ViewBindings.findChildViewById(rootView, id);
            if (txt1 == null) {
                break missingId;
            }

            // All eight lookups succeeded, but the cast of rootView can still throw
            // ClassCastException if the root is not a ConstraintLayout.
            return new DialogAiImgDoneBinding((ConstraintLayout) rootView, cancel, clAllLayout, clickLayout,
                    img1, img2, laySure, sure, txt1);
        }
        // getResourceName turns the integer id into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
