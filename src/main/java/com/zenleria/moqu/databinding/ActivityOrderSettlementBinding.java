/*
 * Connects the views of the activity_order_settlement layout to typed fields so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree from the layout
 * resource and hands its root to bind. bind finds each required child by ID in a fixed order and
 * builds the holder only when every child is found. The root must itself be a
 * MultipleStatusLayout, and it is exposed both through getRoot and through the
 * multipleStatusLayout field. A missing child stops binding with a NullPointerException that names
 * the first absent ID.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;
import com.zenleria.moqu.widget.MultipleStatusLayout;
import com.zenleria.moqu.widget.RoundImageView;

/**
 * Binding for activity_order_settlement.
 */
public final class ActivityOrderSettlementBinding implements ViewBinding {
  /**
   * Top of the bound tree: the same view bind received, and the one getRoot returns.
   */
  private final MultipleStatusLayout rootView;

  public final AppCompatButton btnImmediatelyOrder;

  public final AppCompatButton btnSelectServiceTime;

  public final ConstraintLayout clAddressView;

  public final AppCompatEditText etOrderRemark;

  /**
   * Holds the very same object as rootView, because bind casts the root instead of searching for a
   * child. There is no separate view behind this field.
   */
  public final MultipleStatusLayout multipleStatusLayout;

  public final RoundImageView rivMassagistAvatar;

  public final RoundImageView rivServiceImage;

  public final RecyclerView rvOrderRemarkTag;

  public final AppCompatTextView tvAddressInfo;

  public final AppCompatTextView tvAddressName;

  public final AppCompatTextView tvAppointmentTime;

  public final AppCompatTextView tvDetailAddress;

  public final AppCompatTextView tvFare;

  public final AppCompatTextView tvFareTips;

  public final AppCompatTextView tvMassagistName;

  public final AppCompatTextView tvMassagistSex;

  public final AppCompatTextView tvOrderPrice;

  public final AppCompatTextView tvServiceName;

  public final AppCompatTextView tvServicePrice;

  public final AppCompatTextView tvServiceTime;

  /**
   * Private, so instances only come from bind, which passes every view already checked to be
   * non-null; the constructor only stores them.
   */
  private ActivityOrderSettlementBinding(MultipleStatusLayout rootView,
      AppCompatButton btnImmediatelyOrder, AppCompatButton btnSelectServiceTime,
      ConstraintLayout clAddressView, AppCompatEditText etOrderRemark,
      MultipleStatusLayout multipleStatusLayout, RoundImageView rivMassagistAvatar,
      RoundImageView rivServiceImage, RecyclerView rvOrderRemarkTag,
      AppCompatTextView tvAddressInfo, AppCompatTextView tvAddressName,
      AppCompatTextView tvAppointmentTime, AppCompatTextView tvDetailAddress,
      AppCompatTextView tvFare, AppCompatTextView tvFareTips, AppCompatTextView tvMassagistName,
      AppCompatTextView tvMassagistSex, AppCompatTextView tvOrderPrice,
      AppCompatTextView tvServiceName, AppCompatTextView tvServicePrice,
      AppCompatTextView tvServiceTime) {
    this.rootView = rootView;
    this.btnImmediatelyOrder = btnImmediatelyOrder;
    this.btnSelectServiceTime = btnSelectServiceTime;
    this.clAddressView = clAddressView;
    this.etOrderRemark = etOrderRemark;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rivMassagistAvatar = rivMassagistAvatar;
    this.rivServiceImage = rivServiceImage;
    this.rvOrderRemarkTag = rvOrderRemarkTag;
    this.tvAddressInfo = tvAddressInfo;
    this.tvAddressName = tvAddressName;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvDetailAddress = tvDetailAddress;
    this.tvFare = tvFare;
    this.tvFareTips = tvFareTips;
    this.tvMassagistName = tvMassagistName;
    this.tvMassagistSex = tvMassagistSex;
    this.tvOrderPrice = tvOrderPrice;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceTime = tvServiceTime;
  }

  @Override
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must set it as content or add it itself.
   */
  public static ActivityOrderSettlementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrderSettlementBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. The parent only supplies layout
    // params, and the explicit addView below does the attaching. This way bind works on the
    // inflated root rather than on the parent that LayoutInflater returns when asked to attach.
    View root = inflater.inflate(R.layout.activity_order_settlement, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOrderSettlementBinding bind(View rootView) {
    // Set to the ID of each lookup just before it runs, so after a break it still names the view
    // that was not found.
    int id;
    // Labeled block used as an early exit. Any failed lookup breaks out to the error path after
    // the block, while full success returns from inside it.
    missingId: {
      id = R.id.btn_immediately_order;
      AppCompatButton btnImmediatelyOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnImmediatelyOrder == null) {
        break missingId;
      }

      id = R.id.btn_select_service_time;
      AppCompatButton btnSelectServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectServiceTime == null) {
        break missingId;
      }

      id = R.id.cl_address_view;
      ConstraintLayout clAddressView = ViewBindings.findChildViewById(rootView, id);
      if (clAddressView == null) {
        break missingId;
      }

      id = R.id.et_order_remark;
      AppCompatEditText etOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (etOrderRemark == null) {
        break missingId;
      }

      // Nothing is looked up here; the root itself is cast. A root of any other type fails at this
      // line with a ClassCastException rather than the missing-ID error.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.riv_massagist_avatar;
      RoundImageView rivMassagistAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivMassagistAvatar == null) {
        break missingId;
      }

      id = R.id.riv_service_image;
      RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (rivServiceImage == null) {
        break missingId;
      }

      id = R.id.rv_order_remark_tag;
      RecyclerView rvOrderRemarkTag = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderRemarkTag == null) {
        break missingId;
      }

      id = R.id.tv_address_info;
      AppCompatTextView tvAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressInfo == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      AppCompatTextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time;
      AppCompatTextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_address;
      AppCompatTextView tvDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_fare;
      AppCompatTextView tvFare = ViewBindings.findChildViewById(rootView, id);
      if (tvFare == null) {
        break missingId;
      }

      id = R.id.tv_fare_tips;
      AppCompatTextView tvFareTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFareTips == null) {
        break missingId;
      }

      id = R.id.tv_massagist_name;
      AppCompatTextView tvMassagistName = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistName == null) {
        break missingId;
      }

      id = R.id.tv_massagist_sex;
      AppCompatTextView tvMassagistSex = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistSex == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      AppCompatTextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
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

      // Reached only when every lookup above returned non-null. The root is passed twice, once as
      // rootView and once as multipleStatusLayout.
      return new ActivityOrderSettlementBinding((MultipleStatusLayout) rootView,
          btnImmediatelyOrder, btnSelectServiceTime, clAddressView, etOrderRemark,
          multipleStatusLayout, rivMassagistAvatar, rivServiceImage, rvOrderRemarkTag,
          tvAddressInfo, tvAddressName, tvAppointmentTime, tvDetailAddress, tvFare, tvFareTips,
          tvMassagistName, tvMassagistSex, tvOrderPrice, tvServiceName, tvServicePrice,
          tvServiceTime);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form. For example, if
    // tv_fare is absent, id still holds R.id.tv_fare and the name ends in id/tv_fare.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout that lacks any of these children fails when
    // binding rather than later, on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
