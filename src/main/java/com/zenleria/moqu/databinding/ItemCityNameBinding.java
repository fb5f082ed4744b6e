/*
 * Wraps the city name item: a LinearLayoutCompat root holding the city name text and the no-result
 * text. Callers inflate it or pass an existing root to bind, which fetches both text views by ID.
 * On a miss it throws a NullPointerException with the resource name of the first one not found, so
 * every returned binding has both fields set.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;

/**
 * Binding for item_city_name. Both text views are required; the no-result text starts hidden.
 */
public final class ItemCityNameBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView tvCityName;

  public final AppCompatTextView tvNoSearchResult;

  /**
   * Only bind calls this, after every lookup succeeded.
   */
  private ItemCityNameBinding(LinearLayoutCompat rootView, AppCompatTextView tvCityName,
      AppCompatTextView tvNoSearchResult) {
    this.rootView = rootView;
    this.tvCityName = tvCityName;
    this.tvNoSearchResult = tvNoSearchResult;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemCityNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCityNameBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false, which is what bind expects.
    View root = inflater.inflate(R.layout.item_city_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCityNameBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_city_name;
      AppCompatTextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      // Reached only once tv_city_name was found; a miss here reports tv_no_search_result.
      id = R.id.tv_no_search_result;
      AppCompatTextView tvNoSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSearchResult == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ItemCityNameBinding((LinearLayoutCompat) rootView, tvCityName, tvNoSearchResult);
    }
    // The name comes from rootView's Resources for the ID left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
