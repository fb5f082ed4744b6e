/*
 * Binds activity_launch, whose ConstraintLayout root holds a nested ConstraintLayout title view
 * and a timer text view. bind finds cl_title_view and then tv_timer, and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;

/**
 * Binding for activity_launch.
 */
public final class ActivityLaunchBinding implements ViewBinding {
  /**
   * Has the same declared type as clTitleView but is a different object: this is the outermost
   * view, while clTitleView is found below it by ID.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clTitleView;

  public final AppCompatTextView tvTimer;

  private ActivityLaunchBinding(ConstraintLayout rootView, ConstraintLayout clTitleView,
      AppCompatTextView tvTimer) {
    this.rootView = rootView;
    this.clTitleView = clTitleView;
    this.tvTimer = tvTimer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not turned into layout parameters, and
   * nothing is attached.
   */
  public static ActivityLaunchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLaunchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLaunchBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cl_title_view;
      ConstraintLayout clTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clTitleView == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The root is cast only here, after both children have been found.
      return new ActivityLaunchBinding((ConstraintLayout) rootView, clTitleView, tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
