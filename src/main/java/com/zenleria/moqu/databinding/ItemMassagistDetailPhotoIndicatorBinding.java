/*
 * Wraps item_massagist_detail_photo_indicator, a ConstraintLayout holding two plain View children,
 * normal and selected. inflate creates the tree and delegates to bind, which requires both views
 * by id and fails fast with a NullPointerException naming the first one it cannot find.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;

/**
 * Binding for item_massagist_detail_photo_indicator. Both indicator views are required.
 */
public final class ItemMassagistDetailPhotoIndicatorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View viewIndicatorNormal;

  public final View viewIndicatorSelected;

  private ItemMassagistDetailPhotoIndicatorBinding(ConstraintLayout rootView,
      View viewIndicatorNormal, View viewIndicatorSelected) {
    this.rootView = rootView;
    this.viewIndicatorNormal = viewIndicatorNormal;
    this.viewIndicatorSelected = viewIndicatorSelected;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMassagistDetailPhotoIndicatorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMassagistDetailPhotoIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and adding afterwards lets the parent's layout params apply
    // while keeping the attach decision here; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_massagist_detail_photo_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMassagistDetailPhotoIndicatorBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order, normal then selected, and the root cast comes only after both
    // succeed, so a missing child is reported before a wrong root type.
    missingId: {
      id = R.id.view_indicator_normal;
      View viewIndicatorNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorNormal == null) {
        break missingId;
      }

      id = R.id.view_indicator_selected;
      View viewIndicatorSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorSelected == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemMassagistDetailPhotoIndicatorBinding((ConstraintLayout) rootView,
          viewIndicatorNormal, viewIndicatorSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
