/*
 * Binds the fragment_massagist layout, rooted in a LinearLayoutCompat, and exposes a divider view,
 * two inner linear layouts, a location text, a refresh layout, a tab bar and a pager. inflate
 * inflates the layout and passes its root to bind, and bind on its own can wrap a root inflated
 * elsewhere. bind resolves all seven children in declaration order and builds the holder only once
 * every one is found, so a returned binding never has a null field.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenleria.moqu.R;
import com.zenleria.moqu.widget.VpSwipeRefreshLayout;

public final class FragmentMassagistBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as plain View, so any widget that carries the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llFiltrateView;

  @NonNull
  public final LinearLayoutCompat llLocationAddressView;

  @NonNull
  public final VpSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvLocationAddress;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMassagistBinding(@NonNull LinearLayoutCompat rootView, @NonNull View line,
      @NonNull LinearLayoutCompat llFiltrateView,
      @NonNull LinearLayoutCompat llLocationAddressView,
      @NonNull VpSwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvLocationAddress, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.line = line;
    this.llFiltrateView = llFiltrateView;
    this.llLocationAddressView = llLocationAddressView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.tvLocationAddress = tvLocationAddress;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMassagistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMassagistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_massagist, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMassagistBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.line;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when the
      // id is not found, and that null triggers each break below.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_filtrate_view;
      LinearLayoutCompat llFiltrateView = ViewBindings.findChildViewById(rootView, id);
      if (llFiltrateView == null) {
        break missingId;
      }

      id = R.id.ll_location_address_view;
      LinearLayoutCompat llLocationAddressView = ViewBindings.findChildViewById(rootView, id);
      if (llLocationAddressView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      VpSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_location_address;
      AppCompatTextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayoutCompat throws
      // ClassCastException.
      return new FragmentMassagistBinding((LinearLayoutCompat) rootView, line, llFiltrateView,
          llLocationAddressView, swipeRefreshLayout, tabLayout, tvLocationAddress, viewPager);
    }
    // Only the first missing id is reported. If both tab_layout and view_pager are absent, the
    // break at tab_layout leaves id there, so the message names tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
