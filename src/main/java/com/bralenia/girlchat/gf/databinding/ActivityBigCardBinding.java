/*
 * View binding for the activity_big_card layout. bind gathers a finger image, a bottom bar, a
 * nested ConstraintLayout named layPop, a title, four text views and a BigViewPager from the
 * inflated tree into one holder. inflate produces that tree and calls bind. The root
 * ConstraintLayout is exposed both by getRoot() and by the main field.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.customview.BigViewPager;
import com.bralenia.girlchat.gf.customview.VfTitle;

public final class ActivityBigCardBinding implements ViewBinding {
    public final ImageView ivFinger;
    public final LinearLayout layBottom;
    /**
     * layPop is a child found by id and is distinct from main, which is the root itself.
     */
    public final ConstraintLayout layPop;
    public final ConstraintLayout main;
    private final ConstraintLayout rootView;
    public final VfTitle title;
    public final TextView tvDownload;
    public final TextView tvOk;
    public final TextView tvStart;
    public final TextView tvText;
    public final BigViewPager viewPager;

    private ActivityBigCardBinding(ConstraintLayout constraintLayout, ImageView imageView, LinearLayout linearLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, VfTitle vfTitle, TextView textView, TextView textView2, TextView textView3, TextView textView4, BigViewPager bigViewPager) {
        this.rootView = constraintLayout;
        this.ivFinger = imageView;
        this.layBottom = linearLayout;
        this.layPop = constraintLayout2;
        this.main = constraintLayout3;
        this.title = vfTitle;
        this.tvDownload = textView;
        this.tvOk = textView2;
        this.tvStart = textView3;
        this.tvText = textView4;
        this.viewPager = bigViewPager;
    }

    /**
     * Nine lookups run in the order of the nested ifs, ten views counting the root. The first null
     * ends the chain, and id names that view in the exception. For example, a layout lacking both
     * tvOk and viewPager reports tvOk, because the viewPager lookup is never reached.
     */
    public static ActivityBigCardBinding bind(View view) {
        int id = R.id.ivFinger;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.layBottom;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.layPop;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    // The view passed in is cast to ConstraintLayout and becomes both rootView and
                    // main, so getRoot() and main return the same object.
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                    id = R.id.title;
                    VfTitle vfTitle = (VfTitle) ViewBindings.findChildViewById(view, id);
                    if (vfTitle != null) {
                        id = R.id.tvDownload;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.tvOk;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = R.id.tvStart;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView3 != null) {
                                    id = R.id.tvText;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView4 != null) {
                                        id = R.id.viewPager;
                                        BigViewPager bigViewPager = (BigViewPager) ViewBindings.findChildViewById(view, id);
                                        if (bigViewPager != null) {
                                            // Both constraintLayout2 arguments are the root, while
                                            // constraintLayout, the looked-up child, fills the
                                            // layPop slot. Swapping them would make layPop the
                                            // root.
                                            return new ActivityBigCardBinding(constraintLayout2, imageView, linearLayout, constraintLayout, constraintLayout2, vfTitle, textView, textView2, textView3, textView4, bigViewPager);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message includes the full resource name of
        // the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityBigCardBinding inflate(LayoutInflater layoutInflater) {
        // Convenience form with no parent, which never attaches the new view.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityBigCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached and attached by hand only when asked, so bind sees the
        // card layout's root in both cases. attachToParent true needs a non-null viewGroup, or
        // addView throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.activity_big_card, viewGroup, false);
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
