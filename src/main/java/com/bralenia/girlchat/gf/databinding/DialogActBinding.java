/*
 * Holds typed references to the views of the dialog_act layout, including a Lottie animation view,
 * so callers reach them without lookups. Both inflate methods end in bind. bind searches the nine
 * id-bearing children in order, throws a NullPointerException naming the first missing one, and
 * otherwise builds the instance through the private constructor. The root has no public field of
 * its own and is reached only through getRoot.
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

import com.airbnb.lottie.LottieAnimationView;
import com.bralenia.girlchat.gf.R;

public final class DialogActBinding implements ViewBinding {
    /**
     * The only route to the root is getRoot; no public field aliases it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCenter;

    @NonNull
    public final ImageView ivClose1;

    @NonNull
    public final ImageView ivClose2;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final LottieAnimationView latView;

    /**
     * Found by id beneath the root, so it is a separate view from rootView even though both share
     * the ConstraintLayout type.
     */
    @NonNull
    public final ConstraintLayout layLeave;

    @NonNull
    public final LinearLayout layLot;

    @NonNull
    public final TextView tvBuy;

    /**
     * Stores the nine found children plus the root; it performs no checks and relies on bind.
     */
    private DialogActBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCenter,
            @NonNull ImageView ivClose1, @NonNull ImageView ivClose2, @NonNull ImageView ivImage,
            @NonNull ImageView ivTitle, @NonNull LottieAnimationView latView, @NonNull ConstraintLayout layLeave,
            @NonNull LinearLayout layLot, @NonNull TextView tvBuy) {
        this.rootView = rootView;
        this.ivCenter = ivCenter;
        this.ivClose1 = ivClose1;
        this.ivClose2 = ivClose2;
        this.ivImage = ivImage;
        this.ivTitle = ivTitle;
        this.latView = latView;
        this.layLeave = layLeave;
        this.layLot = layLot;
        this.tvBuy = tvBuy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no parent params to be
     * applied to, and nothing is attached.
     */
    @NonNull
    public static DialogActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false for attaching so that it returns the layout root; attaching
     * is done by addView afterwards, which requires a non-null parent when attachToParent is true.
     */
    @NonNull
    public static DialogActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogActBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the error below.
        int id;
        // Example: with ivCenter through latView found but layLeave absent, the break leaves id at
        // R.id.layLeave, and the views already found are discarded.
        missingId: {
            id = R.id.ivCenter;
            ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
            if (ivCenter == null) {
                break missingId;
            }

            id = R.id.ivClose1;
            ImageView ivClose1 = ViewBindings.findChildViewById(rootView, id);
            if (ivClose1 == null) {
                break missingId;
            }

            id = R.id.ivClose2;
            ImageView ivClose2 = ViewBindings.findChildViewById(rootView, id);
            if (ivClose2 == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ivTitle;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.latView;
            LottieAnimationView latView = ViewBindings.findChildViewById(rootView, id);
            if (latView == null) {
                break missingId;
            }

            id = R.id.layLeave;
            ConstraintLayout layLeave = ViewBindings.findChildViewById(rootView, id);
            if (layLeave == null) {
                break missingId;
            }

            id = R.id.layLot;
            LinearLayout layLot = ViewBindings.findChildViewById(rootView, id);
            if (layLot == null) {
                break missingId;
            }

            id = R.id.tvBuy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            // Only here is rootView cast to ConstraintLayout, so a root of another type fails with
            // ClassCastException after all nine children were found.
            return new DialogActBinding((ConstraintLayout) rootView, ivCenter, ivClose1, ivClose2, ivImage,
                    ivTitle, latView, layLeave, layLot, tvBuy);
        }
        // Converts the integer id to its package:id/entry resource name so the message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
