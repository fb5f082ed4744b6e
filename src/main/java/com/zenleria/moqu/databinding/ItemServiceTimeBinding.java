/*
 * Binds item_service_time, a ConstraintLayout with three texts: tvFullyBooked, tvNight and tvTime.
 * inflate builds the tree and passes the root to bind. bind checks the three ids in that order and
 * returns a holder, or throws naming the first id not found.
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

public final class ItemServiceTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvFullyBooked;

  @NonNull
  public final AppCompatTextView tvNight;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemServiceTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvFullyBooked, @NonNull AppCompatTextView tvNight,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvFullyBooked = tvFullyBooked;
    this.tvNight = tvNight;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the new root rather than the parent. Attaching
    // is done by hand, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_service_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. With tv_fully_booked present and tv_night missing, the
    // break leaves id at tv_night, tv_time is not searched, and the message names tv_night.
    missingId: {
      id = R.id.tv_fully_booked;
      AppCompatTextView tvFullyBooked = ViewBindings.findChildViewById(rootView, id);
      if (tvFullyBooked == null) {
        break missingId;
      }

      id = R.id.tv_night;
      AppCompatTextView tvNight = ViewBindings.findChildViewById(rootView, id);
      if (tvNight == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all three texts were found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemServiceTimeBinding((ConstraintLayout) rootView, tvFullyBooked, tvNight,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
