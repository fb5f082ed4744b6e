/*
 * Gives typed access to the complaint management item's text views under a LinearLayoutCompat
 * root. The inflate overloads create the tree and pass its root to bind, which looks up the six
 * text views by ID in a set order. It throws a NullPointerException with the resource name of the
 * first one missing, so a returned binding never has a null field.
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
 * Binding for item_complaint_manage. The revoke text is looked up too, for the item child click.
 */
public final class ItemComplaintManageBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView tvComplaintStatus;

  public final AppCompatTextView tvComplaintTime;

  public final AppCompatTextView tvMassagistName;

  public final AppCompatTextView tvMerchantName;

  public final AppCompatTextView tvOrderNumber;

  public final AppCompatTextView tvRevocationComplaint;

  /**
   * Parameter order matches the field order; bind passes the views in that same order.
   */
  private ItemComplaintManageBinding(LinearLayoutCompat rootView,
      AppCompatTextView tvComplaintStatus, AppCompatTextView tvComplaintTime,
      AppCompatTextView tvMassagistName, AppCompatTextView tvMerchantName,
      AppCompatTextView tvOrderNumber, AppCompatTextView tvRevocationComplaint) {
    this.rootView = rootView;
    this.tvComplaintStatus = tvComplaintStatus;
    this.tvComplaintTime = tvComplaintTime;
    this.tvMassagistName = tvMassagistName;
    this.tvMerchantName = tvMerchantName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvRevocationComplaint = tvRevocationComplaint;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  public static ItemComplaintManageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemComplaintManageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_complaint_manage, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemComplaintManageBinding bind(View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the shared error code after it, with id
    // still naming that lookup. For example, if tv_complaint_status and tv_complaint_time exist
    // but tv_massagist_name does not, the block exits with id set to R.id.tv_massagist_name.
    missingId: {
      id = R.id.tv_complaint_status;
      AppCompatTextView tvComplaintStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintStatus == null) {
        break missingId;
      }

      id = R.id.tv_complaint_time;
      AppCompatTextView tvComplaintTime = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintTime == null) {
        break missingId;
      }

      id = R.id.tv_massagist_name;
      AppCompatTextView tvMassagistName = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistName == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      AppCompatTextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      AppCompatTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      // Reached only after the five earlier views were found; once a lookup fails no later ID is
      // checked, so only the first missing view is reported.
      id = R.id.tv_revocation_complaint;
      AppCompatTextView tvRevocationComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvRevocationComplaint == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ItemComplaintManageBinding((LinearLayoutCompat) rootView, tvComplaintStatus,
          tvComplaintTime, tvMassagistName, tvMerchantName, tvOrderNumber, tvRevocationComplaint);
    }
    // Turns the failing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
