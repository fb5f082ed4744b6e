/*
 * Holds a button, an image view and a RecyclerView taken from an inflated layout whose root is a
 * LinearLayoutCompat. All inflation paths end in bind, which finds the three views in order and
 * constructs the holder only if none is missing. Otherwise it throws a NullPointerException naming
 * the first view that is absent.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;

/**
 * Binding for dialog_refund_reason.
 */
public final class DialogRefundReasonBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatButton btnConfirm;

  public final AppCompatImageView ivClose;

  public final RecyclerView rvRefundReason;

  private DialogRefundReasonBinding(LinearLayoutCompat rootView, AppCompatButton btnConfirm,
      AppCompatImageView ivClose, RecyclerView rvRefundReason) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.rvRefundReason = rvRefundReason;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static DialogRefundReasonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogRefundReasonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent set the root's layout params.
    // Attachment is decided by attachToParent below and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_refund_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogRefundReasonBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view's ID; for instance, a missing
    // iv_close stops the search before rv_refund_reason is looked up.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_refund_reason;
      RecyclerView rvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (rvRefundReason == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new DialogRefundReasonBinding((LinearLayoutCompat) rootView, btnConfirm, ivClose,
          rvRefundReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
