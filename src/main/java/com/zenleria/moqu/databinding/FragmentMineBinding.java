/*
 * Binds the fragment_mine layout, a ConstraintLayout root with a round avatar image, a user name
 * text, a refresh layout and a service list. inflate passes the unattached root to bind, which can
 * also wrap a root inflated elsewhere. bind locates the four children in order and either returns
 * a holder of final references or throws with the first missing id.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;
import com.zenleria.moqu.widget.RoundImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The root is private, and getRoot exposes it as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView rivUserAvatar;

  @NonNull
  public final RecyclerView rvOtherService;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvUserName;

  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView rivUserAvatar, @NonNull RecyclerView rvOtherService,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.rivUserAvatar = rivUserAvatar;
    this.rvOtherService = rvOtherService;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attaching is deferred, while parent still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.riv_user_avatar;
      RoundImageView rivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivUserAvatar == null) {
        break missingId;
      }

      id = R.id.rv_other_service;
      RecyclerView rvOtherService = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherService == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // The refresh layout is a child found by id, not the root, so it is checked like any other
      // required view.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast without a lookup, so if it is not a ConstraintLayout this throws
      // ClassCastException instead of the missing-view error.
      return new FragmentMineBinding((ConstraintLayout) rootView, rivUserAvatar, rvOtherService,
          swipeRefreshLayout, tvUserName);
    }
    // If the avatar and list are found but swipe_refresh_layout is not, id ends at that resource
    // and the message reports it; tv_user_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
