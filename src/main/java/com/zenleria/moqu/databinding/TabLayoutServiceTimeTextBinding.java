/*
 * Binds tab_layout_service_time_text and exposes its two text views alongside the
 * LinearLayoutCompat root. inflate creates the tree and delegates to bind. bind looks up tv_time
 * and then tv_time_text; the first one not found becomes a NullPointerException carrying its
 * resource name.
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
 * Binding for tab_layout_service_time_text. Both text views are required.
 */
public final class TabLayoutServiceTimeTextBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView tvTime;

  public final AppCompatTextView tvTimeText;

  private TabLayoutServiceTimeTextBinding(LinearLayoutCompat rootView, AppCompatTextView tvTime,
      AppCompatTextView tvTimeText) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTimeText = tvTimeText;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static TabLayoutServiceTimeTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TabLayoutServiceTimeTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tab_layout_service_time_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TabLayoutServiceTimeTextBinding bind(View rootView) {
    int id;
    missingId: {
      // tv_time is searched first, so if both are missing the message names tv_time and
      // tv_time_text is never searched.
      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_text;
      AppCompatTextView tvTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new TabLayoutServiceTimeTextBinding((LinearLayoutCompat) rootView, tvTime, tvTimeText);
    }
    // id still holds the last id assigned before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
