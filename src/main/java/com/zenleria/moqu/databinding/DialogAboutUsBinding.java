/*
 * Builds a typed holder over an inflated LinearLayoutCompat root with one image view and two text
 * views, all required. The inflate overloads inflate the layout, optionally attach it to the
 * parent, and then call bind. bind looks the views up in a fixed order and either returns the
 * holder or throws a NullPointerException naming the first view that is absent.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;

/**
 * Binding for dialog_about_us.
 */
public final class DialogAboutUsBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatImageView ivClose;

  public final AppCompatTextView tvTips1;

  public final AppCompatTextView tvTips2;

  private DialogAboutUsBinding(LinearLayoutCompat rootView, AppCompatImageView ivClose,
      AppCompatTextView tvTips1, AppCompatTextView tvTips2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static DialogAboutUsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAboutUsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAboutUsBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id on
    // the view that was not found. For example, if iv_close exists but tv_tips_1 does not, the
    // message names tv_tips_1 and tv_tips_2 is never searched.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_tips_1;
      AppCompatTextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips_2;
      AppCompatTextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      return new DialogAboutUsBinding((LinearLayoutCompat) rootView, ivClose, tvTips1, tvTips2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
