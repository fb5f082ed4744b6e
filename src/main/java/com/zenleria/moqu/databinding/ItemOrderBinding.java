/*
 * Wraps the item_order layout so callers can reach its twenty-one named child views through typed
 * final fields instead of repeated lookups. Control runs one way: either inflate overload inflates
 * R.layout.item_order and hands the root to bind. bind resolves every child by ID before it calls
 * the private constructor, so every constructed object has all fields set. If any child is absent,
 * bind throws instead of returning a partial object, so the layout file and this class must agree
 * on IDs and view types.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;
import com.zenleria.moqu.widget.RoundImageView;

/**
 * Implements ViewBinding so generic code can call getRoot(). Instances come only from bind, either
 * directly or through inflate, because the constructor is private.
 */
public final class ItemOrderBinding implements ViewBinding {
  /**
   * The inflated layout's top view. It is private and exposed through getRoot, which narrows the
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final references filled once by the constructor. Callers set text, images and listeners
   * on them directly; nothing in this class reassigns them.
   */
  @NonNull
  public final AppCompatImageView ivDelete;

  /**
   * Declared as plain View, so the lookup accepts any widget class that carries R.id.line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llOperationView;

  /**
   * The lookup casts to RoundImageView, so the layout must declare that class, or a subclass of
   * it, for riv_massagist_avatar.
   */
  @NonNull
  public final RoundImageView rivMassagistAvatar;

  @NonNull
  public final RoundImageView rivServiceImage;

  @NonNull
  public final AppCompatTextView tvAddClock;

  @NonNull
  public final AppCompatTextView tvAppointmentTime;

  @NonNull
  public final AppCompatTextView tvContactMerchant;

  @NonNull
  public final AppCompatTextView tvEvaluate;

  @NonNull
  public final AppCompatTextView tvFinishService;

  @NonNull
  public final AppCompatTextView tvGoPay;

  @NonNull
  public final AppCompatTextView tvMassagistName;

  @NonNull
  public final AppCompatTextView tvMassagistStatus;

  @NonNull
  public final AppCompatTextView tvMassagistText;

  @NonNull
  public final AppCompatTextView tvOrderPrice;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvServicePrice;

  @NonNull
  public final AppCompatTextView tvServiceTime;

  @NonNull
  public final AppCompatTextView tvStartService;

  @NonNull
  public final AppCompatTextView tvTotalText;

  /**
   * Stores the arguments without checking them. The non-null guarantee comes from bind, which is
   * the only caller.
   */
  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivDelete,
      @NonNull View line, @NonNull LinearLayoutCompat llOperationView,
      @NonNull RoundImageView rivMassagistAvatar, @NonNull RoundImageView rivServiceImage,
      @NonNull AppCompatTextView tvAddClock, @NonNull AppCompatTextView tvAppointmentTime,
      @NonNull AppCompatTextView tvContactMerchant, @NonNull AppCompatTextView tvEvaluate,
      @NonNull AppCompatTextView tvFinishService, @NonNull AppCompatTextView tvGoPay,
      @NonNull AppCompatTextView tvMassagistName, @NonNull AppCompatTextView tvMassagistStatus,
      @NonNull AppCompatTextView tvMassagistText, @NonNull AppCompatTextView tvOrderPrice,
      @NonNull AppCompatTextView tvOrderStatus, @NonNull AppCompatTextView tvServiceName,
      @NonNull AppCompatTextView tvServicePrice, @NonNull AppCompatTextView tvServiceTime,
      @NonNull AppCompatTextView tvStartService, @NonNull AppCompatTextView tvTotalText) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.line = line;
    this.llOperationView = llOperationView;
    this.rivMassagistAvatar = rivMassagistAvatar;
    this.rivServiceImage = rivServiceImage;
    this.tvAddClock = tvAddClock;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvContactMerchant = tvContactMerchant;
    this.tvEvaluate = tvEvaluate;
    this.tvFinishService = tvFinishService;
    this.tvGoPay = tvGoPay;
    this.tvMassagistName = tvMassagistName;
    this.tvMassagistStatus = tvMassagistStatus;
    this.tvMassagistText = tvMassagistText;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceTime = tvServiceTime;
    this.tvStartService = tvStartService;
    this.tvTotalText = tvTotalText;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind. This is the view to add to a
   * hierarchy when inflate was called with attachToParent false.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached.
   * When a parent is known, use the three-argument overload so the layout's width and height
   * attributes can be applied.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches manually below, so the returned root is
    // this item's ConstraintLayout rather than the parent. Passing parent still lets
    // LayoutInflater build LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // parent is dereferenced here, so a caller that passes attachToParent true must also pass a
    // non-null parent, or a NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that holds the expected children, not only one produced by inflate. rootView
   * must be a ConstraintLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // The labeled block lets every failed lookup break out to the shared throw below and skip the
    // return. id is assigned just before each search, so after a break it holds the ID that
    // failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, the first one in the
      // sequence is reported. For example, if tv_go_pay and tv_total_text are both absent, the
      // message names tv_go_pay.
      id = R.id.iv_delete;
      // findChildViewById searches the views beneath rootView and takes its target type from the
      // assignment. A view with this ID but an incompatible class therefore fails with
      // ClassCastException rather than producing null.
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_operation_view;
      LinearLayoutCompat llOperationView = ViewBindings.findChildViewById(rootView, id);
      if (llOperationView == null) {
        break missingId;
      }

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

      id = R.id.tv_add_clock;
      AppCompatTextView tvAddClock = ViewBindings.findChildViewById(rootView, id);
      if (tvAddClock == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time;
      AppCompatTextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_contact_merchant;
      AppCompatTextView tvContactMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvContactMerchant == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      AppCompatTextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_finish_service;
      AppCompatTextView tvFinishService = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishService == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      AppCompatTextView tvGoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tv_massagist_name;
      AppCompatTextView tvMassagistName = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistName == null) {
        break missingId;
      }

      id = R.id.tv_massagist_status;
      AppCompatTextView tvMassagistStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistStatus == null) {
        break missingId;
      }

      id = R.id.tv_massagist_text;
      AppCompatTextView tvMassagistText = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistText == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      AppCompatTextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      AppCompatTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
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

      id = R.id.tv_start_service;
      AppCompatTextView tvStartService = ViewBindings.findChildViewById(rootView, id);
      if (tvStartService == null) {
        break missingId;
      }

      id = R.id.tv_total_text;
      AppCompatTextView tvTotalText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalText == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast makes the layout's root
      // element type a requirement of this method.
      return new ItemOrderBinding((ConstraintLayout) rootView, ivDelete, line, llOperationView,
          rivMassagistAvatar, rivServiceImage, tvAddClock, tvAppointmentTime, tvContactMerchant,
          tvEvaluate, tvFinishService, tvGoPay, tvMassagistName, tvMassagistStatus,
          tvMassagistText, tvOrderPrice, tvOrderStatus, tvServiceName, tvServicePrice,
          tvServiceTime, tvStartService, tvTotalText);
    }
    // getResourceName turns the numeric ID into package:type/entry form, such as
    // <package>:id/iv_delete, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // bind signals a missing view with this exception and never returns null, which matches its
    // @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
