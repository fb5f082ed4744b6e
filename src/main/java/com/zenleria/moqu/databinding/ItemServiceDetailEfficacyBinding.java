/*
 * Binds item_service_detail_efficacy, a ConstraintLayout holding a plain View named line and a tag
 * text. inflate builds the tree and passes it to bind. bind finds line first and then
 * tvEfficacyTag, and either returns a holder or throws with the first missing id.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;

public final class ItemServiceDetailEfficacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a bare View, so callers only get View methods on it, such as setVisibility.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvEfficacyTag;

  private ItemServiceDetailEfficacyBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull AppCompatTextView tvEfficacyTag) {
    this.rootView = rootView;
    this.line = line;
    this.tvEfficacyTag = tvEfficacyTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDetailEfficacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDetailEfficacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root instead of the parent. Attaching is
    // done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_service_detail_efficacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDetailEfficacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_efficacy_tag;
      AppCompatTextView tvEfficacyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEfficacyTag == null) {
        break missingId;
      }

      // Both lookups have passed at this point. A root other than a ConstraintLayout fails here
      // with ClassCastException.
      return new ItemServiceDetailEfficacyBinding((ConstraintLayout) rootView, line, tvEfficacyTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
