/*
 * Binds the activity_select_payment_pattern layout, whose root is a MultipleStatusLayout, to a
 * button, a RecyclerView and a text view. bind finds those three children by ID and uses the root
 * itself as multipleStatusLayout, so that field and getRoot return the same object. A missing
 * child ends in a NullPointerException naming its ID, and a root of another type ends in
 * ClassCastException.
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

public final class ActivitySelectPaymentPatternBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final AppCompatButton btnImmediatelyPay;

  /**
   * Set from the root, not from a child lookup, so it is the same instance as the private
   * rootView.
   */
  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvPaymentPattern;

  @NonNull
  public final AppCompatTextView tvOrderPrice;

  /**
   * Receives the root twice and stores both references as given.
   */
  private ActivitySelectPaymentPatternBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull AppCompatButton btnImmediatelyPay,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvPaymentPattern,
      @NonNull AppCompatTextView tvOrderPrice) {
    this.rootView = rootView;
    this.btnImmediatelyPay = btnImmediatelyPay;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvPaymentPattern = rvPaymentPattern;
    this.tvOrderPrice = tvOrderPrice;
  }

  @NonNull
  @Override
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPaymentPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since the root is added to it with addView
   * after inflation.
   */
  @NonNull
  public static ActivitySelectPaymentPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_payment_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPaymentPatternBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_immediately_pay;
      AppCompatButton btnImmediatelyPay = ViewBindings.findChildViewById(rootView, id);
      if (btnImmediatelyPay == null) {
        break missingId;
      }

      // The root is cast here, between the first and second lookups. A root of another type
      // therefore throws ClassCastException only after btn_immediately_pay has been found.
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

      // Reached once all three lookups succeed. Both root arguments receive the same cast object.
      return new ActivitySelectPaymentPatternBinding((MultipleStatusLayout) rootView,
          btnImmediatelyPay, multipleStatusLayout, rvPaymentPattern, tvOrderPrice);
    }
    // Turns the failed ID into its resource name, so the message shows, for example,
    // id/tv_order_price rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
