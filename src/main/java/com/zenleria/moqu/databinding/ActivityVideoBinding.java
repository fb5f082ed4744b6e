/*
 * Binds the activity_video layout, whose root must be a ConstraintLayout, to a title bar, a back
 * image, a replay container, a loading ProgressBar and a VideoView. inflate builds the view tree
 * from the resource and passes its root to bind. bind checks each child by ID in field order and
 * builds the holder only if all five exist. Otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;

/**
 * Binding for activity_video.
 */
public final class ActivityVideoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clTitleView;

  public final AppCompatImageView ivBack;

  public final LinearLayoutCompat llReplay;

  public final ProgressBar pbLoading;

  public final VideoView videoView;

  private ActivityVideoBinding(ConstraintLayout rootView, ConstraintLayout clTitleView,
      AppCompatImageView ivBack, LinearLayoutCompat llReplay, ProgressBar pbLoading,
      VideoView videoView) {
    this.rootView = rootView;
    this.clTitleView = clTitleView;
    this.ivBack = ivBack;
    this.llReplay = llReplay;
    this.pbLoading = pbLoading;
    this.videoView = videoView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is left to the addView below
    // so that bind receives this layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order, and each one sets id first. If both ll_replay and video_view
    // were absent, the break at ll_replay happens first, so only ll_replay is reported.
    missingId: {
      id = R.id.cl_title_view;
      ConstraintLayout clTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clTitleView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_replay;
      LinearLayoutCompat llReplay = ViewBindings.findChildViewById(rootView, id);
      if (llReplay == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; another root type throws a ClassCastException
      // after all lookups pass.
      return new ActivityVideoBinding((ConstraintLayout) rootView, clTitleView, ivBack, llReplay,
          pbLoading, videoView);
    }
    // Converts the last attempted ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
