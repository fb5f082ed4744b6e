/*
 * Wraps an inflated LinearLayoutCompat root and exposes five required child views: a
 * ConstraintLayout, a ProgressBar and three text views. Callers inflate through either inflate
 * overload or pass an existing view to bind. Every path ends in bind, which resolves the children
 * one by one and stops at the first one missing.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;

/**
 * Binding for dialog_complaint_files_upload.
 */
public final class DialogComplaintFilesUploadBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * Resolved like the other children, so it must be findable by its own ID under the root.
   */
  public final ConstraintLayout clProgressTipsView;

  public final ProgressBar horizontalProgressBar;

  public final AppCompatTextView tvFileNumber;

  public final AppCompatTextView tvFileProgress;

  public final AppCompatTextView tvTips;

  private DialogComplaintFilesUploadBinding(LinearLayoutCompat rootView,
      ConstraintLayout clProgressTipsView, ProgressBar horizontalProgressBar,
      AppCompatTextView tvFileNumber, AppCompatTextView tvFileProgress, AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.clProgressTipsView = clProgressTipsView;
    this.horizontalProgressBar = horizontalProgressBar;
    this.tvFileNumber = tvFileNumber;
    this.tvFileProgress = tvFileProgress;
    this.tvTips = tvTips;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static DialogComplaintFilesUploadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogComplaintFilesUploadBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params here; the check below leaves attachment
    // to attachToParent alone.
    View root = inflater.inflate(R.layout.dialog_complaint_files_upload, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException from this call.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogComplaintFilesUploadBinding bind(View rootView) {
    int id;
    // Lookups run in field order, and a null result breaks out with id still set to the failing
    // ID, so later views are not searched.
    missingId: {
      id = R.id.cl_progress_tips_view;
      ConstraintLayout clProgressTipsView = ViewBindings.findChildViewById(rootView, id);
      if (clProgressTipsView == null) {
        break missingId;
      }

      id = R.id.horizontal_progress_bar;
      ProgressBar horizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_file_number;
      AppCompatTextView tvFileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFileNumber == null) {
        break missingId;
      }

      id = R.id.tv_file_progress;
      AppCompatTextView tvFileProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvFileProgress == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new DialogComplaintFilesUploadBinding((LinearLayoutCompat) rootView,
          clProgressTipsView, horizontalProgressBar, tvFileNumber, tvFileProgress, tvTips);
    }
    // Reached only through a break above; this resolves the numeric ID to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
