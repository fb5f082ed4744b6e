/*
 * Gives typed access to two buttons and two text views in an inflated layout rooted at a
 * LinearLayoutCompat. The inflate overloads inflate and optionally attach the root, then call
 * bind, which resolves the four views in a fixed order. All four are required, and the first
 * missing one aborts with a NullPointerException naming its resource.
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
 * Binding for dialog_normal.
 */
public final class DialogNormalBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatButton btnCancel;

  public final AppCompatButton btnConfirm;

  public final AppCompatTextView tvSecondTipsContent;

  public final AppCompatTextView tvTipsContent;

  private DialogNormalBinding(LinearLayoutCompat rootView, AppCompatButton btnCancel,
      AppCompatButton btnConfirm, AppCompatTextView tvSecondTipsContent,
      AppCompatTextView tvTipsContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvSecondTipsContent = tvSecondTipsContent;
    this.tvTipsContent = tvTipsContent;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static DialogNormalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogNormalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only. addView below attaches the root when
    // attachToParent is true, and fails if parent is null in that case.
    View root = inflater.inflate(R.layout.dialog_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogNormalBinding bind(View rootView) {
    int id;
    // Order matters for the error: the lookups run btn_cancel, btn_confirm,
    // tv_second_tips_content, then tv_tips_content, and the first null one leaves its ID in id. If
    // only tv_tips_content is missing, three lookups succeed before the break.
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

      id = R.id.tv_second_tips_content;
      AppCompatTextView tvSecondTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      AppCompatTextView tvTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new DialogNormalBinding((LinearLayoutCompat) rootView, btnCancel, btnConfirm,
          tvSecondTipsContent, tvTipsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
