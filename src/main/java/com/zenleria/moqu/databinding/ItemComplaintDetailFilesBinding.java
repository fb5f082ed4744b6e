/*
 * Binds the complaint detail file cell: a ConstraintLayout root with a rounded file image and a
 * play icon. bind resolves the play icon first and the image second, constructing the binding only
 * if both exist. Otherwise it throws a NullPointerException with the missing view's resource name.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;
import com.zenleria.moqu.widget.RoundImageView;

/**
 * Binding for item_complaint_detail_files. The file image and the play icon are required.
 */
public final class ItemComplaintDetailFilesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivVideoPlay;

  /**
   * RoundImageView is a project widget class; the lookup result is cast to it.
   */
  public final RoundImageView rivFile;

  private ItemComplaintDetailFilesBinding(ConstraintLayout rootView, AppCompatImageView ivVideoPlay,
      RoundImageView rivFile) {
    this.rootView = rootView;
    this.ivVideoPlay = ivVideoPlay;
    this.rivFile = rivFile;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemComplaintDetailFilesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is optional unless attachToParent is true, where a null parent makes addView throw.
   */
  public static ItemComplaintDetailFilesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_complaint_detail_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemComplaintDetailFilesBinding bind(View rootView) {
    int id;
    missingId: {
      // The lookup searches rootView's descendants; rootView's own ID is not matched.
      id = R.id.iv_video_play;
      AppCompatImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.riv_file;
      RoundImageView rivFile = ViewBindings.findChildViewById(rootView, id);
      if (rivFile == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemComplaintDetailFilesBinding((ConstraintLayout) rootView, ivVideoPlay, rivFile);
    }
    // Builds the error text from the ID that was set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
