/*
 * Exposes two buttons and a RecyclerView from an inflated layout rooted at a LinearLayoutCompat.
 * The inflate overloads hand the root to bind, which resolves the three views in order and builds
 * the holder. If it cannot find a view, bind throws a NullPointerException naming the first one
 * missing.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;

/**
 * Binding for dialog_contact_us.
 */
public final class DialogContactUsBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatButton btnCancel;

  public final AppCompatButton btnConfirm;

  public final RecyclerView rvContent;

  private DialogContactUsBinding(LinearLayoutCompat rootView, AppCompatButton btnCancel,
      AppCompatButton btnConfirm, RecyclerView rvContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.rvContent = rvContent;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static DialogContactUsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogContactUsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed for layout params only. It is attached below when attachToParent is
    // true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogContactUsBinding bind(View rootView) {
    int id;
    // A break from any check below skips the constructor and lands on the error path, with id
    // holding the failed ID.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayoutCompat.
      return new DialogContactUsBinding((LinearLayoutCompat) rootView, btnCancel, btnConfirm,
          rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
