/*
 * Binds activity_logoff_account, exposing its submit button and protocol text view under a
 * LinearLayoutCompat root. bind looks up btn_submit and then tv_logoff_protocol, and stops at the
 * first missing one with a NullPointerException that names it.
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
 * Binding for activity_logoff_account.
 */
public final class ActivityLogoffAccountBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatButton btnSubmit;

  public final AppCompatTextView tvLogoffProtocol;

  /**
   * Private, so instances come only from bind, after both lookups have returned views.
   */
  private ActivityLogoffAccountBinding(LinearLayoutCompat rootView, AppCompatButton btnSubmit,
      AppCompatTextView tvLogoffProtocol) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.tvLogoffProtocol = tvLogoffProtocol;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ActivityLogoffAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLogoffAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent, so bind below receives the
    // view it must cast.
    View root = inflater.inflate(R.layout.activity_logoff_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLogoffAccountBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit;
      // btn_submit is also an ID in activity_complaint_feedback, but each search stays inside this
      // rootView's subtree, so the two layouts do not clash.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_logoff_protocol;
      AppCompatTextView tvLogoffProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoffProtocol == null) {
        break missingId;
      }

      return new ActivityLogoffAccountBinding((LinearLayoutCompat) rootView, btnSubmit,
          tvLogoffProtocol);
    }
    // Reached only after a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
