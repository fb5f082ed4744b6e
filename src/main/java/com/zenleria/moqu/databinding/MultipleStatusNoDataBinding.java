/*
 * Gives the inflated multiple_status_no_data layout a ViewBinding wrapper whose getRoot returns
 * its LinearLayoutCompat root. Both inflate overloads end in bind, which only casts the root;
 * nothing beneath it is looked up or checked.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zenleria.moqu.R;

/**
 * Binding for multiple_status_no_data. No child view has an id, so only the root is held.
 */
public final class MultipleStatusNoDataBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  private MultipleStatusNoDataBinding(LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static MultipleStatusNoDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MultipleStatusNoDataBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent while
    // the add happens below. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.multiple_status_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MultipleStatusNoDataBinding bind(View rootView) {
    // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
    return new MultipleStatusNoDataBinding((LinearLayoutCompat) rootView);
  }
}
