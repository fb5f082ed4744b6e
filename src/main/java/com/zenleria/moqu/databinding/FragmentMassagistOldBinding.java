/*
 * Binds the fragment_massagist_old layout, a LinearLayoutCompat root that holds a location row and
 * text, a status layout, a refresh layout and a list. Both inflate overloads end in bind. bind
 * checks the five children in a fixed order and throws on the first absent id; otherwise it
 * returns a holder of final references to them.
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

public final class FragmentMassagistOldBinding implements ViewBinding {
  /**
   * This is the outermost view of the layout, and getRoot returns it with its concrete type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llLocationAddressView;

  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvMassagist;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvLocationAddress;

  private FragmentMassagistOldBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llLocationAddressView,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvMassagist,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView tvLocationAddress) {
    this.rootView = rootView;
    this.llLocationAddressView = llLocationAddressView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvMassagist = rvMassagist;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvLocationAddress = tvLocationAddress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMassagistOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMassagistOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root rather than parent while still taking
    // parent's LayoutParams. The optional attach then happens explicitly.
    View root = inflater.inflate(R.layout.fragment_massagist_old, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMassagistOldBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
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
      // Here the refresh layout is a child found by id, not the root, so this field and getRoot
      // are different views.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_location_address;
      AppCompatTextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which is what lets every public
      // field be marked NonNull.
      return new FragmentMassagistOldBinding((LinearLayoutCompat) rootView, llLocationAddressView,
          multipleStatusLayout, rvMassagist, swipeRefreshLayout, tvLocationAddress);
    }
    // getResourceName turns the numeric id into a readable resource name. If only
    // multiple_status_layout is missing, the message names it, and the later views are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
