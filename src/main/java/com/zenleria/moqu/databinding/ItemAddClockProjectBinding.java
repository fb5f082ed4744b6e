/*
 * Turns an inflated list item with a ConstraintLayout root into a holder of its five child views:
 * an image view, a RoundImageView and three text views. Either inflate overload inflates the
 * layout and calls bind, which resolves the children in a fixed order. bind returns the holder
 * only when every child is present. A missing child ends the lookup at once and raises a
 * NullPointerException carrying that child's resource name.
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
import com.zenleria.moqu.widget.RoundImageView;

/**
 * Binding for item_add_clock_project. All five views are required.
 */
public final class ItemAddClockProjectBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivSelect;

  public final RoundImageView rivServiceImage;

  public final AppCompatTextView tvServiceName;

  public final AppCompatTextView tvServicePrice;

  public final AppCompatTextView tvServiceTime;

  private ItemAddClockProjectBinding(ConstraintLayout rootView, AppCompatImageView ivSelect,
      RoundImageView rivServiceImage, AppCompatTextView tvServiceName,
      AppCompatTextView tvServicePrice, AppCompatTextView tvServiceTime) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.rivServiceImage = rivServiceImage;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceTime = tvServiceTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemAddClockProjectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAddClockProjectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so a supplied parent only provides layout params. The addView below
    // attaches the view when asked and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_add_clock_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAddClockProjectBinding bind(View rootView) {
    int id;
    // Lookups run iv_select, riv_service_image, tv_service_name, tv_service_price, then
    // tv_service_time, and each break leaves id on the failed one. Example: if tv_service_name is
    // absent, two lookups succeed, the third breaks, and the last two are skipped.
    missingId: {
      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.riv_service_image;
      RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (rivServiceImage == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      AppCompatTextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      AppCompatTextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemAddClockProjectBinding((ConstraintLayout) rootView, ivSelect, rivServiceImage,
          tvServiceName, tvServicePrice, tvServiceTime);
    }
    // Reached only through a break above; getResourceName converts the stored ID into the name
    // placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
