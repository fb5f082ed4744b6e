/*
 * Binds the views of the activity_select_address layout to typed final fields, so callers can use
 * them without their own findViewById calls. Both inflate methods build the view tree and hand it
 * to bind. bind looks up all sixteen required children by ID in a fixed order and throws as soon
 * as one is absent. When every child is found, it passes them to the private constructor. Because
 * only bind calls that constructor, every field of a returned instance refers to a view that was
 * actually found.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;

public final class ActivitySelectAddressBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind fills it by casting
   * the view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor from the child that bind found under the
   * ID matching its name, so none of them is null in an instance.
   */
  @NonNull
  public final ConstraintLayout clAddressInfoView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBadSymbol;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  @NonNull
  public final LinearLayoutCompat llCityView;

  @NonNull
  public final LinearLayoutCompat llGoOpenLocationView;

  @NonNull
  public final LinearLayoutCompat llGoOpenLocationViewSearch;

  @NonNull
  public final LinearLayoutCompat llNearbyAddressView;

  @NonNull
  public final LinearLayoutCompat llSearchAddressView;

  /**
   * The binding sets no adapter or layout manager on either RecyclerView, so the caller must
   * supply both before these lists can show items.
   */
  @NonNull
  public final RecyclerView rvNearbyAddress;

  @NonNull
  public final RecyclerView rvSearchAddress;

  @NonNull
  public final AppCompatTextView tvCityName;

  @NonNull
  public final AppCompatTextView tvGoOpenLocation;

  @NonNull
  public final AppCompatTextView tvGoOpenLocationSearch;

  @NonNull
  public final AppCompatTextView tvNearbyAddressText;

  @NonNull
  public final AppCompatTextView tvSearchAddressText;

  /**
   * Private so that bind is the only way to get an instance. It stores its arguments as given and
   * checks nothing itself, relying on the null checks in bind.
   */
  private ActivitySelectAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddressInfoView, @NonNull AppCompatEditText etSearch,
      @NonNull AppCompatImageView ivBadSymbol, @NonNull AppCompatImageView ivSearchIcon,
      @NonNull LinearLayoutCompat llCityView, @NonNull LinearLayoutCompat llGoOpenLocationView,
      @NonNull LinearLayoutCompat llGoOpenLocationViewSearch,
      @NonNull LinearLayoutCompat llNearbyAddressView,
      @NonNull LinearLayoutCompat llSearchAddressView, @NonNull RecyclerView rvNearbyAddress,
      @NonNull RecyclerView rvSearchAddress, @NonNull AppCompatTextView tvCityName,
      @NonNull AppCompatTextView tvGoOpenLocation,
      @NonNull AppCompatTextView tvGoOpenLocationSearch,
      @NonNull AppCompatTextView tvNearbyAddressText,
      @NonNull AppCompatTextView tvSearchAddressText) {
    this.rootView = rootView;
    this.clAddressInfoView = clAddressInfoView;
    this.etSearch = etSearch;
    this.ivBadSymbol = ivBadSymbol;
    this.ivSearchIcon = ivSearchIcon;
    this.llCityView = llCityView;
    this.llGoOpenLocationView = llGoOpenLocationView;
    this.llGoOpenLocationViewSearch = llGoOpenLocationViewSearch;
    this.llNearbyAddressView = llNearbyAddressView;
    this.llSearchAddressView = llSearchAddressView;
    this.rvNearbyAddress = rvNearbyAddress;
    this.rvSearchAddress = rvSearchAddress;
    this.tvCityName = tvCityName;
    this.tvGoOpenLocation = tvGoOpenLocation;
    this.tvGoOpenLocationSearch = tvGoOpenLocationSearch;
    this.tvNearbyAddressText = tvNearbyAddressText;
    this.tvSearchAddressText = tvSearchAddressText;
  }

  /**
   * Returns the same root object that was passed to the constructor, typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build
   * LayoutParams from. The tree stays unattached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets LayoutParams suited to it, while
   * attachToRoot stays false. Attaching is done separately by addView, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, provided every required ID sits beneath rootView and
   * rootView is a ConstraintLayout. If rootView is another type, the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ActivitySelectAddressBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block and assigned just before each lookup, so after a break
    // it still holds the ID that was not found.
    int id;
    // A failed lookup breaks out of this block into the error path below. The block itself ends in
    // a return, so control reaches that path only through a break.
    missingId: {
      id = R.id.cl_address_info_view;
      // findChildViewById searches the children of rootView rather than rootView itself, and
      // returns null when no view has the ID. Its generic result is cast to the declared type, so
      // a view of another class under this ID fails with ClassCastException.
      ConstraintLayout clAddressInfoView = ViewBindings.findChildViewById(rootView, id);
      if (clAddressInfoView == null) {
        break missingId;
      }

      // Lookups run strictly in this order, so when several views are missing only the first is
      // reported. For example, if cl_address_info_view and et_search are both absent, the message
      // names cl_address_info_view.
      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_bad_symbol;
      AppCompatImageView ivBadSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivBadSymbol == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      AppCompatImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.ll_city_view;
      LinearLayoutCompat llCityView = ViewBindings.findChildViewById(rootView, id);
      if (llCityView == null) {
        break missingId;
      }

      id = R.id.ll_go_open_location_view;
      LinearLayoutCompat llGoOpenLocationView = ViewBindings.findChildViewById(rootView, id);
      if (llGoOpenLocationView == null) {
        break missingId;
      }

      id = R.id.ll_go_open_location_view_search;
      LinearLayoutCompat llGoOpenLocationViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (llGoOpenLocationViewSearch == null) {
        break missingId;
      }

      id = R.id.ll_nearby_address_view;
      LinearLayoutCompat llNearbyAddressView = ViewBindings.findChildViewById(rootView, id);
      if (llNearbyAddressView == null) {
        break missingId;
      }

      id = R.id.ll_search_address_view;
      LinearLayoutCompat llSearchAddressView = ViewBindings.findChildViewById(rootView, id);
      if (llSearchAddressView == null) {
        break missingId;
      }

      id = R.id.rv_nearby_address;
      RecyclerView rvNearbyAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvNearbyAddress == null) {
        break missingId;
      }

      id = R.id.rv_search_address;
      RecyclerView rvSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchAddress == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      AppCompatTextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_go_open_location;
      AppCompatTextView tvGoOpenLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOpenLocation == null) {
        break missingId;
      }

      id = R.id.tv_go_open_location_search;
      AppCompatTextView tvGoOpenLocationSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOpenLocationSearch == null) {
        break missingId;
      }

      id = R.id.tv_nearby_address_text;
      AppCompatTextView tvNearbyAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvNearbyAddressText == null) {
        break missingId;
      }

      id = R.id.tv_search_address_text;
      AppCompatTextView tvSearchAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchAddressText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast of rootView happens here, after
      // the lookups, so a wrong root type is detected last.
      return new ActivitySelectAddressBinding((ConstraintLayout) rootView, clAddressInfoView,
          etSearch, ivBadSymbol, ivSearchIcon, llCityView, llGoOpenLocationView,
          llGoOpenLocationViewSearch, llNearbyAddressView, llSearchAddressView, rvNearbyAddress,
          rvSearchAddress, tvCityName, tvGoOpenLocation, tvGoOpenLocationSearch, tvNearbyAddressText,
          tvSearchAddressText);
    }
    // getResourceName turns the numeric ID into its full resource name in the package:id/et_search
    // form, so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException carrying that name, rather than as a binding with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
