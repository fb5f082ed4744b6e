/*
 * Binds view_rating_bar, whose root is the RecyclerView itself. bind does no id lookup: it casts
 * the root once and stores that object both as the private root returned by getRoot and as the
 * public rvRating field.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenleria.moqu.R;

/**
 * Binding for view_rating_bar. The root is the star list itself.
 */
public final class ViewRatingBarBinding implements ViewBinding {
  private final RecyclerView rootView;

  public final RecyclerView rvRating;

  private ViewRatingBarBinding(RecyclerView rootView, RecyclerView rvRating) {
    this.rootView = rootView;
    this.rvRating = rvRating;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static ViewRatingBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewRatingBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params; with attachToParent true it must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_rating_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewRatingBarBinding bind(View rootView) {
    // Throws ClassCastException if rootView is not a RecyclerView.
    RecyclerView rvRating = (RecyclerView) rootView;
    return new ViewRatingBarBinding((RecyclerView) rootView, rvRating);
  }
}
