/*
 * Binds the activity_merchant_cert layout to typed fields: inflate builds the tree and passes it
 * to bind, which requires one RecyclerView child and throws otherwise. The root also serves as the
 * MultipleStatusLayout field, so both references name one view.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;
import com.zenleria.moqu.widget.MultipleStatusLayout;

public final class ActivityMerchantCertBinding implements ViewBinding {
@NonNull
private final MultipleStatusLayout rootView;

@NonNull
public final MultipleStatusLayout multipleStatusLayout;

@NonNull
public final RecyclerView rvCert;

private ActivityMerchantCertBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvCert) {
    this.rootView = rootView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvCert = rvCert;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantCertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_merchant_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView comes first, so a root of another type throws ClassCastException before
   * rv_cert is even searched for.
   */
  @NonNull
  public static ActivityMerchantCertBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv_cert;
      // The search covers views below rootView. A null result sends control out of the labeled
      // block to the throw, with id still naming rv_cert.
      RecyclerView rvCert = ViewBindings.findChildViewById(rootView, id);
      if (rvCert == null) {
        break missingId;
      }

      return new ActivityMerchantCertBinding((MultipleStatusLayout) rootView, multipleStatusLayout,
          rvCert);
    }
    // A missing rv_cert gives "Missing required view with ID: com.zenleria.moqu:id/rv_cert", since
    // getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
