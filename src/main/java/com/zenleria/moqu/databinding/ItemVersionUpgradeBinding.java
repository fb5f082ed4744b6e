/*
 * Binds item_version_upgrade, whose single AppCompatTextView is the whole layout; tvContent is the
 * root under another name, and bind does no lookups, only the cast.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenleria.moqu.R;

/**
 * Binding for item_version_upgrade. The root is the content text itself.
 */
public final class ItemVersionUpgradeBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  /**
   * Same instance as rootView, so text set here and through getRoot() changes one view.
   */
  public final AppCompatTextView tvContent;

  private ItemVersionUpgradeBinding(AppCompatTextView rootView, AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static ItemVersionUpgradeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVersionUpgradeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets attach false, and the view is added to parent afterwards only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_version_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVersionUpgradeBinding bind(View rootView) {
    // Throws ClassCastException if rootView is not an AppCompatTextView.
    AppCompatTextView tvContent = (AppCompatTextView) rootView;
    return new ItemVersionUpgradeBinding((AppCompatTextView) rootView, tvContent);
  }
}
