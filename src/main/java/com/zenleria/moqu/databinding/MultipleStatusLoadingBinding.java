/*
 * Holds only the LinearLayoutCompat root of multiple_status_loading; inflate creates it and bind
 * casts it, with no child lookups and so no missing-view exception.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zenleria.moqu.R;

/**
 * Binding for multiple_status_loading. No child view has an id, so only the root is held.
 */
public final class MultipleStatusLoadingBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  private MultipleStatusLoadingBinding(LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static MultipleStatusLoadingBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  public static MultipleStatusLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; attachToParent alone decides the addView below, and a true
    // value requires a non-null parent.
    View root = inflater.inflate(R.layout.multiple_status_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MultipleStatusLoadingBinding bind(View rootView) {
    // Throws ClassCastException if the root is not a LinearLayoutCompat.
    return new MultipleStatusLoadingBinding((LinearLayoutCompat) rootView);
  }
}
