/*
 * Binds the activity_massagist_user_comment layout, whose root is a MultipleStatusLayout, to typed
 * fields: inflate builds the view tree and hands it to bind, which finds the RecyclerView and
 * ViewPager2 children and passes them to the private constructor. A binding is created only once
 * every required view has been found, so its final fields are never null.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenleria.moqu.R;
import com.zenleria.moqu.widget.MultipleStatusLayout;

public final class ActivityMassagistUserCommentBinding implements ViewBinding {
@NonNull
private final MultipleStatusLayout rootView;

/**
 * Holds the same object as rootView, since bind casts the root itself rather than searching for a
 * child.
 */
@NonNull
public final MultipleStatusLayout multipleStatusLayout;

@NonNull
public final RecyclerView rvCommentNumber;

@NonNull
public final ViewPager2 viewPager;

private ActivityMassagistUserCommentBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull MultipleStatusLayout multipleStatusLayout,
      @NonNull RecyclerView rvCommentNumber, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvCommentNumber = rvCommentNumber;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMassagistUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMassagistUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater give the root layout params suited to
    // parent. Attaching is then done by hand, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_massagist_user_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root of another type fails with ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public static ActivityMassagistUserCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv_comment_number;
      RecyclerView rvCommentNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentNumber == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMassagistUserCommentBinding((MultipleStatusLayout) rootView,
          multipleStatusLayout, rvCommentNumber, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
