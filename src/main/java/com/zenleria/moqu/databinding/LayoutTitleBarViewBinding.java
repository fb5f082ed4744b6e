/*
 * Binds layout_title_bar_view, a ConstraintLayout with a back image and a title text. bind casts
 * the root first and also exposes it as clTitleView, then requires iv_back and tv_center_title,
 * throwing a NullPointerException that names the first one missing.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;

/**
 * Binding for layout_title_bar_view.
 */
public final class LayoutTitleBarViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root once for this field and again for rootView.
   */
  public final ConstraintLayout clTitleView;

  public final AppCompatImageView ivBack;

  public final AppCompatTextView tvCenterTitle;

  private LayoutTitleBarViewBinding(ConstraintLayout rootView, ConstraintLayout clTitleView,
      AppCompatImageView ivBack, AppCompatTextView tvCenterTitle) {
    this.rootView = rootView;
    this.clTitleView = clTitleView;
    this.ivBack = ivBack;
    this.tvCenterTitle = tvCenterTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutTitleBarViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTitleBarViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTitleBarViewBinding bind(View rootView) {
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when both children are present.
      ConstraintLayout clTitleView = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      AppCompatTextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      return new LayoutTitleBarViewBinding((ConstraintLayout) rootView, clTitleView, ivBack,
          tvCenterTitle);
    }
    // id still holds the failed lookup, for example R.id.tv_center_title when only the back image
    // exists, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
