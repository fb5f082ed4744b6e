/*
 * Wraps the view tree inflated from dialog_select_add_clock_project so callers reach its root
 * ConstraintLayout and five child views through typed final fields. Instances come only from the
 * inflate overloads or bind: inflate builds the tree and hands its root to bind, which looks up
 * each required view and throws when one is absent.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;

public final class DialogSelectAddClockProjectBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final AppCompatButton btnConfirm;

  public final AppCompatImageView ivClose;

  public final View line;

  public final RecyclerView rvSelectProject;

  public final AppCompatTextView tvSelectProjectText;

  private DialogSelectAddClockProjectBinding(ConstraintLayout rootView, AppCompatButton btnConfirm,
      AppCompatImageView ivClose, View line, RecyclerView rvSelectProject,
      AppCompatTextView tvSelectProjectText) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.line = line;
    this.rvSelectProject = rvSelectProject;
    this.tvSelectProjectText = tvSelectProjectText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates without a parent; because attachToParent is false, the null parent is
   * never dereferenced.
   */
  public static DialogSelectAddClockProjectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSelectAddClockProjectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind expects; attaching is then done by hand, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_add_clock_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSelectAddClockProjectBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view and the message below names that one; later lookups are skipped.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_select_project;
      RecyclerView rvSelectProject = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectProject == null) {
        break missingId;
      }

      id = R.id.tv_select_project_text;
      AppCompatTextView tvSelectProjectText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProjectText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a ConstraintLayout.
      return new DialogSelectAddClockProjectBinding((ConstraintLayout) rootView, btnConfirm,
          ivClose, line, rvSelectProject, tvSelectProjectText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
