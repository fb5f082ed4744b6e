/*
 * Gives typed access to the letter index item: a ConstraintLayout root, the letter text and a
 * background view. inflate hands the created root to bind, which finds the text first and the
 * background second. It stops at the first absent view with a NullPointerException carrying its
 * resource name.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;

/**
 * Binding for item_city_letter_index. The background view and the letter are required.
 */
public final class ItemCityLetterIndexBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView tvCityIndex;

  /**
   * Typed as plain View, so any view class carrying view_bg satisfies the lookup.
   */
  public final View viewBg;

  private ItemCityLetterIndexBinding(ConstraintLayout rootView, AppCompatTextView tvCityIndex,
      View viewBg) {
    this.rootView = rootView;
    this.tvCityIndex = tvCityIndex;
    this.viewBg = viewBg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCityLetterIndexBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params and the optional addView.
   */
  public static ItemCityLetterIndexBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_letter_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCityLetterIndexBinding bind(View rootView) {
    int id;
    missingId: {
      // Checked before view_bg, so when both are absent the error names tv_city_index.
      id = R.id.tv_city_index;
      AppCompatTextView tvCityIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvCityIndex == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemCityLetterIndexBinding((ConstraintLayout) rootView, tvCityIndex, viewBg);
    }
    // id still holds the last ID tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
