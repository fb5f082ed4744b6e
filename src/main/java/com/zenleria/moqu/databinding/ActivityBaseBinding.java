/*
 * Binds the base screen layout: a container view plus an included title bar whose nested binding
 * is exposed as titleBar. inflate inflates the layout and hands its root to bind, which finds both
 * views and throws naming the first missing id.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;

public final class ActivityBaseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clViewContainer;

    /**
     * Not a view but the binding built in bind from the title-bar view, so the title bar's own
     * views are reached through it.
     */
    @NonNull
    public final LayoutTitleBarViewBinding titleBar;

    private ActivityBaseBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clViewContainer, @NonNull LayoutTitleBarViewBinding titleBar) {
        this.rootView = rootView;
        this.clViewContainer = clViewContainer;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind gets the layout's root; attaching happens next
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_view_container;
            ConstraintLayout clViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (clViewContainer == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // Looked up as a plain View because it is only passed on to the title bar's own bind
            // below.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            LayoutTitleBarViewBinding binding_titleBar = LayoutTitleBarViewBinding.bind(titleBar);

            return new ActivityBaseBinding((ConstraintLayout) rootView, clViewContainer,
                    binding_titleBar);
        }
        // Reached only by a break; id still holds the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
