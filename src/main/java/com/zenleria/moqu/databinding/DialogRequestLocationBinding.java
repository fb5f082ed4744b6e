/*
 * Binds two required buttons from an inflated layout rooted at a LinearLayoutCompat. The inflate
 * overloads inflate the tree and call bind, which looks up btn_allow_use and then btn_refuse. bind
 * returns the holder, or throws a NullPointerException naming the first button not found.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;

/**
 * Binding for dialog_request_location.
 */
public final class DialogRequestLocationBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatButton btnAllowUse;

  public final AppCompatButton btnRefuse;

  private DialogRequestLocationBinding(LinearLayoutCompat rootView, AppCompatButton btnAllowUse,
      AppCompatButton btnRefuse) {
    this.rootView = rootView;
    this.btnAllowUse = btnAllowUse;
    this.btnRefuse = btnRefuse;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static DialogRequestLocationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogRequestLocationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, only supplies layout params; attachment follows attachToParent below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_request_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogRequestLocationBinding bind(View rootView) {
    int id;
    // If both buttons are absent the error names btn_allow_use, since the break happens before
    // btn_refuse is searched.
    missingId: {
      id = R.id.btn_allow_use;
      AppCompatButton btnAllowUse = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowUse == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      AppCompatButton btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new DialogRequestLocationBinding((LinearLayoutCompat) rootView, btnAllowUse,
          btnRefuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
