/*
 * Binds multiple_status_common_error by holding only its LinearLayoutCompat root. inflate builds
 * the view and optionally adds it to a parent, and bind casts it, so the only failure bind can
 * raise is a ClassCastException for a root of another type.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zenleria.moqu.R;

/**
 * Binding for multiple_status_common_error. No child view has an id, so only the root is held.
 */
public final class MultipleStatusCommonErrorBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  private MultipleStatusCommonErrorBinding(LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static MultipleStatusCommonErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MultipleStatusCommonErrorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach stays false so the parent only provides layout params; the explicit addView below
    // does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.multiple_status_common_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MultipleStatusCommonErrorBinding bind(View rootView) {
    return new MultipleStatusCommonErrorBinding((LinearLayoutCompat) rootView);
  }
}
