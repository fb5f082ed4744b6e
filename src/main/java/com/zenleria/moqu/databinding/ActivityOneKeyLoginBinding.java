/*
 * Binds the activity_one_key_login layout, whose root is a ConstraintLayout, to a binding that
 * holds one required ShadowLayout child. inflate creates the tree and bind checks for
 * sl_loading_view, throwing if it is absent, so a constructed binding never holds a null view.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;
import com.zenleria.moqu.widget.ShadowLayout;

public final class ActivityOneKeyLoginBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ShadowLayout slLoadingView;

private ActivityOneKeyLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout slLoadingView) {
    this.rootView = rootView;
    this.slLoadingView = slLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, and the addView below does it instead,
    // which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_one_key_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.sl_loading_view;
      ShadowLayout slLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (slLoadingView == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after the child is found, so a missing
      // sl_loading_view is reported ahead of a wrong root type, which would throw
      // ClassCastException here.
      return new ActivityOneKeyLoginBinding((ConstraintLayout) rootView, slLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
