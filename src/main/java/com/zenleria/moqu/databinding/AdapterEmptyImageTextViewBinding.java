/*
 * Binds the adapter_empty_image_text_view layout to its LinearLayoutCompat root and a single text
 * view. inflate creates the tree, optionally adds it to a parent, then calls bind. bind requires
 * tv_text to exist and throws a NullPointerException naming it otherwise.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;

/**
 * Binding for adapter_empty_image_text_view.
 */
public final class AdapterEmptyImageTextViewBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView tvText;

  private AdapterEmptyImageTextViewBinding(LinearLayoutCompat rootView, AppCompatTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static AdapterEmptyImageTextViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterEmptyImageTextViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView attaches when asked, and needs parent to be
    // non-null then.
    View root = inflater.inflate(R.layout.adapter_empty_image_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterEmptyImageTextViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Only tv_text is required; the root must be a LinearLayoutCompat, or this cast throws a
      // ClassCastException.
      return new AdapterEmptyImageTextViewBinding((LinearLayoutCompat) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
