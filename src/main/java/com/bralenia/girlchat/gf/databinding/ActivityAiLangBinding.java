/*
 * View binding for the activity_ai_lang layout. inflate builds the view tree from that layout and
 * hands it to bind, which looks up each required child by id and wraps them, together with the
 * root LinearLayout, in one immutable holder. Callers use getRoot() as the content view and reach
 * the index bar, list, title and three text views through the public fields.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.customview.BarIndexView;
import com.bralenia.girlchat.gf.customview.VfTitle;

public final class ActivityAiLangBinding implements ViewBinding {
    public final BarIndexView indexBar;
    public final LinearLayout main;
    public final RecyclerView rvList;
    private final LinearLayout rootView;
    public final VfTitle title;
    public final TextView tvLanguage;
    public final TextView tvName;
    public final TextView tvSave;

    private ActivityAiLangBinding(LinearLayout linearLayout, BarIndexView barIndexView, LinearLayout linearLayout2, RecyclerView recyclerView, VfTitle vfTitle, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.indexBar = barIndexView;
        this.main = linearLayout2;
        this.rvList = recyclerView;
        this.title = vfTitle;
        this.tvLanguage = textView;
        this.tvName = textView2;
        this.tvSave = textView3;
    }

    /**
     * Looks up children in a fixed order and reassigns id before each lookup, so the thrown
     * NullPointerException names the missing view. For example, if indexBar and rvList exist but
     * title does not, id is R.id.title when control reaches the throw.
     */
    public static ActivityAiLangBinding bind(View view) {
        int id = R.id.indexBar;
        BarIndexView barIndexView = (BarIndexView) ViewBindings.findChildViewById(view, id);
        if (barIndexView != null) {
            // The root is cast without a lookup, so a view that is not a LinearLayout fails with
            // ClassCastException instead of the missing-view message.
            LinearLayout linearLayout = (LinearLayout) view;
            id = R.id.rvList;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.title;
                VfTitle vfTitle = (VfTitle) ViewBindings.findChildViewById(view, id);
                if (vfTitle != null) {
                    id = R.id.tvLanguage;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.tvName;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = R.id.tvSave;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                // The root is passed twice, as rootView and as main, so main and
                                // getRoot() refer to the same view.
                                return new ActivityAiLangBinding(linearLayout, barIndexView, linearLayout, recyclerView, vfTitle, textView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityAiLangBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityAiLangBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view afterwards, so bind always receives
        // the layout's own root rather than the parent. Passing true with a null parent throws
        // NullPointerException at addView.
        View inflate = layoutInflater.inflate(R.layout.activity_ai_lang, viewGroup, false);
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
