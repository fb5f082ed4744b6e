/*
 * Binds the massagist efficacy tag, a layout made of a single AppCompatTextView. bind casts the
 * given root and stores that one view as both the root and tvEfficacyTag. With no child lookups,
 * the missing-view exception of the multi-view bindings never arises here.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenleria.moqu.R;

/**
 * Binding for item_massagist_detail_efficacy. The root is the tag text itself.
 */
public final class ItemMassagistDetailEfficacyBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  public final AppCompatTextView tvEfficacyTag;

  private ItemMassagistDetailEfficacyBinding(AppCompatTextView rootView,
      AppCompatTextView tvEfficacyTag) {
    this.rootView = rootView;
    this.tvEfficacyTag = tvEfficacyTag;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static ItemMassagistDetailEfficacyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMassagistDetailEfficacyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the tag view itself comes back, which bind casts.
    View root = inflater.inflate(R.layout.item_massagist_detail_efficacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMassagistDetailEfficacyBinding bind(View rootView) {
    // Throws ClassCastException if rootView is not an AppCompatTextView.
    AppCompatTextView tvEfficacyTag = (AppCompatTextView) rootView;
    // The repeated cast is on the already cast reference and always succeeds.
    return new ItemMassagistDetailEfficacyBinding((AppCompatTextView) rootView, tvEfficacyTag);
  }
}
