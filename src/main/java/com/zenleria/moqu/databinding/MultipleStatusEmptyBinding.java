/*
 * Holds the LinearLayoutCompat root of multiple_status_empty and nothing else; bind is a plain
 * cast with no id checks, so a root of another type is the one way it fails.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zenleria.moqu.R;

/**
 * Binding for multiple_status_empty. An empty layout, so only the root is held.
 */
public final class MultipleStatusEmptyBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  private MultipleStatusEmptyBinding(LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  public static MultipleStatusEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MultipleStatusEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiple_status_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MultipleStatusEmptyBinding bind(View rootView) {
    // Throws ClassCastException if the inflated root is not a LinearLayoutCompat.
    return new MultipleStatusEmptyBinding((LinearLayoutCompat) rootView);
  }
}
