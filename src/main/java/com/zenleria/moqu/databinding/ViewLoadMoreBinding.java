/*
 * Binds view_load_more and exposes three required views: two AppCompatTextView fields and one
 * LinearLayoutCompat field. inflate creates the tree and passes it to bind. bind checks
 * load_more_end, load_more_error and load_more_loading in that order. It returns the binding only
 * when all three exist, and otherwise throws a NullPointerException naming the first one missing.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;

/**
 * Binding for view_load_more. The loading, error and end views are all required.
 */
public final class ViewLoadMoreBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView loadMoreEnd;

  public final AppCompatTextView loadMoreError;

  public final LinearLayoutCompat loadMoreLoading;

  private ViewLoadMoreBinding(LinearLayoutCompat rootView, AppCompatTextView loadMoreEnd,
      AppCompatTextView loadMoreError, LinearLayoutCompat loadMoreLoading) {
    this.rootView = rootView;
    this.loadMoreEnd = loadMoreEnd;
    this.loadMoreError = loadMoreError;
    this.loadMoreLoading = loadMoreLoading;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ViewLoadMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewLoadMoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes layout params at inflation; with attachToParent true it must also be
    // non-null for addView.
    View root = inflater.inflate(R.layout.view_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewLoadMoreBinding bind(View rootView) {
    int id;
    missingId: {
      // If several views are missing, the end view, checked first, is the one reported.
      id = R.id.load_more_end;
      AppCompatTextView loadMoreEnd = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreEnd == null) {
        break missingId;
      }

      id = R.id.load_more_error;
      AppCompatTextView loadMoreError = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreError == null) {
        break missingId;
      }

      id = R.id.load_more_loading;
      // Unlike the two text views, this one is typed LinearLayoutCompat, so a view with this id of
      // another class throws ClassCastException here.
      LinearLayoutCompat loadMoreLoading = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoading == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ViewLoadMoreBinding((LinearLayoutCompat) rootView, loadMoreEnd, loadMoreError,
          loadMoreLoading);
    }
    // The message uses the resource name of the id that was set last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
