/*
 * Wraps an inflated item layout whose root is a ConstraintLayout holding one AppCompatTextView,
 * tvTaboo, so callers reach it without repeated lookups. Both inflate overloads end in bind, which
 * finds the child by id and either builds the binding or throws.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;

public final class ItemServiceDetailTabooBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTaboo;

  private ItemServiceDetailTabooBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTaboo) {
    this.rootView = rootView;
    this.tvTaboo = tvTaboo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDetailTabooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDetailTabooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item root rather than parent, while parent still
    // supplies layout params; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_service_detail_taboo, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, so callers must pair them.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDetailTabooBinding bind(@NonNull View rootView) {
    // Breaks out with the id of a missing child view, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_taboo;
      AppCompatTextView tvTaboo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaboo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemServiceDetailTabooBinding((ConstraintLayout) rootView, tvTaboo);
    }
    // The numeric id is turned into its resource name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
