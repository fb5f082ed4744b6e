/*
 * Exposes a MultipleStatusLayout, a RecyclerView and the SwipeRefreshLayout root of an inflated
 * layout. Inflation goes through bind, which requires the two child views to be found by ID. It
 * then reuses the root itself as the swipe refresh field instead of looking it up. A missing child
 * ends in a NullPointerException naming the first one absent.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;
import com.zenleria.moqu.widget.MultipleStatusLayout;

/**
 * Binding for fragment_refund_manage. The root is the swipe refresh layout itself.
 */
public final class FragmentRefundManageBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  public final MultipleStatusLayout multipleStatusLayout;

  public final RecyclerView rvRefundManage;

  /**
   * Same object as rootView; bind assigns both from the root.
   */
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentRefundManageBinding(SwipeRefreshLayout rootView,
      MultipleStatusLayout multipleStatusLayout, RecyclerView rvRefundManage,
      SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvRefundManage = rvRefundManage;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static FragmentRefundManageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRefundManageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the parent can supply layout params. addView below attaches the view
    // only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_refund_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRefundManageBinding bind(View rootView) {
    int id;
    // multiple_status_layout is checked first, so if both children are missing the error names it
    // and rv_refund_manage is not searched.
    missingId: {
      id = R.id.multiple_status_layout;
      MultipleStatusLayout multipleStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusLayout == null) {
        break missingId;
      }

      id = R.id.rv_refund_manage;
      RecyclerView rvRefundManage = ViewBindings.findChildViewById(rootView, id);
      if (rvRefundManage == null) {
        break missingId;
      }

      // Taken from the root directly, so no ID check applies, and this cast runs before the
      // constructor argument's cast of the same view.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // Throws ClassCastException if rootView is not a SwipeRefreshLayout.
      return new FragmentRefundManageBinding((SwipeRefreshLayout) rootView, multipleStatusLayout,
          rvRefundManage, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
