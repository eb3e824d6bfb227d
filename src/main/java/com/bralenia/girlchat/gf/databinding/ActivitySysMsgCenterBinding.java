/*
 * Holds direct references to the views of the activity_sys_msg_center layout, so callers reach
 * them without their own lookups. A caller either inflates the layout through one of the inflate
 * methods, both of which end in bind, or passes an already inflated root to bind. bind resolves
 * each child by id and stops at the first absent one with a NullPointerException naming that id.
 * Only when every lookup succeeds does it call the private constructor, so an instance never holds
 * a null view. The root doubles as the main field, and getRoot hands it to whoever displays the
 * layout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonor.shape.widget.ShapeRelativeLayout;
import com.bravonor.shape.widget.ShapeTextView;
import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.customview.VfTitle;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Instances come only from bind, since the constructor is private; every field is final and set
 * once.
 */
public final class ActivitySysMsgCenterBinding implements ViewBinding {
    /**
     * The inflated root, kept private and returned through getRoot; it is the same object as main.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final ImageView ivNet;

    @NonNull
    public final LinearLayout layEmpty;

    @NonNull
    public final LinearLayout layNetError;

    /**
     * Not looked up by id: bind sets it to the root itself, so this field and getRoot return one
     * object.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final SwipeRefreshLayout refreshLay;

    @NonNull
    public final ShapeRelativeLayout rlEmptyBtn;

    @NonNull
    public final ShapeRelativeLayout rlNetBtn;

    @NonNull
    public final SwipeRecyclerView rvList;

    @NonNull
    public final VfTitle title;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvEmptyContent;

    @NonNull
    public final ShapeTextView tvEmptyRefresh;

    @NonNull
    public final TextView tvEmptyTitle;

    @NonNull
    public final TextView tvNetContent;

    @NonNull
    public final ShapeTextView tvNetRefresh;

    @NonNull
    public final TextView tvNetTitle;

    /**
     * Stores the views bind already found and checks nothing itself, so it relies on bind having
     * rejected any null.
     */
    private ActivitySysMsgCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmpty,
            @NonNull ImageView ivNet, @NonNull LinearLayout layEmpty, @NonNull LinearLayout layNetError,
            @NonNull ConstraintLayout main, @NonNull SwipeRefreshLayout refreshLay,
            @NonNull ShapeRelativeLayout rlEmptyBtn, @NonNull ShapeRelativeLayout rlNetBtn,
            @NonNull SwipeRecyclerView rvList, @NonNull VfTitle title, @NonNull TextView tvClear,
            @NonNull TextView tvEmptyContent, @NonNull ShapeTextView tvEmptyRefresh, @NonNull TextView tvEmptyTitle,
            @NonNull TextView tvNetContent, @NonNull ShapeTextView tvNetRefresh, @NonNull TextView tvNetTitle) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.ivNet = ivNet;
        this.layEmpty = layEmpty;
        this.layNetError = layNetError;
        this.main = main;
        this.refreshLay = refreshLay;
        this.rlEmptyBtn = rlEmptyBtn;
        this.rlNetBtn = rlNetBtn;
        this.rvList = rvList;
        this.title = title;
        this.tvClear = tvClear;
        this.tvEmptyContent = tvEmptyContent;
        this.tvEmptyRefresh = tvEmptyRefresh;
        this.tvEmptyTitle = tvEmptyTitle;
        this.tvNetContent = tvNetContent;
        this.tvNetRefresh = tvNetRefresh;
        this.tvNetTitle = tvNetTitle;
    }

    /**
     * Returns the root typed as ConstraintLayout, narrower than the View declared by ViewBinding.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching; with a null parent the inflater has no parent
     * to build layout params from, so the root's layout_ attributes from XML are not applied.
     */
    @NonNull
    public static ActivitySysMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to the inflater only so it can build matching layout params; attaching,
     * if asked, happens afterwards through addView, so attachToParent true with a null parent
     * throws NullPointerException there.
     */
    @NonNull
    public static ActivitySysMsgCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater returning the layout root itself rather than parent,
        // which is the view bind must receive.
        View root = inflater.inflate(R.layout.activity_sys_msg_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing child surfaces here as bind's exception, after the root may already have been
        // added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose tree came from this layout; rootView must itself be a
     * ConstraintLayout, or the cast for main throws ClassCastException.
     */
    @NonNull
    public static ActivitySysMsgCenterBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the error below.
        int id;
        // id always holds the id of the lookup in progress, so after a break it names exactly the
        // view not found; for example, if ivEmpty and ivNet resolve but layEmpty does not, id is
        // R.id.layEmpty when control reaches the throw.
        missingId: {
            id = R.id.ivEmpty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.ivNet;
            ImageView ivNet = ViewBindings.findChildViewById(rootView, id);
            if (ivNet == null) {
                break missingId;
            }

            id = R.id.layEmpty;
            LinearLayout layEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layEmpty == null) {
                break missingId;
            }

            id = R.id.layNetError;
            LinearLayout layNetError = ViewBindings.findChildViewById(rootView, id);
            if (layNetError == null) {
                break missingId;
            }

            // The root is used as main directly rather than searched for, so id is not updated
            // here and a later failure still names the view being looked up.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.refreshLay;
            SwipeRefreshLayout refreshLay = ViewBindings.findChildViewById(rootView, id);
            if (refreshLay == null) {
                break missingId;
            }

            id = R.id.rlEmptyBtn;
            ShapeRelativeLayout rlEmptyBtn = ViewBindings.findChildViewById(rootView, id);
            if (rlEmptyBtn == null) {
                break missingId;
            }

            id = R.id.rlNetBtn;
            ShapeRelativeLayout rlNetBtn = ViewBindings.findChildViewById(rootView, id);
            if (rlNetBtn == null) {
                break missingId;
            }

            id = R.id.rvList;
            SwipeRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.title;
            VfTitle title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvClear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tvEmptyContent;
            TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyContent == null) {
                break missingId;
            }

            id = R.id.tvEmptyRefresh;
            ShapeTextView tvEmptyRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyRefresh == null) {
                break missingId;
            }

            id = R.id.tvEmptyTitle;
            TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyTitle == null) {
                break missingId;
            }

            id = R.id.tvNetContent;
            TextView tvNetContent = ViewBindings.findChildViewById(rootView, id);
            if (tvNetContent == null) {
                break missingId;
            }

            id = R.id.tvNetRefresh;
            ShapeTextView tvNetRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvNetRefresh == null) {
                break missingId;
            }

            id = R.id.tvNetTitle;
            TextView tvNetTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNetTitle == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null views; rootView is cast
            // again and passed as the private root, the same object as main.
            return new ActivitySysMsgCenterBinding((ConstraintLayout) rootView, ivEmpty, ivNet, layEmpty,
                    layNetError, main, refreshLay, rlEmptyBtn, rlNetBtn, rvList, title, tvClear, tvEmptyContent,
                    tvEmptyRefresh, tvEmptyTitle, tvNetContent, tvNetRefresh, tvNetTitle);
        }
        // Turns the integer id into its full resource name, such as package:id/layEmpty, so the
        // message identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
