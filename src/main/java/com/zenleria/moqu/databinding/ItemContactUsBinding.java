/*
 * Binds the contact item, whose layout is one AppCompatTextView used as both root and tvTitle.
 * bind performs no ID lookup, just a cast, so a non-text root is the only way it fails.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenleria.moqu.R;

/**
 * Binding for item_contact_us. The root is the title text itself.
 */
public final class ItemContactUsBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  public final AppCompatTextView tvTitle;

  private ItemContactUsBinding(AppCompatTextView rootView, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with a null parent and no attaching.
   */
  public static ItemContactUsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflated view is returned detached from parent unless attachToParent asks for addView.
   */
  public static ItemContactUsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemContactUsBinding bind(View rootView) {
    // Throws ClassCastException if rootView is not an AppCompatTextView.
    AppCompatTextView tvTitle = (AppCompatTextView) rootView;
    // Both constructor arguments are the same reference.
    return new ItemContactUsBinding((AppCompatTextView) rootView, tvTitle);
  }
}
