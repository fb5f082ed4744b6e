/*
 * Binds activity_order_detail, a MultipleStatusLayout root with an add-clock section and list, two
 * RoundImageView fields and twenty-one AppCompatTextView fields. inflate passes the inflated tree
 * to bind, which tries twenty-five child IDs in a fixed order, storing each in id first. It throws
 * a NullPointerException with the resource name of the first ID that is absent. The
 * multipleStatusLayout field is the root itself, cast after the first lookup rather than found by
 * ID, and every field is final and set once through the private constructor.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;
import com.zenleria.moqu.widget.MultipleStatusLayout;
import com.zenleria.moqu.widget.RoundImageView;

/**
 * Binding for activity_order_detail.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * The outermost view and getRoot's result; the same object is stored again in
   * multipleStatusLayout.
   */
  private final MultipleStatusLayout rootView;

  public final LinearLayoutCompat llAddClockView;

  public final MultipleStatusLayout multipleStatusLayout;

  /**
   * Both RoundImageView fields are matched by ID and cast like the rest; bind does nothing
   * specific to that widget with them.
   */
  public final RoundImageView rivMassagistAvatar;

  public final RoundImageView rivServiceImage;

  public final RecyclerView rvAddClock;

  public final AppCompatTextView tvAddClock;

  public final AppCompatTextView tvAddressInfo;

  public final AppCompatTextView tvAddressName;

  public final AppCompatTextView tvApplyRefund;

  public final AppCompatTextView tvCancelRefund;

  public final AppCompatTextView tvComment;

  public final AppCompatTextView tvComplaint;

  public final AppCompatTextView tvContactMerchant;

  public final AppCompatTextView tvDetailAddress;

  public final AppCompatTextView tvFare;

  public final AppCompatTextView tvMakeOrderTime;

  public final AppCompatTextView tvMassagistName;

  public final AppCompatTextView tvMassagistSex;

  public final AppCompatTextView tvMassagistTakeOrderTime;

  public final AppCompatTextView tvOrderAppointmentTime;

  public final AppCompatTextView tvOrderNumber;

  public final AppCompatTextView tvServiceName;

  public final AppCompatTextView tvServicePrice;

  public final AppCompatTextView tvServiceStartTime;

  public final AppCompatTextView tvServiceTime;

  public final AppCompatTextView tvTotalMoney;

  /**
   * Takes twenty-seven views in field order: the root, the cast-derived multipleStatusLayout and
   * the twenty-five looked-up children.
   */
  private ActivityOrderDetailBinding(MultipleStatusLayout rootView,
      LinearLayoutCompat llAddClockView, MultipleStatusLayout multipleStatusLayout,
      RoundImageView rivMassagistAvatar, RoundImageView rivServiceImage, RecyclerView rvAddClock,
      AppCompatTextView tvAddClock, AppCompatTextView tvAddressInfo,
      AppCompatTextView tvAddressName, AppCompatTextView tvApplyRefund,
      AppCompatTextView tvCancelRefund, AppCompatTextView tvComment,
      AppCompatTextView tvComplaint, AppCompatTextView tvContactMerchant,
      AppCompatTextView tvDetailAddress, AppCompatTextView tvFare,
      AppCompatTextView tvMakeOrderTime, AppCompatTextView tvMassagistName,
      AppCompatTextView tvMassagistSex, AppCompatTextView tvMassagistTakeOrderTime,
      AppCompatTextView tvOrderAppointmentTime, AppCompatTextView tvOrderNumber,
      AppCompatTextView tvServiceName, AppCompatTextView tvServicePrice,
      AppCompatTextView tvServiceStartTime, AppCompatTextView tvServiceTime,
      AppCompatTextView tvTotalMoney) {
    this.rootView = rootView;
    this.llAddClockView = llAddClockView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rivMassagistAvatar = rivMassagistAvatar;
    this.rivServiceImage = rivServiceImage;
    this.rvAddClock = rvAddClock;
    this.tvAddClock = tvAddClock;
    this.tvAddressInfo = tvAddressInfo;
    this.tvAddressName = tvAddressName;
    this.tvApplyRefund = tvApplyRefund;
    this.tvCancelRefund = tvCancelRefund;
    this.tvComment = tvComment;
    this.tvComplaint = tvComplaint;
    this.tvContactMerchant = tvContactMerchant;
    this.tvDetailAddress = tvDetailAddress;
    this.tvFare = tvFare;
    this.tvMakeOrderTime = tvMakeOrderTime;
    this.tvMassagistName = tvMassagistName;
    this.tvMassagistSex = tvMassagistSex;
    this.tvMassagistTakeOrderTime = tvMassagistTakeOrderTime;
    this.tvOrderAppointmentTime = tvOrderAppointmentTime;
    this.tvOrderNumber = tvOrderNumber;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceStartTime = tvServiceStartTime;
    this.tvServiceTime = tvServiceTime;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root takes no layout parameters from a container and is returned
   * unattached.
   */
  public static ActivityOrderDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always false, so the inflater returns this layout's root and addView below does the
    // attaching; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOrderDetailBinding bind(View rootView) {
    // Set before every lookup, so when a break fires it holds exactly the ID whose search came
    // back null.
    int id;
    // A break from anywhere inside skips the constructor call and lands on the error lines after
    // the block.
    missingId: {
      id = R.id.ll_add_clock_view;
      LinearLayoutCompat llAddClockView = ViewBindings.findChildViewById(rootView, id);
      if (llAddClockView == null) {
        break missingId;
      }

      // Taken after ll_add_clock_view: if that ID is missing, the missing-ID error comes first
      // even when the root has the wrong class; otherwise a wrong root class throws
      // ClassCastException here.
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

      id = R.id.rv_add_clock;
      // rv_add_clock and ll_add_clock_view are checked separately, and either one missing is
      // enough to stop binding.
      RecyclerView rvAddClock = ViewBindings.findChildViewById(rootView, id);
      if (rvAddClock == null) {
        break missingId;
      }

      id = R.id.tv_add_clock;
      // The cast uses the declared type, so a view found under tv_add_clock that is not an
      // AppCompatTextView throws ClassCastException rather than the missing-ID error.
      AppCompatTextView tvAddClock = ViewBindings.findChildViewById(rootView, id);
      if (tvAddClock == null) {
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

      id = R.id.tv_apply_refund;
      AppCompatTextView tvApplyRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyRefund == null) {
        break missingId;
      }

      id = R.id.tv_cancel_refund;
      AppCompatTextView tvCancelRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelRefund == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      // Text views are tried in the order written, which here is alphabetical by ID; with
      // tv_comment and tv_total_money both absent, the message names tv_comment.
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      AppCompatTextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_contact_merchant;
      AppCompatTextView tvContactMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvContactMerchant == null) {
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

      id = R.id.tv_make_order_time;
      AppCompatTextView tvMakeOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_massagist_name;
      // tv_massagist_name also appears in activity_massagist_detail, and tv_order_number in
      // activity_complaint_detail; each search stays inside this rootView, so each binding finds
      // only its own views.
      AppCompatTextView tvMassagistName = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistName == null) {
        break missingId;
      }

      id = R.id.tv_massagist_sex;
      AppCompatTextView tvMassagistSex = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistSex == null) {
        break missingId;
      }

      id = R.id.tv_massagist_take_order_time;
      AppCompatTextView tvMassagistTakeOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistTakeOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_appointment_time;
      AppCompatTextView tvOrderAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      AppCompatTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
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

      id = R.id.tv_service_start_time;
      AppCompatTextView tvServiceStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceStartTime == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      AppCompatTextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      // Last lookup; passing it means all twenty-five children exist and the instance can be
      // built.
      AppCompatTextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly, because many
      // neighbouring parameters share the AppCompatTextView type and a swap would still compile.
      return new ActivityOrderDetailBinding((MultipleStatusLayout) rootView, llAddClockView,
          multipleStatusLayout, rivMassagistAvatar, rivServiceImage, rvAddClock, tvAddClock,
          tvAddressInfo, tvAddressName, tvApplyRefund, tvCancelRefund, tvComment, tvComplaint,
          tvContactMerchant, tvDetailAddress, tvFare, tvMakeOrderTime, tvMassagistName,
          tvMassagistSex, tvMassagistTakeOrderTime, tvOrderAppointmentTime, tvOrderNumber,
          tvServiceName, tvServicePrice, tvServiceStartTime, tvServiceTime, tvTotalMoney);
    }
    // Maps the stored int to a package:type/entry string; a missing tv_total_money yields a name
    // ending in id/tv_total_money.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception's message is the fixed prefix followed by that name, so callers can see
    // which layout ID is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
