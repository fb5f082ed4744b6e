/*
 * Binds the fragment_home layout, whose root is a MultipleStatusLayout containing a Banner and a
 * RecyclerView. Both inflate overloads lead into bind, which finds the two children by id and
 * reuses the root as the multipleStatusLayout field. If a child is absent, bind throws with the
 * first id it could not find.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;
import com.zenleria.moqu.widget.MultipleStatusLayout;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvService;

  private FragmentHomeBinding(@NonNull MultipleStatusLayout rootView, @NonNull Banner banner,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvService) {
    this.rootView = rootView;
    this.banner = banner;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvService = rvService;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, while parent still shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // There is no lookup for the status layout, because the root is that view, so this field and
      // getRoot return one object. The cast throws ClassCastException if the root is some other
      // type.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      return new FragmentHomeBinding((MultipleStatusLayout) rootView, banner, multipleStatusLayout,
          rvService);
    }
    // If the banner is present but rv_service is not, id was last set to rv_service, and the
    // message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
