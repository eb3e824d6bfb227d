/*
 * Binds the activity_task_center layout's views to typed final fields, so a caller gets each one
 * without its own lookup. Both inflate methods feed their inflated root into bind. bind looks up
 * the seven id-bearing children in order, fails with a NullPointerException naming the first
 * absent one, and otherwise builds the instance. main is the root itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.customview.VfTitle;

public final class ActivityTaskCenterBinding implements ViewBinding {
    /**
     * Same object as main; exposed through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView imgRefresh;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final VfTitle title;

    @NonNull
    public final TextView txtCoinNum;

    @NonNull
    public final ShapeTextView txtGetCoins;

    private ActivityTaskCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img1,
            @NonNull ImageView imgRefresh, @NonNull LinearLayout llContent, @NonNull ConstraintLayout main,
            @NonNull RecyclerView rvList, @NonNull VfTitle title, @NonNull TextView txtCoinNum,
            @NonNull ShapeTextView txtGetCoins) {
        this.rootView = rootView;
        this.img1 = img1;
        this.imgRefresh = imgRefresh;
        this.llContent = llContent;
        this.main = main;
        this.rvList = rvList;
        this.title = title;
        this.txtCoinNum = txtCoinNum;
        this.txtGetCoins = txtGetCoins;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating without a parent and without attaching.
     */
    @NonNull
    public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, since the root is added with addView
     * after inflation. Passing false to the inflater keeps the returned view the layout root, so
     * bind can read it.
     */
    @NonNull
    public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_task_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaskCenterBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the error below.
        int id;
        // Example: if img1, imgRefresh and llContent resolve but rvList does not, the break leaves
        // id at R.id.rvList, and the thrown message ends in that id's resource name.
        missingId: {
            id = R.id.img1;
            ImageView img1 = ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.imgRefresh;
            ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
            if (imgRefresh == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            // Cast instead of lookup: the root is main, so a root that is not a ConstraintLayout
            // fails here with ClassCastException rather than with the missing-view error.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.title;
            VfTitle title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.txtCoinNum;
            TextView txtCoinNum = ViewBindings.findChildViewById(rootView, id);
            if (txtCoinNum == null) {
                break missingId;
            }

            id = R.id.txtGetCoins;
            ShapeTextView txtGetCoins = ViewBindings.findChildViewById(rootView, id);
            if (txtGetCoins == null) {
                break missingId;
            }

            // Only reached with all seven lookups non-null, so every field of the result is set.
            return new ActivityTaskCenterBinding((ConstraintLayout) rootView, img1, imgRefresh, llContent,
                    main, rvList, title, txtCoinNum, txtGetCoins);
        }
        // Resolves the failing id to its resource name for the message; lookups after the failing
        // one never ran.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
