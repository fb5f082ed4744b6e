/*
 * Gives typed access to the inflated tab_layout_text view. bind casts the root once and stores the
 * same object twice: as the private root that getRoot returns and as the public text field. The
 * two therefore always refer to one view.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenleria.moqu.R;

/**
 * Binding for tab_layout_text. The root is the tab text itself.
 */
public final class TabLayoutTextBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  public final AppCompatTextView text;

  private TabLayoutTextBinding(AppCompatTextView rootView, AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static TabLayoutTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TabLayoutTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Called with attachToParent true, this needs a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.tab_layout_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TabLayoutTextBinding bind(View rootView) {
    // Throws ClassCastException if rootView is not an AppCompatTextView.
    AppCompatTextView text = (AppCompatTextView) rootView;
    return new TabLayoutTextBinding((AppCompatTextView) rootView, text);
  }
}
