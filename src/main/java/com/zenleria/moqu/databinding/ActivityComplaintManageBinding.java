/*
 * Binds activity_complaint_manage, a LinearLayoutCompat root holding a TabLayout and a ViewPager2,
 * and exposes both as final fields. bind checks tab_layout before view_pager and throws a
 * NullPointerException carrying the resource name of the first one that is missing.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenleria.moqu.R;

/**
 * Binding for activity_complaint_manage.
 */
public final class ActivityComplaintManageBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  private ActivityComplaintManageBinding(LinearLayoutCompat rootView, TabLayout tabLayout,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ActivityComplaintManageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityComplaintManageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is needed only when attachToParent is true, because addView is then called on it;
    // otherwise it only feeds layout parameters.
    View root = inflater.inflate(R.layout.activity_complaint_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityComplaintManageBinding bind(View rootView) {
    // Updated before each lookup, so after a break it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityComplaintManageBinding((LinearLayoutCompat) rootView, tabLayout,
          viewPager);
    }
    // getResourceName returns the package:type/entry form, so a missing pager is reported under a
    // name ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
