/*
 * Holds the button and text view of an inflated layout whose root is a LinearLayoutCompat.
 * Inflation goes through bind, which requires both views and otherwise throws a
 * NullPointerException carrying the missing view's resource name.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;

/**
 * Binding for dialog_error.
 */
public final class DialogErrorBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatButton btnConfirm;

  public final AppCompatTextView tvTipsContent;

  private DialogErrorBinding(LinearLayoutCompat rootView, AppCompatButton btnConfirm,
      AppCompatTextView tvTipsContent) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvTipsContent = tvTipsContent;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static DialogErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogErrorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the parent, if any, supplies layout params while the flag
    // below controls attachment.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogErrorBinding bind(View rootView) {
    int id;
    // btn_confirm is checked before tv_tips_content, so if both are absent the error names
    // btn_confirm.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      AppCompatTextView tvTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new DialogErrorBinding((LinearLayoutCompat) rootView, btnConfirm, tvTipsContent);
    }
    // id holds the ID whose lookup returned null, and getResourceName turns it into the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
