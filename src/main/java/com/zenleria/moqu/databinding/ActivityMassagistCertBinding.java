/*
 * Binds activity_massagist_cert, whose root must itself be a MultipleStatusLayout containing the
 * rv_cert RecyclerView. bind casts the root first, then looks up rv_cert, and throws a
 * NullPointerException with its resource name if it is absent.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;
import com.zenleria.moqu.widget.MultipleStatusLayout;

/**
 * Binding for activity_massagist_cert.
 */
public final class ActivityMassagistCertBinding implements ViewBinding {
  private final MultipleStatusLayout rootView;

  /**
   * Same object as rootView, with no lookup of its own, so bind never reports it as missing.
   */
  public final MultipleStatusLayout multipleStatusLayout;

  public final RecyclerView rvCert;

  private ActivityMassagistCertBinding(MultipleStatusLayout rootView,
      MultipleStatusLayout multipleStatusLayout, RecyclerView rvCert) {
    this.rootView = rootView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvCert = rvCert;
  }

  @Override
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  public static ActivityMassagistCertBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMassagistCertBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_massagist_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMassagistCertBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookup, so a root of another class throws ClassCastException even
      // when rv_cert exists.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.rv_cert;
      RecyclerView rvCert = ViewBindings.findChildViewById(rootView, id);
      if (rvCert == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as multipleStatusLayout.
      return new ActivityMassagistCertBinding((MultipleStatusLayout) rootView,
          multipleStatusLayout, rvCert);
    }
    // With a single lookup, id here is always rv_cert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
