/*
 * Binds activity_login, a LinearLayoutCompat root with a login button, phone and code fields, two
 * image views and two text views. Both inflate overloads lead to bind, which checks eight IDs in a
 * fixed order and stores each in id before its lookup. Any absent ID ends binding with a
 * NullPointerException that carries its resource name. The instance is created only after every
 * lookup succeeds.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;

/**
 * Binding for activity_login.
 */
public final class ActivityLoginBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatButton btnLogin;

  public final ConstraintLayout clTitleView;

  public final AppCompatEditText etCode;

  public final AppCompatEditText etPhone;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivSelect;

  public final AppCompatTextView tvCodeOperation;

  public final AppCompatTextView tvProtocolTips;

  /**
   * Only bind calls this, and only after all eight lookups return non-null, so every field stays
   * non-null for the life of the binding.
   */
  private ActivityLoginBinding(LinearLayoutCompat rootView, AppCompatButton btnLogin,
      ConstraintLayout clTitleView, AppCompatEditText etCode, AppCompatEditText etPhone,
      AppCompatImageView ivBack, AppCompatImageView ivSelect, AppCompatTextView tvCodeOperation,
      AppCompatTextView tvProtocolTips) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.clTitleView = clTitleView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivSelect = ivSelect;
    this.tvCodeOperation = tvCodeOperation;
    this.tvProtocolTips = tvProtocolTips;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The caller decides: with attachToParent true, the root is added to the end of parent's
   * children; with false, parent only supplies layout parameters and may be null.
   */
  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginBinding bind(View rootView) {
    int id;
    // A break jumps past the return to the error lines below, so the code after this block runs
    // only when a lookup fails.
    missingId: {
      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cl_title_view;
      ConstraintLayout clTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clTitleView == null) {
        break missingId;
      }

      // Lookups follow the order written, so et_code is tried before et_phone; if both are
      // missing, the message names et_code.
      id = R.id.et_code;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_code_operation;
      AppCompatTextView tvCodeOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeOperation == null) {
        break missingId;
      }

      id = R.id.tv_protocol_tips;
      AppCompatTextView tvProtocolTips = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolTips == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayoutCompat) rootView, btnLogin, clTitleView,
          etCode, etPhone, ivBack, ivSelect, tvCodeOperation, tvProtocolTips);
    }
    // Turns the stored int into a readable name, so the exception shows a name ending in
    // id/iv_select rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
