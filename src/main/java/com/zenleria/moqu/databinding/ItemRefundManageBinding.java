/*
 * Binds the item_refund_manage row layout to typed fields. inflate creates the view tree from the
 * layout and passes its root to bind, which looks up eleven child views by id and stores them with
 * the ConstraintLayout root in an immutable holder. Callers fill the row through the public final
 * fields and use getRoot to hand the whole view to a container. A child that cannot be found stops
 * construction with an exception naming its id, so the layout and this class must list the same
 * ids.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;
import com.zenleria.moqu.widget.RoundImageView;

public final class ItemRefundManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llRefundMoneyView;

  @NonNull
  public final RoundImageView rivServiceImage;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvOrderNumberText;

  @NonNull
  public final AppCompatTextView tvRefundMoney;

  @NonNull
  public final AppCompatTextView tvRefundStatus;

  @NonNull
  public final AppCompatTextView tvRefuseRefundReason;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvServiceNumber;

  @NonNull
  public final AppCompatTextView tvServicePrice;

  @NonNull
  public final AppCompatTextView tvServiceTime;

  /**
   * Private, so instances come only from bind, after every argument has been found in the layout.
   */
  private ItemRefundManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llRefundMoneyView, @NonNull RoundImageView rivServiceImage,
      @NonNull AppCompatTextView tvOrderNumber, @NonNull AppCompatTextView tvOrderNumberText,
      @NonNull AppCompatTextView tvRefundMoney, @NonNull AppCompatTextView tvRefundStatus,
      @NonNull AppCompatTextView tvRefuseRefundReason, @NonNull AppCompatTextView tvServiceName,
      @NonNull AppCompatTextView tvServiceNumber, @NonNull AppCompatTextView tvServicePrice,
      @NonNull AppCompatTextView tvServiceTime) {
    this.rootView = rootView;
    this.llRefundMoneyView = llRefundMoneyView;
    this.rivServiceImage = rivServiceImage;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberText = tvOrderNumberText;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundStatus = tvRefundStatus;
    this.tvRefuseRefundReason = tvRefuseRefundReason;
    this.tvServiceName = tvServiceName;
    this.tvServiceNumber = tvServiceNumber;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceTime = tvServiceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root element's layout_ attributes are not turned into layout
   * params until the view is added to a container.
   */
  @NonNull
  public static ItemRefundManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root instead of the parent, which
    // is what bind needs. Attaching happens by hand below, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_refund_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundManageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first view
    // not found. For example, if the five views through tv_refund_money are present but
    // tv_refund_status is absent, the block breaks there and the message names tv_refund_status.
    // The later ids go unchecked.
    missingId: {
      id = R.id.ll_refund_money_view;
      LinearLayoutCompat llRefundMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (llRefundMoneyView == null) {
        break missingId;
      }

      id = R.id.riv_service_image;
      RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (rivServiceImage == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      AppCompatTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number_text;
      AppCompatTextView tvOrderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberText == null) {
        break missingId;
      }

      id = R.id.tv_refund_money;
      AppCompatTextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_refund_status;
      AppCompatTextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_refuse_refund_reason;
      AppCompatTextView tvRefuseRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_number;
      AppCompatTextView tvServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNumber == null) {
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

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemRefundManageBinding((ConstraintLayout) rootView, llRefundMoneyView,
          rivServiceImage, tvOrderNumber, tvOrderNumberText, tvRefundMoney, tvRefundStatus,
          tvRefuseRefundReason, tvServiceName, tvServiceNumber, tvServicePrice, tvServiceTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
