/*
 * Gives typed access to the view tree of dialog_select_complaint_files: its LinearLayoutCompat
 * root and two LinearLayoutCompat children looked up by id. inflate builds the tree and delegates
 * to bind, which throws when either child is missing.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;

public final class DialogSelectComplaintFilesBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final LinearLayoutCompat llImageView;

  public final LinearLayoutCompat llVideoView;

  private DialogSelectComplaintFilesBinding(LinearLayoutCompat rootView,
      LinearLayoutCompat llImageView, LinearLayoutCompat llVideoView) {
    this.rootView = rootView;
    this.llImageView = llImageView;
    this.llVideoView = llVideoView;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static DialogSelectComplaintFilesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSelectComplaintFilesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind casts; a true
    // attachToParent then adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_complaint_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSelectComplaintFilesBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id, so the exception below
    // reports the first absent view, with ll_image_view checked before ll_video_view.
    missingId: {
      id = R.id.ll_image_view;
      LinearLayoutCompat llImageView = ViewBindings.findChildViewById(rootView, id);
      if (llImageView == null) {
        break missingId;
      }

      id = R.id.ll_video_view;
      LinearLayoutCompat llVideoView = ViewBindings.findChildViewById(rootView, id);
      if (llVideoView == null) {
        break missingId;
      }

      return new DialogSelectComplaintFilesBinding((LinearLayoutCompat) rootView, llImageView,
          llVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
