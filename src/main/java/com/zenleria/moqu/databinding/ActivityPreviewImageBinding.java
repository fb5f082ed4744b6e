/*
 * Binds the activity_preview_image layout, whose root must be a ConstraintLayout, to four typed
 * children: a RecyclerView, a ConstraintLayout toolbar, a text view and a ViewPager2. The inflate
 * overloads build the tree and pass its root to bind. bind looks up each child by ID in field
 * order and throws a NullPointerException that names the first one absent.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenleria.moqu.R;

/**
 * Binding for activity_preview_image.
 */
public final class ActivityPreviewImageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvIndicator;

  public final ConstraintLayout toolbar;

  public final AppCompatTextView tvIndicator;

  public final ViewPager2 viewPager;

  private ActivityPreviewImageBinding(ConstraintLayout rootView, RecyclerView rvIndicator,
      ConstraintLayout toolbar, AppCompatTextView tvIndicator, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.rvIndicator = rvIndicator;
    this.toolbar = toolbar;
    this.tvIndicator = tvIndicator;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPreviewImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPreviewImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes parent only for layout params, with false for attaching, so the inflater returns the
    // layout's own root. Attaching happens afterwards through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPreviewImageBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view, which the
    // code after the block turns into a resource name for the exception.
    missingId: {
      id = R.id.rv_indicator;
      RecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      AppCompatTextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws a
      // ClassCastException here, after all four lookups have already succeeded.
      return new ActivityPreviewImageBinding((ConstraintLayout) rootView, rvIndicator, toolbar,
          tvIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
