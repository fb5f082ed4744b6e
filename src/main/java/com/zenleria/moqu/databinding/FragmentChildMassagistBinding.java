/*
 * Binds fragment_child_massagist, whose root is a MultipleStatusLayout holding a RecyclerView with
 * id rv_massagist. inflate builds the tree and calls bind, which casts the root and resolves the
 * list view, throwing when it is absent.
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

public final class FragmentChildMassagistBinding implements ViewBinding {
  private final MultipleStatusLayout rootView;

  /**
   * Refers to the same object as rootView; both are filled from the single root in bind.
   */
  public final MultipleStatusLayout multipleStatusLayout;

  public final RecyclerView rvMassagist;

  private FragmentChildMassagistBinding(MultipleStatusLayout rootView,
      MultipleStatusLayout multipleStatusLayout, RecyclerView rvMassagist) {
    this.rootView = rootView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvMassagist = rvMassagist;
  }

  @Override
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  public static FragmentChildMassagistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChildMassagistBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Not attached during inflation, so the returned view is the MultipleStatusLayout root; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_child_massagist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChildMassagistBinding bind(View rootView) {
    // The root view itself is the multiple-status layout.
    MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

    // The cast above runs before any lookup, so a root of another type fails with
    // ClassCastException before any id check.
    int id;
    missingId: {
      id = R.id.rv_massagist;
      RecyclerView rvMassagist = ViewBindings.findChildViewById(rootView, id);
      if (rvMassagist == null) {
        break missingId;
      }

      return new FragmentChildMassagistBinding((MultipleStatusLayout) rootView,
          multipleStatusLayout, rvMassagist);
    }
    // Only rv_massagist is looked up, so this message can name only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
