/*
 * Holds only the LinearLayoutCompat root of multiple_status_loading_list; inflate builds it,
 * optionally adds it to a parent, and bind casts it without looking up any child view.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zenleria.moqu.R;

/**
 * Binding for multiple_status_loading_list. No child view has an id, so only the root is held.
 */
public final class MultipleStatusLoadingListBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  private MultipleStatusLoadingListBinding(LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static MultipleStatusLoadingListBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  public static MultipleStatusLoadingListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach stays false so a non-null parent only shapes layout params; addView below runs for
    // attachToParent true and then needs parent.
    View root = inflater.inflate(R.layout.multiple_status_loading_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MultipleStatusLoadingListBinding bind(View rootView) {
    // Throws ClassCastException if the root is not a LinearLayoutCompat.
    return new MultipleStatusLoadingListBinding((LinearLayoutCompat) rootView);
  }
}
