/*
 * View binding for the activity_big_moment layout. bind collects a bottom bar, a title, two text
 * views and a standard ViewPager from the inflated tree, and inflate creates that tree and passes
 * it to bind. getRoot() and the main field both return the root ConstraintLayout.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.customview.VfTitle;

public final class ActivityBigMomentBinding implements ViewBinding {
    public final LinearLayout layBottom;
    public final ConstraintLayout main;
    private final ConstraintLayout rootView;
    public final VfTitle title;
    public final TextView tvDownload;
    public final TextView tvStart;
    public final ViewPager viewPager;

    private ActivityBigMomentBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, ConstraintLayout constraintLayout2, VfTitle vfTitle, TextView textView, TextView textView2, ViewPager viewPager) {
        this.rootView = constraintLayout;
        this.layBottom = linearLayout;
        this.main = constraintLayout2;
        this.title = vfTitle;
        this.tvDownload = textView;
        this.tvStart = textView2;
        this.viewPager = viewPager;
    }

    /**
     * Five lookups run in order, and id is updated before each one, so the exception names the
     * first absent view. With layBottom present and title missing, id is R.id.title at the throw
     * and no later lookup runs.
     */
    public static ActivityBigMomentBinding bind(View view) {
        int id = R.id.layBottom;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            // The root is cast after layBottom is found and before any further lookup. A root that
            // is not a ConstraintLayout throws ClassCastException here, not the missing-view
            // exception.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.title;
            VfTitle vfTitle = (VfTitle) ViewBindings.findChildViewById(view, id);
            if (vfTitle != null) {
                id = R.id.tvDownload;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.tvStart;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.viewPager;
                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, id);
                        if (viewPager != null) {
                            // The root fills both the rootView and the main slots.
                            return new ActivityBigMomentBinding(constraintLayout, linearLayout, constraintLayout, vfTitle, textView, textView2, viewPager);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityBigMomentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityBigMomentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout parameters and is never attached by the inflater. The
        // new view is added to viewGroup only when attachToParent is true, which requires
        // viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_big_moment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
