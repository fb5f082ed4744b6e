/*
 * Gives typed access to the complaint file cell's containers, image, delete icon and duration text
 * under a ConstraintLayout root. Both inflate overloads end in bind, which resolves the six
 * children by ID in a fixed order. It throws a NullPointerException naming the first one absent,
 * so a binding exists only when the whole layout matched.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;
import com.zenleria.moqu.widget.RoundImageView;

/**
 * Binding for item_complaint_files. The upload tile and the file view share the same cell.
 */
public final class ItemComplaintFilesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Its type must match what the layout declares for this ID; the lookup result is cast to
   * ConstraintLayout unchecked.
   */
  public final ConstraintLayout clComplaintFileView;

  public final ConstraintLayout clVideoControlView;

  public final AppCompatImageView ivDelete;

  public final LinearLayoutCompat llUploadFileView;

  public final RoundImageView rivFile;

  public final AppCompatTextView tvDuration;

  /**
   * Only bind calls this, after every lookup returned non-null, so no field is ever null.
   */
  private ItemComplaintFilesBinding(ConstraintLayout rootView, ConstraintLayout clComplaintFileView,
      ConstraintLayout clVideoControlView, AppCompatImageView ivDelete,
      LinearLayoutCompat llUploadFileView, RoundImageView rivFile, AppCompatTextView tvDuration) {
    this.rootView = rootView;
    this.clComplaintFileView = clComplaintFileView;
    this.clVideoControlView = clVideoControlView;
    this.ivDelete = ivDelete;
    this.llUploadFileView = llUploadFileView;
    this.rivFile = rivFile;
    this.tvDuration = tvDuration;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemComplaintFilesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemComplaintFilesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the call returns the cell root, not the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_complaint_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemComplaintFilesBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups cover rootView's whole subtree, so views inside the bound containers are found
      // directly from the root.
      id = R.id.cl_complaint_file_view;
      ConstraintLayout clComplaintFileView = ViewBindings.findChildViewById(rootView, id);
      if (clComplaintFileView == null) {
        break missingId;
      }

      id = R.id.cl_video_control_view;
      ConstraintLayout clVideoControlView = ViewBindings.findChildViewById(rootView, id);
      if (clVideoControlView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_upload_file_view;
      LinearLayoutCompat llUploadFileView = ViewBindings.findChildViewById(rootView, id);
      if (llUploadFileView == null) {
        break missingId;
      }

      id = R.id.riv_file;
      RoundImageView rivFile = ViewBindings.findChildViewById(rootView, id);
      if (rivFile == null) {
        break missingId;
      }

      // Last check: if every other view exists but tv_duration does not, id is R.id.tv_duration at
      // the break and the message names it.
      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemComplaintFilesBinding((ConstraintLayout) rootView, clComplaintFileView,
          clVideoControlView, ivDelete, llUploadFileView, rivFile, tvDuration);
    }
    // Only a break lands here, and id then holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
