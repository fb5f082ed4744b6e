/*
 * Wraps an inflated layout whose root is a RecyclerView and exposes that same RecyclerView as both
 * the root and rvServiceTime. bind does no ID lookups, so it cannot throw a missing-view
 * NullPointerException. inflate feeds it the freshly inflated root.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenleria.moqu.R;

/**
 * Binding for fragment_service_time. The root is the time slot list itself.
 */
public final class FragmentServiceTimeBinding implements ViewBinding {
  private final RecyclerView rootView;

  /**
   * Same object as rootView, assigned from the root in bind.
   */
  public final RecyclerView rvServiceTime;

  private FragmentServiceTimeBinding(RecyclerView rootView, RecyclerView rvServiceTime) {
    this.rootView = rootView;
    this.rvServiceTime = rvServiceTime;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static FragmentServiceTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentServiceTimeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_service_time, parent, false);
    if (attachToParent) {
      // Attaches only on request; passing true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentServiceTimeBinding bind(View rootView) {
    // Throws ClassCastException if rootView is not a RecyclerView.
    RecyclerView rvServiceTime = (RecyclerView) rootView;
    return new FragmentServiceTimeBinding((RecyclerView) rootView, rvServiceTime);
  }
}
