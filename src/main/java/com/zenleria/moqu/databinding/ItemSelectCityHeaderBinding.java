/*
 * Binds item_select_city_header, a LinearLayoutCompat holding one RecyclerView, rvCityHot. inflate
 * builds the tree and bind locates the list by id, failing with the id's resource name if it is
 * absent.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;

public final class ItemSelectCityHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvCityHot;

  private ItemSelectCityHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvCityHot) {
    this.rootView = rootView;
    this.rvCityHot = rvCityHot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than the parent.
    // Attaching happens by hand, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_city_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCityHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_city_hot;
      RecyclerView rvCityHot = ViewBindings.findChildViewById(rootView, id);
      if (rvCityHot == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat, unlike the ConstraintLayout
      // roots of the other row bindings here.
      return new ItemSelectCityHeaderBinding((LinearLayoutCompat) rootView, rvCityHot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
