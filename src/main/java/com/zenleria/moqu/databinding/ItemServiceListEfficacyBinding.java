/*
 * Binds item_service_list_efficacy, a ConstraintLayout holding one tag text, tvEfficacyTag.
 * inflate creates the tree and bind looks up the text by id, throwing with its resource name if it
 * is absent.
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

public final class ItemServiceListEfficacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvEfficacyTag;

  private ItemServiceListEfficacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvEfficacyTag) {
    this.rootView = rootView;
    this.tvEfficacyTag = tvEfficacyTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root element's layout_ attributes are not turned into layout params
   * until the view is added to a container.
   */
  @NonNull
  public static ItemServiceListEfficacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceListEfficacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind. Attaching is done
    // by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_service_list_efficacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceListEfficacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_efficacy_tag;
      AppCompatTextView tvEfficacyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEfficacyTag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemServiceListEfficacyBinding((ConstraintLayout) rootView, tvEfficacyTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
