/*
 * Binds the dialog_service_time layout to typed fields: a TabLayout, a ViewPager2 and two
 * AppCompatTextViews under a LinearLayoutCompat root. The static inflate overloads create the tree
 * and pass its root to bind. bind resolves every child by id in a fixed order and either returns a
 * fully populated instance or throws, so no field of a constructed binding is null.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenleria.moqu.R;

public final class DialogServiceTimeBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final TabLayout tabLayout;

  public final AppCompatTextView tvCancel;

  public final AppCompatTextView tvConfirm;

  public final ViewPager2 viewPager;

  private DialogServiceTimeBinding(LinearLayoutCompat rootView, TabLayout tabLayout,
      AppCompatTextView tvCancel, AppCompatTextView tvConfirm, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static DialogServiceTimeBinding inflate(LayoutInflater inflater) {
    // Inflates detached; the null parent is harmless here only because attachToParent is false.
    return inflate(inflater, null, false);
  }

  public static DialogServiceTimeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, which makes it return the layout root itself; attaching
    // is done afterwards by addView.
    View root = inflater.inflate(R.layout.dialog_service_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogServiceTimeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogServiceTimeBinding((LinearLayoutCompat) rootView, tabLayout, tvCancel,
          tvConfirm, viewPager);
    }
    // Reached only through a break, with id holding the lookup that returned null; for example, it
    // is view_pager when the first three views exist but the pager does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
