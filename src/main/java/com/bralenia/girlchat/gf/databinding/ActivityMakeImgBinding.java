/*
 * Binds the activity_make_img layout to typed fields. inflate builds the view tree from
 * R.layout.activity_make_img and hands the root to bind. bind looks up 38 required children by id,
 * takes the root itself as main, and passes them all to the private constructor. Callers then read
 * the public final fields and getRoot. An instance exists only when every lookup succeeded, so the
 * fields never hold null; a missing view makes bind throw instead of returning a partial binding.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravonor.shape.widget.ShapeLinearLayout;
import com.bravonor.shape.widget.ShapeRelativeLayout;
import com.bravonor.shape.widget.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.customview.ScrollEditText;
import com.bralenia.girlchat.gf.customview.VfScrollView;
import com.bralenia.girlchat.gf.customview.VfTitle;

/**
 * Holds one reference per required view. Instances come only from bind, which is reached directly
 * or through either inflate overload.
 */
public final class ActivityMakeImgBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value getRoot returns. bind stores this same object here
     * and in main.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etAge;

    @NonNull
    public final ScrollEditText etDesc;

    @NonNull
    public final EditText etHeight;

    @NonNull
    public final ShapeTextView etNumber;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivAiTask;

    @NonNull
    public final RoundedImageView ivHeader;

    @NonNull
    public final ShapeTextView ivToPic;

    @NonNull
    public final LinearLayout layBottom;

    @NonNull
    public final LinearLayout layDelete;

    @NonNull
    public final ConstraintLayout layHead;

    @NonNull
    public final LinearLayout layNsfw;

    @NonNull
    public final LinearLayout layNumber;

    @NonNull
    public final ShapeLinearLayout laySubmit;

    @NonNull
    public final LinearLayout layText;

    @NonNull
    public final ShapeLinearLayout layTextContent;

    @NonNull
    public final ShapeTextView layTypeF;

    @NonNull
    public final ShapeTextView layTypeR;

    @NonNull
    public final ShapeLinearLayout llGender;

    /**
     * The same ConstraintLayout instance as rootView. bind gets it by casting the root, not by an
     * id search, so it is never looked up or checked for null.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final ShapeRelativeLayout rlAdd;

    @NonNull
    public final ShapeRelativeLayout rlLess;

    @NonNull
    public final RecyclerView rvKeys;

    @NonNull
    public final RecyclerView rvModel;

    @NonNull
    public final RecyclerView rvStyle;

    @NonNull
    public final VfScrollView scrollView;

    @NonNull
    public final VfTitle title;

    @NonNull
    public final ShapeTextView tvAiCreate;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvHeadDesc;

    @NonNull
    public final TextView tvHeadTitle;

    @NonNull
    public final ShapeTextView tvNsfwNo;

    @NonNull
    public final ShapeTextView tvNsfwYes;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final ShapeTextView txtFemale;

    @NonNull
    public final ShapeTextView txtMale;

    @NonNull
    public final TextView txtPicOrRv;

    @NonNull
    public final ShapeTextView txtUnnon;

    @NonNull
    public final View vMain;

    private ActivityMakeImgBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAge,
            @NonNull ScrollEditText etDesc, @NonNull EditText etHeight, @NonNull ShapeTextView etNumber,
            @NonNull ImageView ivAdd, @NonNull ImageView ivAiTask, @NonNull RoundedImageView ivHeader,
            @NonNull ShapeTextView ivToPic, @NonNull LinearLayout layBottom, @NonNull LinearLayout layDelete,
            @NonNull ConstraintLayout layHead, @NonNull LinearLayout layNsfw, @NonNull LinearLayout layNumber,
            @NonNull ShapeLinearLayout laySubmit, @NonNull LinearLayout layText,
            @NonNull ShapeLinearLayout layTextContent, @NonNull ShapeTextView layTypeF,
            @NonNull ShapeTextView layTypeR, @NonNull ShapeLinearLayout llGender, @NonNull ConstraintLayout main,
            @NonNull ShapeRelativeLayout rlAdd, @NonNull ShapeRelativeLayout rlLess, @NonNull RecyclerView rvKeys,
            @NonNull RecyclerView rvModel, @NonNull RecyclerView rvStyle, @NonNull VfScrollView scrollView,
            @NonNull VfTitle title, @NonNull ShapeTextView tvAiCreate, @NonNull TextView tvDesc,
            @NonNull TextView tvHeadDesc, @NonNull TextView tvHeadTitle, @NonNull ShapeTextView tvNsfwNo,
            @NonNull ShapeTextView tvNsfwYes, @NonNull TextView tvPrice, @NonNull ShapeTextView txtFemale,
            @NonNull ShapeTextView txtMale, @NonNull TextView txtPicOrRv, @NonNull ShapeTextView txtUnnon,
            @NonNull View vMain) {
        // Each final field is assigned once, here, so code holding the binding always sees the
        // views bind found and cannot swap them later.
        this.rootView = rootView;
        this.etAge = etAge;
        this.etDesc = etDesc;
        this.etHeight = etHeight;
        this.etNumber = etNumber;
        this.ivAdd = ivAdd;
        this.ivAiTask = ivAiTask;
        this.ivHeader = ivHeader;
        this.ivToPic = ivToPic;
        this.layBottom = layBottom;
        this.layDelete = layDelete;
        this.layHead = layHead;
        this.layNsfw = layNsfw;
        this.layNumber = layNumber;
        this.laySubmit = laySubmit;
        this.layText = layText;
        this.layTextContent = layTextContent;
        this.layTypeF = layTypeF;
        this.layTypeR = layTypeR;
        this.llGender = llGender;
        this.main = main;
        this.rlAdd = rlAdd;
        this.rlLess = rlLess;
        this.rvKeys = rvKeys;
        this.rvModel = rvModel;
        this.rvStyle = rvStyle;
        this.scrollView = scrollView;
        this.title = title;
        this.tvAiCreate = tvAiCreate;
        this.tvDesc = tvDesc;
        this.tvHeadDesc = tvHeadDesc;
        this.tvHeadTitle = tvHeadTitle;
        this.tvNsfwNo = tvNsfwNo;
        this.tvNsfwYes = tvNsfwYes;
        this.tvPrice = tvPrice;
        this.txtFemale = txtFemale;
        this.txtMale = txtMale;
        this.txtPicOrRv = txtPicOrRv;
        this.txtUnnon = txtUnnon;
        this.vMain = vMain;
    }

    /**
     * Meets the ViewBinding contract with the concrete ConstraintLayout type, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * unattached; the caller must attach it itself.
     */
    @NonNull
    public static ActivityMakeImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMakeImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed so the inflater can build layout params that suit that container.
        // attachToRoot stays false so the call returns the layout root rather than parent, and the
        // explicit addView below does any attaching.
        View root = inflater.inflate(R.layout.activity_make_img, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind does the id lookups. If the layout lacks a required view, the exception is thrown
        // here, after the root may already have been added to parent.
        return bind(root);
    }

    /**
     * Resolves each required child in a fixed order and stops at the first one not found. It
     * accepts any View whose tree carries these ids, not only one from inflate, but the root must
     * itself be a ConstraintLayout because it is cast to one.
     */
    @NonNull
    public static ActivityMakeImgBinding bind(@NonNull View rootView) {
        // Set before every lookup, so after a break it still holds the id of the view that was
        // missing.
        int id;
        // Labeled block: a failed lookup breaks out of it, skipping the return and reaching the
        // throw at the end. Reaching the return means all 38 lookups succeeded.
        missingId: {
            id = R.id.etAge;
            // findChildViewById searches beneath rootView and returns null when no descendant has
            // the id. The result type comes from the variable, so a view with the right id but an
            // unrelated class fails at this assignment with ClassCastException.
            EditText etAge = ViewBindings.findChildViewById(rootView, id);
            if (etAge == null) {
                break missingId;
            }

            id = R.id.etDesc;
            ScrollEditText etDesc = ViewBindings.findChildViewById(rootView, id);
            if (etDesc == null) {
                break missingId;
            }

            id = R.id.etHeight;
            EditText etHeight = ViewBindings.findChildViewById(rootView, id);
            if (etHeight == null) {
                break missingId;
            }

            id = R.id.etNumber;
            ShapeTextView etNumber = ViewBindings.findChildViewById(rootView, id);
            if (etNumber == null) {
                break missingId;
            }

            id = R.id.ivAdd;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.ivAiTask;
            ImageView ivAiTask = ViewBindings.findChildViewById(rootView, id);
            if (ivAiTask == null) {
                break missingId;
            }

            id = R.id.ivHeader;
            RoundedImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.ivToPic;
            ShapeTextView ivToPic = ViewBindings.findChildViewById(rootView, id);
            if (ivToPic == null) {
                break missingId;
            }

            id = R.id.layBottom;
            LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
            if (layBottom == null) {
                break missingId;
            }

            id = R.id.layDelete;
            LinearLayout layDelete = ViewBindings.findChildViewById(rootView, id);
            if (layDelete == null) {
                break missingId;
            }

            id = R.id.layHead;
            ConstraintLayout layHead = ViewBindings.findChildViewById(rootView, id);
            if (layHead == null) {
                break missingId;
            }

            id = R.id.layNsfw;
            LinearLayout layNsfw = ViewBindings.findChildViewById(rootView, id);
            if (layNsfw == null) {
                break missingId;
            }

            id = R.id.layNumber;
            LinearLayout layNumber = ViewBindings.findChildViewById(rootView, id);
            if (layNumber == null) {
                break missingId;
            }

            id = R.id.laySubmit;
            ShapeLinearLayout laySubmit = ViewBindings.findChildViewById(rootView, id);
            if (laySubmit == null) {
                break missingId;
            }

            id = R.id.layText;
            LinearLayout layText = ViewBindings.findChildViewById(rootView, id);
            if (layText == null) {
                break missingId;
            }

            id = R.id.layTextContent;
            ShapeLinearLayout layTextContent = ViewBindings.findChildViewById(rootView, id);
            if (layTextContent == null) {
                break missingId;
            }

            id = R.id.layTypeF;
            ShapeTextView layTypeF = ViewBindings.findChildViewById(rootView, id);
            if (layTypeF == null) {
                break missingId;
            }

            id = R.id.layTypeR;
            ShapeTextView layTypeR = ViewBindings.findChildViewById(rootView, id);
            if (layTypeR == null) {
                break missingId;
            }

            id = R.id.llGender;
            ShapeLinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
            if (llGender == null) {
                break missingId;
            }

            // The root is not searched by id; it is the view bind was given, cast to
            // ConstraintLayout. A root of any other type throws ClassCastException here, after the
            // first 19 lookups have succeeded.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.rlAdd;
            ShapeRelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
            if (rlAdd == null) {
                break missingId;
            }

            id = R.id.rlLess;
            ShapeRelativeLayout rlLess = ViewBindings.findChildViewById(rootView, id);
            if (rlLess == null) {
                break missingId;
            }

            id = R.id.rvKeys;
            RecyclerView rvKeys = ViewBindings.findChildViewById(rootView, id);
            if (rvKeys == null) {
                break missingId;
            }

            id = R.id.rvModel;
            RecyclerView rvModel = ViewBindings.findChildViewById(rootView, id);
            if (rvModel == null) {
                break missingId;
            }

            id = R.id.rvStyle;
            RecyclerView rvStyle = ViewBindings.findChildViewById(rootView, id);
            if (rvStyle == null) {
                break missingId;
            }

            id = R.id.scrollView;
            VfScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title;
            VfTitle title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvAiCreate;
            ShapeTextView tvAiCreate = ViewBindings.findChildViewById(rootView, id);
            if (tvAiCreate == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvHeadDesc;
            TextView tvHeadDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadDesc == null) {
                break missingId;
            }

            id = R.id.tvHeadTitle;
            TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadTitle == null) {
                break missingId;
            }

            id = R.id.tvNsfwNo;
            ShapeTextView tvNsfwNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNsfwNo == null) {
                break missingId;
            }

            id = R.id.tvNsfwYes;
            ShapeTextView tvNsfwYes = ViewBindings.findChildViewById(rootView, id);
            if (tvNsfwYes == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.txtFemale;
            ShapeTextView txtFemale = ViewBindings.findChildViewById(rootView, id);
            if (txtFemale == null) {
                break missingId;
            }

            id = R.id.txtMale;
            ShapeTextView txtMale = ViewBindings.findChildViewById(rootView, id);
            if (txtMale == null) {
                break missingId;
            }

            id = R.id.txtPicOrRv;
            TextView txtPicOrRv = ViewBindings.findChildViewById(rootView, id);
            if (txtPicOrRv == null) {
                break missingId;
            }

            id = R.id.txtUnnon;
            ShapeTextView txtUnnon = ViewBindings.findChildViewById(rootView, id);
            if (txtUnnon == null) {
                break missingId;
            }

            id = R.id.vMain;
            // vMain is typed as a plain View, so a view of any class with this id passes the
            // check.
            View vMain = ViewBindings.findChildViewById(rootView, id);
            if (vMain == null) {
                break missingId;
            }

            // Reached only when no lookup broke out, so every local passed here is non-null.
            return new ActivityMakeImgBinding((ConstraintLayout) rootView, etAge, etDesc, etHeight, etNumber, ivAdd,
                    ivAiTask, ivHeader, ivToPic, layBottom, layDelete, layHead, layNsfw, layNumber, laySubmit, layText,
                    layTextContent, layTypeF, layTypeR, llGender, main, rlAdd, rlLess, rvKeys, rvModel, rvStyle,
                    scrollView, title, tvAiCreate, tvDesc, tvHeadDesc, tvHeadTitle, tvNsfwNo, tvNsfwYes, tvPrice,
                    txtFemale, txtMale, txtPicOrRv, txtUnnon, vMain);
        }
        // Turns the failed id into its full resource name so the message shows which view the
        // layout lacks. For example, if etAge and etDesc are found but etHeight is absent, id is
        // R.id.etHeight and the name ends in id/etHeight. Only the first missing view is ever
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind and inflate are not forced to
        // catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
