/*
 * Holds typed references into the dialog_title_loading layout, whose root is a ShadowLayout
 * containing a ProgressBar and an AppCompatTextView. inflate creates the tree, and bind verifies
 * that both children exist before the private constructor stores them.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;
import com.zenleria.moqu.widget.ShadowLayout;

public final class DialogTitleLoadingBinding implements ViewBinding {
  private final ShadowLayout rootView;

  public final ProgressBar progressBar;

  public final AppCompatTextView tvTitle;

  private DialogTitleLoadingBinding(ShadowLayout rootView, ProgressBar progressBar,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }

  @Override
  public ShadowLayout getRoot() {
    return rootView;
  }

  public static DialogTitleLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogTitleLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false yields the ShadowLayout root itself, which bind needs for
    // its cast; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_title_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogTitleLoadingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound root is a ShadowLayout, so bind cannot
      // take the root of a differently rooted layout.
      return new DialogTitleLoadingBinding((ShadowLayout) rootView, progressBar, tvTitle);
    }
    // id still holds the lookup that failed, so the message names progressBar or tv_title,
    // whichever was found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
