/*
 * Binds view_bottom_navigation_bar and exposes twelve required descendants as final public fields:
 * four icons, four LinearLayoutCompat containers and four titles, numbered 1 to 4 after their
 * layout ids. inflate creates the tree and calls bind. bind searches for each id in a fixed order
 * and either builds the binding with all twelve or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;

/**
 * Binding for view_bottom_navigation_bar. Each of the four tabs holds an icon and a title.
 */
public final class ViewBottomNavigationBarBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * Each numbered field comes from the layout id with the same suffix; for example ivIcon3 is the
   * view found under iv_icon_3.
   */
  public final AppCompatImageView ivIcon1;

  public final AppCompatImageView ivIcon2;

  public final AppCompatImageView ivIcon3;

  public final AppCompatImageView ivIcon4;

  public final LinearLayoutCompat llBottomNavigationBar1;

  public final LinearLayoutCompat llBottomNavigationBar2;

  public final LinearLayoutCompat llBottomNavigationBar3;

  public final LinearLayoutCompat llBottomNavigationBar4;

  public final AppCompatTextView tvTitle1;

  public final AppCompatTextView tvTitle2;

  public final AppCompatTextView tvTitle3;

  public final AppCompatTextView tvTitle4;

  /**
   * Private, so instances come only from bind, which passes non-null views for every argument.
   */
  private ViewBottomNavigationBarBinding(LinearLayoutCompat rootView, AppCompatImageView ivIcon1,
      AppCompatImageView ivIcon2, AppCompatImageView ivIcon3, AppCompatImageView ivIcon4,
      LinearLayoutCompat llBottomNavigationBar1, LinearLayoutCompat llBottomNavigationBar2,
      LinearLayoutCompat llBottomNavigationBar3, LinearLayoutCompat llBottomNavigationBar4,
      AppCompatTextView tvTitle1, AppCompatTextView tvTitle2, AppCompatTextView tvTitle3,
      AppCompatTextView tvTitle4) {
    this.rootView = rootView;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.llBottomNavigationBar1 = llBottomNavigationBar1;
    this.llBottomNavigationBar2 = llBottomNavigationBar2;
    this.llBottomNavigationBar3 = llBottomNavigationBar3;
    this.llBottomNavigationBar4 = llBottomNavigationBar4;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ViewBottomNavigationBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewBottomNavigationBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching happens after inflation through addView, so a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.view_bottom_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewBottomNavigationBarBinding bind(View rootView) {
    // The search order is icons 1 to 4, then containers 1 to 4, then titles 1 to 4. id is
    // overwritten before each search, so after a break it holds the id that failed.
    int id;
    missingId: {
      id = R.id.iv_icon_1;
      // The generic result is cast to AppCompatImageView, so a view with this id but another class
      // throws ClassCastException instead of breaking.
      AppCompatImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      AppCompatImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_3;
      AppCompatImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_icon_4;
      AppCompatImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      // Example: if ll_bottom_navigation_bar_2 is absent, all four icons and container 1 have
      // already been found. The block breaks at that container with id pointing to it, and none of
      // the titles are searched.
      id = R.id.ll_bottom_navigation_bar_1;
      LinearLayoutCompat llBottomNavigationBar1 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNavigationBar1 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_navigation_bar_2;
      LinearLayoutCompat llBottomNavigationBar2 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNavigationBar2 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_navigation_bar_3;
      LinearLayoutCompat llBottomNavigationBar3 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNavigationBar3 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_navigation_bar_4;
      LinearLayoutCompat llBottomNavigationBar4 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNavigationBar4 == null) {
        break missingId;
      }

      // Titles come last, so a missing title is reported only when every icon and container
      // exists.
      id = R.id.tv_title_1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      AppCompatTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title_4;
      AppCompatTextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ViewBottomNavigationBarBinding((LinearLayoutCompat) rootView, ivIcon1, ivIcon2,
          ivIcon3, ivIcon4, llBottomNavigationBar1, llBottomNavigationBar2, llBottomNavigationBar3,
          llBottomNavigationBar4, tvTitle1, tvTitle2, tvTitle3, tvTitle4);
    }
    // The name of the first missing id goes into the message; views that come after it in the
    // order were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
