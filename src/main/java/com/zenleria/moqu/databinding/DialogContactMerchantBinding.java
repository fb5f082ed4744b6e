/*
 * Turns an inflated layout with a LinearLayoutCompat root into a holder of four required views:
 * two buttons, an edit text and a text view. inflate creates the view tree and delegates to bind,
 * which checks each ID in turn. If a view is missing, bind throws a NullPointerException with the
 * resource name of the first one absent, so a holder is returned only when all four were found.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;

/**
 * Binding for dialog_contact_merchant.
 */
public final class DialogContactMerchantBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatButton btnCancel;

  public final AppCompatButton btnImmediateCall;

  public final AppCompatEditText etUserPhone;

  public final AppCompatTextView tvUserPhoneChange;

  private DialogContactMerchantBinding(LinearLayoutCompat rootView, AppCompatButton btnCancel,
      AppCompatButton btnImmediateCall, AppCompatEditText etUserPhone,
      AppCompatTextView tvUserPhoneChange) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnImmediateCall = btnImmediateCall;
    this.etUserPhone = etUserPhone;
    this.tvUserPhoneChange = tvUserPhoneChange;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static DialogContactMerchantBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogContactMerchantBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given, so the parent only supplies
    // layout params. The explicit addView below attaches the view only when asked, and then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_contact_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogContactMerchantBinding bind(View rootView) {
    int id;
    // The labeled block turns any null lookup into a jump to the error path, and id keeps the last
    // ID tried. Example: if et_user_phone is missing, both buttons were found,
    // tv_user_phone_change is skipped, and the message names et_user_phone.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_immediate_call;
      AppCompatButton btnImmediateCall = ViewBindings.findChildViewById(rootView, id);
      if (btnImmediateCall == null) {
        break missingId;
      }

      id = R.id.et_user_phone;
      AppCompatEditText etUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_phone_change;
      AppCompatTextView tvUserPhoneChange = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhoneChange == null) {
        break missingId;
      }

      return new DialogContactMerchantBinding((LinearLayoutCompat) rootView, btnCancel,
          btnImmediateCall, etUserPhone, tvUserPhoneChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
