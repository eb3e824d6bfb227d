/*
 * Binds the activity_make_role layout to typed fields. inflate builds the tree from
 * R.layout.activity_make_role and passes its root to bind, which finds 14 required children by id,
 * takes the root itself as main, and builds the binding. An instance exists only when every lookup
 * succeeded; otherwise bind throws and names the first missing id. Callers read the public final
 * fields and getRoot, which returns the root ConstraintLayout.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bravonor.shape.widget.ShapeFrameLayout;
import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.customview.VfTitle;

/**
 * Each instance fixes the view references for one inflated tree. The references are final and are
 * set once, by the private constructor.
 */
public final class ActivityMakeRoleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clPregress;

    @NonNull
    public final FrameLayout flay;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ConstraintLayout layDialog;

    @NonNull
    public final LinearLayout llStep1;

    @NonNull
    public final LottieAnimationView lvFlash;

    /**
     * The same object as rootView. bind gets it by casting the root, not by an id search.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final ShapeFrameLayout spBtnPRogress;

    @NonNull
    public final ShapeFrameLayout spProgress;

    @NonNull
    public final ShapeFrameLayout spProgress1;

    @NonNull
    public final VfTitle title;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvStep;

    @NonNull
    public final TextView txtTips;

    @NonNull
    public final View vMain;

    /**
     * Only bind calls this, passing arguments in field order. Adding a view means changing the
     * field, this parameter list and the call in bind together.
     */
    private ActivityMakeRoleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPregress,
            @NonNull FrameLayout flay, @NonNull ImageView ivDelete, @NonNull ConstraintLayout layDialog,
            @NonNull LinearLayout llStep1, @NonNull LottieAnimationView lvFlash, @NonNull ConstraintLayout main,
            @NonNull ShapeFrameLayout spBtnPRogress, @NonNull ShapeFrameLayout spProgress,
            @NonNull ShapeFrameLayout spProgress1, @NonNull VfTitle title, @NonNull TextView tvProgress,
            @NonNull TextView tvStep, @NonNull TextView txtTips, @NonNull View vMain) {
        this.rootView = rootView;
        this.clPregress = clPregress;
        this.flay = flay;
        this.ivDelete = ivDelete;
        this.layDialog = layDialog;
        this.llStep1 = llStep1;
        this.lvFlash = lvFlash;
        this.main = main;
        this.spBtnPRogress = spBtnPRogress;
        this.spProgress = spProgress;
        this.spProgress1 = spProgress1;
        this.title = title;
        this.tvProgress = tvProgress;
        this.tvStep = tvStep;
        this.txtTips = txtTips;
        this.vMain = vMain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMakeRoleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMakeRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only to build layout params. Attaching happens below, so inflate still
        // returns the layout root rather than parent.
        View root = inflater.inflate(R.layout.activity_make_role, parent, false);
        // When this is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any View whose tree carries these ids, as long as the root is a ConstraintLayout.
     * Lookups stop at the first null.
     */
    @NonNull
    public static ActivityMakeRoleBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it holds the id that was not found.
        int id;
        // Any null lookup breaks out of this block, skipping the return and reaching the throw.
        missingId: {
            id = R.id.clPregress;
            ConstraintLayout clPregress = ViewBindings.findChildViewById(rootView, id);
            if (clPregress == null) {
                break missingId;
            }

            id = R.id.flay;
            FrameLayout flay = ViewBindings.findChildViewById(rootView, id);
            if (flay == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.layDialog;
            ConstraintLayout layDialog = ViewBindings.findChildViewById(rootView, id);
            if (layDialog == null) {
                break missingId;
            }

            id = R.id.llStep1;
            LinearLayout llStep1 = ViewBindings.findChildViewById(rootView, id);
            if (llStep1 == null) {
                break missingId;
            }

            id = R.id.lvFlash;
            LottieAnimationView lvFlash = ViewBindings.findChildViewById(rootView, id);
            if (lvFlash == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException, after the
            // first six lookups have succeeded.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.spBtnPRogress;
            ShapeFrameLayout spBtnPRogress = ViewBindings.findChildViewById(rootView, id);
            if (spBtnPRogress == null) {
                break missingId;
            }

            id = R.id.spProgress;
            ShapeFrameLayout spProgress = ViewBindings.findChildViewById(rootView, id);
            if (spProgress == null) {
                break missingId;
            }

            id = R.id.spProgress1;
            ShapeFrameLayout spProgress1 = ViewBindings.findChildViewById(rootView, id);
            if (spProgress1 == null) {
                break missingId;
            }

            id = R.id.title;
            VfTitle title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvProgress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tvStep;
            TextView tvStep = ViewBindings.findChildViewById(rootView, id);
            if (tvStep == null) {
                break missingId;
            }

            id = R.id.txtTips;
            TextView txtTips = ViewBindings.findChildViewById(rootView, id);
            if (txtTips == null) {
                break missingId;
            }

            id = R.id.vMain;
            View vMain = ViewBindings.findChildViewById(rootView, id);
            if (vMain == null) {
                break missingId;
            }

            return new ActivityMakeRoleBinding((ConstraintLayout) rootView, clPregress, flay, ivDelete, layDialog,
                    llStep1, lvFlash, main, spBtnPRogress, spProgress, spProgress1, title, tvProgress, tvStep, txtTips,
                    vMain);
        }
        // Converts the failing id to its resource name. For example, if clPregress is found but
        // flay is absent, id is R.id.flay and the message names id/flay.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
