/*
 * Binds the item_photo_indicator layout, exposing the two views view_indicator_normal and
 * view_indicator_selected under a ConstraintLayout root. bind throws if either one is absent.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;

public final class ItemPhotoIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewIndicatorNormal;

  @NonNull
  public final View viewIndicatorSelected;

  private ItemPhotoIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewIndicatorNormal, @NonNull View viewIndicatorSelected) {
    this.rootView = rootView;
    this.viewIndicatorNormal = viewIndicatorNormal;
    this.viewIndicatorSelected = viewIndicatorSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. Attachment, if requested, is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_photo_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoIndicatorBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // view_indicator_normal is checked first, so if both views are missing, the message names it.
    missingId: {
      id = R.id.view_indicator_normal;
      View viewIndicatorNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorNormal == null) {
        break missingId;
      }

      id = R.id.view_indicator_selected;
      View viewIndicatorSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorSelected == null) {
        break missingId;
      }

      // Reached only when both views exist. The cast requires the root element to be a
      // ConstraintLayout.
      return new ItemPhotoIndicatorBinding((ConstraintLayout) rootView, viewIndicatorNormal,
          viewIndicatorSelected);
    }
    // id holds the ID of the failed lookup, which is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
