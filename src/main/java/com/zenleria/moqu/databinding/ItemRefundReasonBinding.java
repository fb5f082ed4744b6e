/*
 * Binds item_refund_reason, a row with a selection image and a reason text under a
 * ConstraintLayout root. inflate creates the view tree and delegates to bind, which finds both
 * children by id in that order and keeps them with the root. A missing child ends in an exception
 * naming its id.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;

public final class ItemRefundReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatTextView tvRefundReason;

  private ItemRefundReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelect, @NonNull AppCompatTextView tvRefundReason) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvRefundReason = tvRefundReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated root is returned instead of the parent. Attaching is
    // done by hand afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_refund_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundReasonBinding bind(@NonNull View rootView) {
    int id;
    // If iv_select is absent, the block breaks with id still set to it. tv_refund_reason is then
    // never searched, and the error names iv_select.
    missingId: {
      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      AppCompatTextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReason == null) {
        break missingId;
      }

      return new ItemRefundReasonBinding((ConstraintLayout) rootView, ivSelect, tvRefundReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
