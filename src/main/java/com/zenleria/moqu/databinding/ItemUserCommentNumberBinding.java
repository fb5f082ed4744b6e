/*
 * Binds item_user_comment_number, a layout that is just one AppCompatTextView; bind casts the root
 * and stores it as both rootView and tvText, so there is no id lookup and no missing-view path.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenleria.moqu.R;

/**
 * Binding for item_user_comment_number. The root is the count text itself.
 */
public final class ItemUserCommentNumberBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  public final AppCompatTextView tvText;

  private ItemUserCommentNumberBinding(AppCompatTextView rootView, AppCompatTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static ItemUserCommentNumberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUserCommentNumberBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach false here lets a non-null parent set the layout params without adding the view;
    // addView below runs only for attachToParent true and then requires parent.
    View root = inflater.inflate(R.layout.item_user_comment_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUserCommentNumberBinding bind(View rootView) {
    // Throws ClassCastException if rootView is not an AppCompatTextView.
    AppCompatTextView tvText = (AppCompatTextView) rootView;
    return new ItemUserCommentNumberBinding((AppCompatTextView) rootView, tvText);
  }
}
