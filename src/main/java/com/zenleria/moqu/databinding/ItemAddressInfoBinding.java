/*
 * Wraps the inflated address item so callers reach its root LinearLayoutCompat and two text views
 * through typed fields. Both inflate overloads funnel into bind, which looks up each child by ID
 * in a fixed order. If one is absent, bind throws a NullPointerException naming the first missing
 * view before any instance exists, so a returned binding never holds a null view.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;

/**
 * Binding for item_address_info. Its two text views are required.
 */
public final class ItemAddressInfoBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView tvAddressDetail;

  public final AppCompatTextView tvAddressName;

  private ItemAddressInfoBinding(LinearLayoutCompat rootView, AppCompatTextView tvAddressDetail,
      AppCompatTextView tvAddressName) {
    this.rootView = rootView;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressName = tvAddressName;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemAddressInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAddressInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than the parent; parent
    // still lends its layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAddressInfoBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view: with
    // tv_address_detail found and tv_address_name absent, the message names tv_address_name.
    missingId: {
      id = R.id.tv_address_detail;
      AppCompatTextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      AppCompatTextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ItemAddressInfoBinding((LinearLayoutCompat) rootView, tvAddressDetail,
          tvAddressName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
