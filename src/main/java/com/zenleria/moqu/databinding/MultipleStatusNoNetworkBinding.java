/*
 * Wraps the multiple_status_no_network view tree so callers can reach its root through the
 * ViewBinding interface. inflate creates the tree and hands it to bind, and bind only casts the
 * root and stores it.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zenleria.moqu.R;

/**
 * Binding for multiple_status_no_network. No child view has an id, so only the root is held.
 */
public final class MultipleStatusNoNetworkBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  private MultipleStatusNoNetworkBinding(LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static MultipleStatusNoNetworkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MultipleStatusNoNetworkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params here; when attachToParent is true it must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.multiple_status_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MultipleStatusNoNetworkBinding bind(View rootView) {
    // A root of any other class throws ClassCastException at this cast.
    return new MultipleStatusNoNetworkBinding((LinearLayoutCompat) rootView);
  }
}
