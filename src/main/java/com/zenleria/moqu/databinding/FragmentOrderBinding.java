/*
 * Binds the fragment_order layout, a LinearLayoutCompat root holding a title bar, a tab bar and a
 * pager. The inflate overloads inflate the layout and forward the root to bind. bind resolves the
 * three children in order and throws with the first one that is missing.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenleria.moqu.R;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clTitleView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentOrderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clTitleView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clTitleView = clTitleView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent, while still letting parent supply
    // LayoutParams. Attaching follows only on request.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cl_title_view;
      // findChildViewById searches below the root and yields null when no view has this id, which
      // sends control to the error below.
      ConstraintLayout clTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clTitleView == null) {
        break missingId;
      }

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

      // All three children were found at this point. The root is cast, so a root of another type
      // throws ClassCastException.
      return new FragmentOrderBinding((LinearLayoutCompat) rootView, clTitleView, tabLayout,
          viewPager);
    }
    // Only one id is ever reported: if tab_layout and view_pager are both absent, the message
    // names tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
