/*
 * View binding for the activity_auth layout, holding a rounded head image, a bottom bar, a refresh
 * layout, a swipeable list, a title and three text views. inflate turns the layout into views and
 * calls bind, which resolves every child by id and builds the holder. getRoot() returns the root
 * LinearLayout.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.customview.VfTitle;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityAuthBinding implements ViewBinding {
    public final RoundedImageView ivHead;
    public final LinearLayout layBottom;
    public final LinearLayout main;
    public final SwipeRefreshLayout refreshLay;
    public final SwipeRecyclerView rvList;
    private final LinearLayout rootView;
    public final VfTitle title;
    public final TextView tvChat;
    public final TextView tvName;
    public final TextView tvNumber;

    private ActivityAuthBinding(LinearLayout linearLayout, RoundedImageView roundedImageView, LinearLayout linearLayout2, LinearLayout linearLayout3, SwipeRefreshLayout swipeRefreshLayout, SwipeRecyclerView swipeRecyclerView, VfTitle vfTitle, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.ivHead = roundedImageView;
        this.layBottom = linearLayout2;
        this.main = linearLayout3;
        this.refreshLay = swipeRefreshLayout;
        this.rvList = swipeRecyclerView;
        this.title = vfTitle;
        this.tvChat = textView;
        this.tvName = textView2;
        this.tvNumber = textView3;
    }

    /**
     * Each lookup runs only if the previous one succeeded, and id always holds the id of the
     * lookup that just ran. With ivHead, layBottom and refreshLay present but rvList absent,
     * control drops to the throw while id is R.id.rvList, and getResourceName turns that id into a
     * readable name for the message.
     */
    public static ActivityAuthBinding bind(View view) {
        int id = R.id.ivHead;
        RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(view, id);
        if (roundedImageView != null) {
            id = R.id.layBottom;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                // The root needs no lookup. It is cast only after layBottom is found, so a missing
                // ivHead or layBottom is reported before the root's type is ever checked.
                LinearLayout linearLayout2 = (LinearLayout) view;
                id = R.id.refreshLay;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                if (swipeRefreshLayout != null) {
                    id = R.id.rvList;
                    SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) ViewBindings.findChildViewById(view, id);
                    if (swipeRecyclerView != null) {
                        id = R.id.title;
                        VfTitle vfTitle = (VfTitle) ViewBindings.findChildViewById(view, id);
                        if (vfTitle != null) {
                            id = R.id.tvChat;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                id = R.id.tvName;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    id = R.id.tvNumber;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView3 != null) {
                                        // Argument order matches the constructor: the root comes
                                        // first as rootView, then the children, with the root
                                        // again in the main slot.
                                        return new ActivityAuthBinding(linearLayout2, roundedImageView, linearLayout, linearLayout2, swipeRefreshLayout, swipeRecyclerView, vfTitle, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityAuthBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent, so the root's layout_ attributes have no parent to be resolved
        // against. With attachToParent false, the view is not added anywhere.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The boolean only decides whether the new root is added to viewGroup. The inflater itself is
     * never asked to attach, so the result is the binding for the new root in both cases.
     */
    public static ActivityAuthBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_auth, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
