/*
 * Binds the item_order_detail_add_clock layout, exposing six child views (one RoundImageView and
 * five text views) under a ConstraintLayout root as typed, non-null fields. Either inflate
 * overload inflates the layout and calls bind. bind checks each child before the private
 * constructor runs and throws if one is absent.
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
import com.zenleria.moqu.widget.RoundImageView;

public final class ItemOrderDetailAddClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView rivServiceImage;

  @NonNull
  public final AppCompatTextView tvAddClockTime;

  @NonNull
  public final AppCompatTextView tvAddClockTimeText;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvServicePrice;

  @NonNull
  public final AppCompatTextView tvServiceTime;

  /**
   * Only bind calls this, and only after confirming that every argument is non-null.
   */
  private ItemOrderDetailAddClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView rivServiceImage, @NonNull AppCompatTextView tvAddClockTime,
      @NonNull AppCompatTextView tvAddClockTimeText, @NonNull AppCompatTextView tvServiceName,
      @NonNull AppCompatTextView tvServicePrice, @NonNull AppCompatTextView tvServiceTime) {
    this.rootView = rootView;
    this.rivServiceImage = rivServiceImage;
    this.tvAddClockTime = tvAddClockTime;
    this.tvAddClockTimeText = tvAddClockTimeText;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceTime = tvServiceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root receives no container LayoutParams and is not attached anywhere.
   */
  @NonNull
  public static ItemOrderDetailAddClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailAddClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the returned root is
    // this item's ConstraintLayout. The parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_order_detail_add_clock, parent, false);
    // If attachToParent is true and parent is null, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that contains the six IDs. The root itself must be a ConstraintLayout because
   * of the cast in the return.
   */
  @NonNull
  public static ItemOrderDetailAddClockBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // On a failed lookup, break skips the return while id still holds the ID just searched, so the
    // message names exactly that view. For example, if riv_service_image is present but
    // tv_add_clock_time is missing, the message names tv_add_clock_time.
    missingId: {
      id = R.id.riv_service_image;
      RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (rivServiceImage == null) {
        break missingId;
      }

      id = R.id.tv_add_clock_time;
      AppCompatTextView tvAddClockTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddClockTime == null) {
        break missingId;
      }

      id = R.id.tv_add_clock_time_text;
      AppCompatTextView tvAddClockTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddClockTimeText == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      AppCompatTextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      AppCompatTextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      return new ItemOrderDetailAddClockBinding((ConstraintLayout) rootView, rivServiceImage,
          tvAddClockTime, tvAddClockTimeText, tvServiceName, tvServicePrice, tvServiceTime);
    }
    // Converts the failed numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
