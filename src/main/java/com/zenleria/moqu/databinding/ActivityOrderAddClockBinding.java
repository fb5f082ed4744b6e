/*
 * Binds the activity_order_add_clock layout to eleven public view fields: inflate builds the tree,
 * bind looks up ten children in a fixed order and stops at the first one missing, and the private
 * constructor stores them. The MultipleStatusLayout field is the root itself rather than a child,
 * so it takes no lookup and can never be reported missing.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;
import com.zenleria.moqu.widget.MultipleStatusLayout;

public final class ActivityOrderAddClockBinding implements ViewBinding {
@NonNull
private final MultipleStatusLayout rootView;

@NonNull
public final AppCompatButton btnImmediatelyPay;

/**
 * Typed as plain View, so callers get only View methods whatever widget the layout puts under
 * line1.
 */
@NonNull
public final View line1;

@NonNull
public final View line2;

@NonNull
public final LinearLayoutCompat llServiceView;

/**
 * Same object as rootView and as the value returned by getRoot. bind assigns it from a cast of the
 * root, not from a child search.
 */
@NonNull
public final MultipleStatusLayout multipleStatusLayout;

@NonNull
public final AppCompatTextView tvAddClockProjectText;

@NonNull
public final AppCompatTextView tvMassagistName;

@NonNull
public final AppCompatTextView tvMassagistNameText;

@NonNull
public final AppCompatTextView tvNeedPayMoneyText;

@NonNull
public final AppCompatTextView tvPayMoney;

@NonNull
public final AppCompatTextView tvProjectName;

/**
 * Parameters follow the field order. Since several share the AppCompatTextView type, swapping two
 * arguments here would still compile and bind views to the wrong fields.
 */
private ActivityOrderAddClockBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull AppCompatButton btnImmediatelyPay, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayoutCompat llServiceView,
      @NonNull MultipleStatusLayout multipleStatusLayout,
      @NonNull AppCompatTextView tvAddClockProjectText,
      @NonNull AppCompatTextView tvMassagistName,
      @NonNull AppCompatTextView tvMassagistNameText,
      @NonNull AppCompatTextView tvNeedPayMoneyText, @NonNull AppCompatTextView tvPayMoney,
      @NonNull AppCompatTextView tvProjectName) {
    this.rootView = rootView;
    this.btnImmediatelyPay = btnImmediatelyPay;
    this.line1 = line1;
    this.line2 = line2;
    this.llServiceView = llServiceView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.tvAddClockProjectText = tvAddClockProjectText;
    this.tvMassagistName = tvMassagistName;
    this.tvMassagistNameText = tvMassagistNameText;
    this.tvNeedPayMoneyText = tvNeedPayMoneyText;
    this.tvPayMoney = tvPayMoney;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderAddClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAddClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it. Attaching waits for the check
    // below, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_add_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAddClockBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btn_immediately_pay;
      AppCompatButton btnImmediatelyPay = ViewBindings.findChildViewById(rootView, id);
      if (btnImmediatelyPay == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first null, so if both line2 and
      // tv_project_name were missing, only line2 would be named.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_service_view;
      LinearLayoutCompat llServiceView = ViewBindings.findChildViewById(rootView, id);
      if (llServiceView == null) {
        break missingId;
      }

      // The cast comes after four lookups, so a missing btn_immediately_pay, line1, line2 or
      // ll_service_view is reported before a root of the wrong type throws ClassCastException.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.tv_add_clock_project_text;
      AppCompatTextView tvAddClockProjectText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddClockProjectText == null) {
        break missingId;
      }

      id = R.id.tv_massagist_name;
      AppCompatTextView tvMassagistName = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistName == null) {
        break missingId;
      }

      id = R.id.tv_massagist_name_text;
      AppCompatTextView tvMassagistNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistNameText == null) {
        break missingId;
      }

      id = R.id.tv_need_pay_money_text;
      AppCompatTextView tvNeedPayMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPayMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      AppCompatTextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      AppCompatTextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      // Reached only after all ten child lookups have succeeded. The root is cast a second time
      // for the rootView argument, giving the same object as multipleStatusLayout.
      return new ActivityOrderAddClockBinding((MultipleStatusLayout) rootView,
          btnImmediatelyPay, line1, line2, llServiceView, multipleStatusLayout,
          tvAddClockProjectText, tvMassagistName, tvMassagistNameText, tvNeedPayMoneyText,
          tvPayMoney, tvProjectName);
    }
    // If tv_pay_money were absent, missingId would be "com.zenleria.moqu:id/tv_pay_money". The
    // failure surfaces as NullPointerException, not as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
