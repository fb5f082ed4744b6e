/*
 * Binds the complaint feedback item, whose whole layout is one AppCompatTextView. bind just casts
 * the root and keeps the same object as both root and tvFeedbackType, so no lookup can fail and no
 * missing-view exception is thrown.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenleria.moqu.R;

/**
 * Binding for item_complaint_feedback. The root is the feedback type text itself.
 */
public final class ItemComplaintFeedbackBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  public final AppCompatTextView tvFeedbackType;

  private ItemComplaintFeedbackBinding(AppCompatTextView rootView,
      AppCompatTextView tvFeedbackType) {
    this.rootView = rootView;
    this.tvFeedbackType = tvFeedbackType;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attaching; the root then has no container
   * layout params.
   */
  public static ItemComplaintFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemComplaintFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_complaint_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemComplaintFeedbackBinding bind(View rootView) {
    // Throws ClassCastException if rootView is not an AppCompatTextView.
    AppCompatTextView tvFeedbackType = (AppCompatTextView) rootView;
    // Both fields refer to one view, so setting text on tvFeedbackType changes the root.
    return new ItemComplaintFeedbackBinding((AppCompatTextView) rootView, tvFeedbackType);
  }
}
