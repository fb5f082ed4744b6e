/*
 * Binds a layout whose root is itself the hot-city text view, so bind does no child lookups: it
 * casts the root and stores that one object twice. Unlike the multi-view bindings, no missing-view
 * NullPointerException can come from here.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenleria.moqu.R;

/**
 * Binding for item_city_hot. The root is the city name text itself.
 */
public final class ItemCityHotBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  public final AppCompatTextView tvCityHot;

  private ItemCityHotBinding(AppCompatTextView rootView, AppCompatTextView tvCityHot) {
    this.rootView = rootView;
    this.tvCityHot = tvCityHot;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static ItemCityHotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCityHotBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; the parent, if given, only supplies layout params before the optional
    // addView below.
    View root = inflater.inflate(R.layout.item_city_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCityHotBinding bind(View rootView) {
    // Throws ClassCastException if rootView is not an AppCompatTextView.
    AppCompatTextView tvCityHot = (AppCompatTextView) rootView;
    // rootView and tvCityHot are the same instance, so edits through either show in getRoot.
    return new ItemCityHotBinding((AppCompatTextView) rootView, tvCityHot);
  }
}
