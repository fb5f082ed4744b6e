/*
 * Binds the activity_select_massagist layout, rooted at a LinearLayoutCompat, to five typed child
 * views. inflate builds the tree and calls bind, which finds each child by ID in a fixed order. If
 * a child is missing, bind throws a NullPointerException naming the first one absent; otherwise it
 * creates the binding through the private constructor. Here the MultipleStatusLayout is one of
 * those children, not the root.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;
import com.zenleria.moqu.widget.MultipleStatusLayout;

public final class ActivitySelectMassagistBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llLocationAddressView;

  /**
   * A child found by ID rather than the root. The binding does not relate it to rvMassagist or
   * swipeRefreshLayout, whatever their nesting in the XML.
   */
  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvMassagist;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvLocationAddress;

  /**
   * Stores its arguments unchecked; it is reached only from bind, after all five lookups have
   * returned non-null views.
   */
  private ActivitySelectMassagistBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llLocationAddressView,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvMassagist,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView tvLocationAddress) {
    this.rootView = rootView;
    this.llLocationAddressView = llLocationAddressView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvMassagist = rvMassagist;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvLocationAddress = tvLocationAddress;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMassagistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, and attaching is done by addView instead.
   * Parent must therefore be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivitySelectMassagistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_massagist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMassagistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_location_address_view;
      LinearLayoutCompat llLocationAddressView = ViewBindings.findChildViewById(rootView, id);
      if (llLocationAddressView == null) {
        break missingId;
      }

      id = R.id.multiple_status_layout;
      MultipleStatusLayout multipleStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusLayout == null) {
        break missingId;
      }

      id = R.id.rv_massagist;
      RecyclerView rvMassagist = ViewBindings.findChildViewById(rootView, id);
      if (rvMassagist == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_location_address;
      AppCompatTextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only here, after all five lookups succeed, so a
      // wrong root type is detected last.
      return new ActivitySelectMassagistBinding((LinearLayoutCompat) rootView,
          llLocationAddressView, multipleStatusLayout, rvMassagist, swipeRefreshLayout,
          tvLocationAddress);
    }
    // Reports the resource name of the first ID whose lookup returned null, for example one ending
    // in id/rv_massagist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
