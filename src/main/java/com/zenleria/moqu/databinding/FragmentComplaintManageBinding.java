/*
 * Binds the fragment_complaint_manage layout to typed fields. The inflate overloads inflate the
 * layout and hand its root to bind, and bind can also wrap a root that was inflated elsewhere.
 * bind looks up the required children in a fixed order and fails on the first one that is missing.
 * Otherwise it returns a holder whose final fields point at the views it found.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;
import com.zenleria.moqu.widget.MultipleStatusLayout;

public final class FragmentComplaintManageBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvCommentManage;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentComplaintManageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvCommentManage,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvCommentManage = rvCommentManage;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent supply LayoutParams, but the inflater returns the
    // layout's own root instead of parent, which is what bind needs. Attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_complaint_manage, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintManageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.multiple_status_layout;
      MultipleStatusLayout multipleStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusLayout == null) {
        break missingId;
      }

      id = R.id.rv_comment_manage;
      RecyclerView rvCommentManage = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentManage == null) {
        break missingId;
      }

      // The root itself is the swipe refresh view, so this field and getRoot return the same
      // object. A root of any other type throws ClassCastException at this cast.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentComplaintManageBinding((SwipeRefreshLayout) rootView,
          multipleStatusLayout, rvCommentManage, swipeRefreshLayout);
    }
    // id still holds the lookup that failed: if the status layout is found but rv_comment_manage
    // is not, the message names rv_comment_manage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
