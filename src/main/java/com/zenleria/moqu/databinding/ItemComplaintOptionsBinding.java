/*
 * Binds the complaint option row: a LinearLayoutCompat root with a selection icon and the option
 * text. bind resolves the icon first and the text second, building the binding only when both are
 * present. Otherwise it throws a NullPointerException carrying the missing view's resource name.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;

/**
 * Binding for item_complaint_options. The selection mark and the option text are required.
 */
public final class ItemComplaintOptionsBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatImageView ivSelect;

  public final AppCompatTextView tvComplaintOptions;

  private ItemComplaintOptionsBinding(LinearLayoutCompat rootView, AppCompatImageView ivSelect,
      AppCompatTextView tvComplaintOptions) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvComplaintOptions = tvComplaintOptions;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemComplaintOptionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates the row detached; parent, if non-null, supplies layout params, and addView below
   * attaches it only on request.
   */
  public static ItemComplaintOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_complaint_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemComplaintOptionsBinding bind(View rootView) {
    int id;
    // id is updated before every lookup so the code after the block knows which one failed: a row
    // lacking only tv_complaint_options exits with id equal to R.id.tv_complaint_options.
    missingId: {
      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_complaint_options;
      AppCompatTextView tvComplaintOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintOptions == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ItemComplaintOptionsBinding((LinearLayoutCompat) rootView, ivSelect,
          tvComplaintOptions);
    }
    // Only a failed lookup reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
