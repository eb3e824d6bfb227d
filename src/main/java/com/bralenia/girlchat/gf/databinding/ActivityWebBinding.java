/*
 * Gives typed access to the views of the activity_web layout, whose root is a FrameLayout that
 * also serves as main. Inflation goes through bind, which finds the four id-bearing children in
 * order and throws a NullPointerException naming the first one it cannot find. A returned instance
 * therefore has no null fields.
 */
package com.bralenia.girlchat.gf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralenia.girlchat.gf.R;
import com.bralenia.girlchat.gf.customview.VfTitle;

public final class ActivityWebBinding implements ViewBinding {
    /**
     * Root of the layout, identical to main, and returned by getRoot as a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout layMain;

    @NonNull
    public final FrameLayout main;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final VfTitle title;

    @NonNull
    public final WebView web;

    private ActivityWebBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layMain,
            @NonNull FrameLayout main, @NonNull ProgressBar progressBar, @NonNull VfTitle title,
            @NonNull WebView web) {
        this.rootView = rootView;
        this.layMain = layMain;
        this.main = main;
        this.progressBar = progressBar;
        this.title = title;
        this.web = web;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, so the inflater returns the layout root. When
     * attachToParent is true, the root is then added with addView, which needs a non-null parent.
     */
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.layMain;
            LinearLayout layMain = ViewBindings.findChildViewById(rootView, id);
            if (layMain == null) {
                break missingId;
            }

            // The root becomes main by casting, not by lookup. A root of any other type fails here
            // with ClassCastException, after layMain was found but before progressBar is searched.
            FrameLayout main = (FrameLayout) rootView;

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.title;
            VfTitle title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // For example, if layMain, progressBar and title are found but web is not, id ends as
            // R.id.web and the message carries that id's resource name.
            id = R.id.web;
            WebView web = ViewBindings.findChildViewById(rootView, id);
            if (web == null) {
                break missingId;
            }

            return new ActivityWebBinding((FrameLayout) rootView, layMain, main, progressBar, title,
                    web);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
