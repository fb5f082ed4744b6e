/*
 * Gives typed access to the views of the activity_complaint_detail layout, so callers use final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and passes it
 * to bind, which checks each required child ID in a fixed order, casts each match and creates the
 * single instance through the private constructor. The root must be a MultipleStatusLayout, and it
 * is exposed both by getRoot and by the multipleStatusLayout field. If any child is missing,
 * binding stops with a NullPointerException that names the first absent ID.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;
import com.zenleria.moqu.widget.MultipleStatusLayout;

/**
 * Binding for activity_complaint_detail.
 */
public final class ActivityComplaintDetailBinding implements ViewBinding {
  private final MultipleStatusLayout rootView;

  /**
   * Same object as rootView, obtained by a cast rather than an ID lookup, so bind can never report
   * it as missing.
   */
  public final MultipleStatusLayout multipleStatusLayout;

  public final RecyclerView rvComplaintFiles;

  public final AppCompatTextView tvComplaintContent;

  public final AppCompatTextView tvComplaintReason;

  public final AppCompatTextView tvComplaintTime;

  public final AppCompatTextView tvMassagistName;

  public final AppCompatTextView tvMerchantName;

  public final AppCompatTextView tvNoneText;

  public final AppCompatTextView tvOrderNumber;

  public final AppCompatTextView tvProcessingTime;

  public final AppCompatTextView tvReplyContent;

  /**
   * Private so that bind is the only way to build an instance, and every argument has already
   * passed a null check there.
   */
  private ActivityComplaintDetailBinding(MultipleStatusLayout rootView,
      MultipleStatusLayout multipleStatusLayout, RecyclerView rvComplaintFiles,
      AppCompatTextView tvComplaintContent, AppCompatTextView tvComplaintReason,
      AppCompatTextView tvComplaintTime, AppCompatTextView tvMassagistName,
      AppCompatTextView tvMerchantName, AppCompatTextView tvNoneText,
      AppCompatTextView tvOrderNumber, AppCompatTextView tvProcessingTime,
      AppCompatTextView tvReplyContent) {
    this.rootView = rootView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvComplaintFiles = rvComplaintFiles;
    this.tvComplaintContent = tvComplaintContent;
    this.tvComplaintReason = tvComplaintReason;
    this.tvComplaintTime = tvComplaintTime;
    this.tvMassagistName = tvMassagistName;
    this.tvMerchantName = tvMerchantName;
    this.tvNoneText = tvNoneText;
    this.tvOrderNumber = tvOrderNumber;
    this.tvProcessingTime = tvProcessingTime;
    this.tvReplyContent = tvReplyContent;
  }

  @Override
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  public static ActivityComplaintDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityComplaintDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root rather than parent; a non-null
    // parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_complaint_detail, parent, false);
    // Attaching happens by hand, so bind still receives the layout root; if attachToParent is
    // true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityComplaintDetailBinding bind(View rootView) {
    // Holds the ID of the lookup in progress, so the error lines after the block know which view
    // to name.
    int id;
    // Each break leaves this labeled block early and skips the return; only a failed lookup
    // reaches the code after the block.
    missingId: {
      // The cast runs before any lookup, so a root of another class throws ClassCastException even
      // when every child is present.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.rv_complaint_files;
      // findChildViewById searches below rootView, not rootView itself, and yields null when no
      // descendant carries the ID.
      RecyclerView rvComplaintFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvComplaintFiles == null) {
        break missingId;
      }

      id = R.id.tv_complaint_content;
      AppCompatTextView tvComplaintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintContent == null) {
        break missingId;
      }

      id = R.id.tv_complaint_reason;
      AppCompatTextView tvComplaintReason = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintReason == null) {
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

      id = R.id.tv_none_text;
      AppCompatTextView tvNoneText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneText == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      AppCompatTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_processing_time;
      AppCompatTextView tvProcessingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingTime == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      AppCompatTextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      return new ActivityComplaintDetailBinding((MultipleStatusLayout) rootView,
          multipleStatusLayout, rvComplaintFiles, tvComplaintContent, tvComplaintReason,
          tvComplaintTime, tvMassagistName, tvMerchantName, tvNoneText, tvOrderNumber,
          tvProcessingTime, tvReplyContent);
    }
    // Lookups stop at the first gap: if tv_none_text and tv_reply_content are both absent, only
    // tv_none_text is named, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
