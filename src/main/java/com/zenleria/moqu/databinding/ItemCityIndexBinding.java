/*
 * Binds the city index item, whose root is a lone AppCompatTextView. bind needs no ID lookup; it
 * casts the given view and uses it both as root and as tvCityIndex, so the only failure is a wrong
 * root type.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenleria.moqu.R;

/**
 * Binding for item_city_index. The root is the index letter text itself.
 */
public final class ItemCityIndexBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  public final AppCompatTextView tvCityIndex;

  private ItemCityIndexBinding(AppCompatTextView rootView, AppCompatTextView tvCityIndex) {
    this.rootView = rootView;
    this.tvCityIndex = tvCityIndex;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  public static ItemCityIndexBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCityIndexBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCityIndexBinding bind(View rootView) {
    // Throws ClassCastException if rootView is not an AppCompatTextView.
    AppCompatTextView tvCityIndex = (AppCompatTextView) rootView;
    // The second cast repeats the first on the same reference and cannot fail once the first
    // succeeded.
    return new ItemCityIndexBinding((AppCompatTextView) rootView, tvCityIndex);
  }
}
