/*
 * Wraps item_massagist_detail_photo. inflate builds the view tree and optionally adds it to a
 * parent, and bind finds the photo and video-play image views under the root before casting the
 * root to ConstraintLayout. A missing view ends binding with a NullPointerException that names its
 * id.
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

/**
 * Binding for item_massagist_detail_photo. The photo and the play icon are required.
 */
public final class ItemMassagistDetailPhotoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivPhoto;

  public final AppCompatImageView ivVideoPlay;

  private ItemMassagistDetailPhotoBinding(ConstraintLayout rootView, AppCompatImageView ivPhoto,
      AppCompatImageView ivVideoPlay) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivVideoPlay = ivVideoPlay;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMassagistDetailPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMassagistDetailPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_massagist_detail_photo, parent, false);
    // parent must be non-null when attachToParent is true, or this addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMassagistDetailPhotoBinding bind(View rootView) {
    int id;
    // id always holds the last id tried, so breaking out reports the first missing view: with
    // iv_photo found and iv_video_play absent, the message names iv_video_play.
    missingId: {
      id = R.id.iv_photo;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      AppCompatImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemMassagistDetailPhotoBinding((ConstraintLayout) rootView, ivPhoto, ivVideoPlay);
    }
    // getResourceName gives the full resource name (package, type and entry), which makes the
    // message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
