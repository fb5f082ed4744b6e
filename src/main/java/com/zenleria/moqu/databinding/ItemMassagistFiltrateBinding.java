/*
 * Binds item_massagist_filtrate, whose whole layout is one AppCompatTextView. tvText and the root
 * are the same view, and bind does only a cast, with no id lookups and so no missing-view error.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenleria.moqu.R;

/**
 * Binding for item_massagist_filtrate. The root is the option text itself.
 */
public final class ItemMassagistFiltrateBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  /**
   * Alias of rootView.
   */
  public final AppCompatTextView tvText;

  private ItemMassagistFiltrateBinding(AppCompatTextView rootView, AppCompatTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static ItemMassagistFiltrateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMassagistFiltrateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attach false the parent only shapes the layout params; attachToParent true then adds
    // the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_massagist_filtrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMassagistFiltrateBinding bind(View rootView) {
    // Throws ClassCastException if rootView is not an AppCompatTextView.
    AppCompatTextView tvText = (AppCompatTextView) rootView;
    return new ItemMassagistFiltrateBinding((AppCompatTextView) rootView, tvText);
  }
}
