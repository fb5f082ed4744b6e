/*
 * Holds typed references to the views of activity_address_operation, whose root is a
 * MultipleStatusLayout. Both inflate overloads inflate without attaching, add the root to parent
 * only when asked, and hand it to bind. bind looks each required child up by id in field order;
 * the first one not found breaks out of the labeled block, and the id assigned last names it in
 * the NullPointerException.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;
import com.zenleria.moqu.widget.MultipleStatusLayout;

/**
 * Binding for activity_address_operation.
 */
public final class ActivityAddressOperationBinding implements ViewBinding {
  private final MultipleStatusLayout rootView;

  public final AppCompatButton btnOperation;

  public final AppCompatEditText etContacts;

  public final AppCompatEditText etContactsPhone;

  public final AppCompatEditText etDetailAddress;

  public final MultipleStatusLayout multipleStatusLayout;

  public final AppCompatTextView tvCurrentAddress;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is ever null.
   */
  private ActivityAddressOperationBinding(MultipleStatusLayout rootView,
      AppCompatButton btnOperation, AppCompatEditText etContacts,
      AppCompatEditText etContactsPhone, AppCompatEditText etDetailAddress,
      MultipleStatusLayout multipleStatusLayout, AppCompatTextView tvCurrentAddress) {
    this.rootView = rootView;
    this.btnOperation = btnOperation;
    this.etContacts = etContacts;
    this.etContactsPhone = etContactsPhone;
    this.etDetailAddress = etDetailAddress;
    this.multipleStatusLayout = multipleStatusLayout;
    this.tvCurrentAddress = tvCurrentAddress;
  }

  @Override
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  public static ActivityAddressOperationBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  public static ActivityAddressOperationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true needs a non-null parent, since
    // the root is then added with addView.
    View root = inflater.inflate(R.layout.activity_address_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddressOperationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_operation;
      AppCompatButton btnOperation = ViewBindings.findChildViewById(rootView, id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.et_contacts;
      AppCompatEditText etContacts = ViewBindings.findChildViewById(rootView, id);
      if (etContacts == null) {
        break missingId;
      }

      id = R.id.et_contacts_phone;
      AppCompatEditText etContactsPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactsPhone == null) {
        break missingId;
      }

      id = R.id.et_detail_address;
      AppCompatEditText etDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailAddress == null) {
        break missingId;
      }

      // The root itself, so it needs no id and cannot be missing; a layout whose root is another
      // view type fails here with ClassCastException.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.tv_current_address;
      AppCompatTextView tvCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAddress == null) {
        break missingId;
      }

      return new ActivityAddressOperationBinding((MultipleStatusLayout) rootView, btnOperation,
          etContacts, etContactsPhone, etDetailAddress, multipleStatusLayout, tvCurrentAddress);
    }
    // id still holds the lookup that failed, e.g. if et_contacts is absent the message carries
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
