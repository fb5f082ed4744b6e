/*
 * Binds the activity_order_add_clock_pay layout, rooted in a MultipleStatusLayout, to a pay
 * button, a RecyclerView and a price text view. inflate produces the tree and bind checks the
 * three children in order, building the binding only when all exist and otherwise throwing with
 * the first absent id.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;
import com.zenleria.moqu.widget.MultipleStatusLayout;

public final class ActivityOrderAddClockPayBinding implements ViewBinding {
@NonNull
private final MultipleStatusLayout rootView;

@NonNull
public final AppCompatButton btnImmediatelyPay;

/**
 * Refers to the root view itself, so this field and getRoot return one object.
 */
@NonNull
public final MultipleStatusLayout multipleStatusLayout;

@NonNull
public final RecyclerView rvPaymentPattern;

@NonNull
public final AppCompatTextView tvOrderPrice;

private ActivityOrderAddClockPayBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull AppCompatButton btnImmediatelyPay,
      @NonNull MultipleStatusLayout multipleStatusLayout,
      @NonNull RecyclerView rvPaymentPattern, @NonNull AppCompatTextView tvOrderPrice) {
    this.rootView = rootView;
    this.btnImmediatelyPay = btnImmediatelyPay;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvPaymentPattern = rvPaymentPattern;
    this.tvOrderPrice = tvOrderPrice;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderAddClockPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAddClockPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from parent.
    // The addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_add_clock_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAddClockPayBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // break exits this labeled block with id still set to the failed lookup, skipping the return
    // and landing on the message built below.
    missingId: {
      id = R.id.btn_immediately_pay;
      AppCompatButton btnImmediatelyPay = ViewBindings.findChildViewById(rootView, id);
      if (btnImmediatelyPay == null) {
        break missingId;
      }

      // This cast follows the button lookup, so a missing btn_immediately_pay is reported ahead of
      // a root that is not a MultipleStatusLayout.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.rv_payment_pattern;
      RecyclerView rvPaymentPattern = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentPattern == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      AppCompatTextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      return new ActivityOrderAddClockPayBinding((MultipleStatusLayout) rootView,
          btnImmediatelyPay, multipleStatusLayout, rvPaymentPattern, tvOrderPrice);
    }
    // A missing rv_payment_pattern yields a message ending in id/rv_payment_pattern, and the
    // caller receives a NullPointerException instead of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
