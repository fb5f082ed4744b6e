/*
 * Wraps the item_massagist_detail_intro layout, whose root is a single AppCompatTextView, so the
 * binding exposes that one view under two names. inflate builds the view and hands it to bind,
 * which only casts it and looks up no child.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenleria.moqu.R;

/**
 * Binding for item_massagist_detail_intro. The root is the tag text itself.
 */
public final class ItemMassagistDetailIntroBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView, because bind passes the one cast view for both arguments.
   */
  public final AppCompatTextView tvIntroTag;

  private ItemMassagistDetailIntroBinding(AppCompatTextView rootView,
      AppCompatTextView tvIntroTag) {
    this.rootView = rootView;
    this.tvIntroTag = tvIntroTag;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static ItemMassagistDetailIntroBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMassagistDetailIntroBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params; the view is attached below only when asked.
    View root = inflater.inflate(R.layout.item_massagist_detail_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMassagistDetailIntroBinding bind(View rootView) {
    // Throws ClassCastException if rootView is not an AppCompatTextView.
    AppCompatTextView tvIntroTag = (AppCompatTextView) rootView;
    return new ItemMassagistDetailIntroBinding((AppCompatTextView) rootView, tvIntroTag);
  }
}
