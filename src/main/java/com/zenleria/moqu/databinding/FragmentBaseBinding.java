/*
 * Binds the fragment_base layout: a ConstraintLayout root, a ConstraintLayout child, and a view
 * with id title_bar that is wrapped in its own LayoutTitleBarViewBinding. inflate builds the tree
 * and passes the root to bind, which resolves both children and throws naming the first one not
 * found.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;

public final class FragmentBaseBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clViewContainer;

  /**
   * A nested binding, not a View; the title bar's own views are reached through it.
   */
  public final LayoutTitleBarViewBinding titleBar;

  private FragmentBaseBinding(ConstraintLayout rootView, ConstraintLayout clViewContainer,
      LayoutTitleBarViewBinding titleBar) {
    this.rootView = rootView;
    this.clViewContainer = clViewContainer;
    this.titleBar = titleBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBaseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind expects; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBaseBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cl_view_container;
      ConstraintLayout clViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (clViewContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar view is bound only after its null check, so the nested bind always receives
      // a non-null view.
      LayoutTitleBarViewBinding binding_titleBar = LayoutTitleBarViewBinding.bind(titleBar);

      return new FragmentBaseBinding((ConstraintLayout) rootView, clViewContainer,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
