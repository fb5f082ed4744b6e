/*
 * Exposes the view tree of dialog_version_upgrade through twelve typed fields beneath a
 * ConstraintLayout root. These are two buttons, two image views, a nested ConstraintLayout and a
 * LinearLayoutCompat, a ProgressBar, a VariableHeightRecyclerView and four text views. The inflate
 * overloads create the tree and pass its root to bind, which resolves every child by id in
 * declaration order and returns a binding only if all twelve are found. A missing child stops the
 * lookups at that point and raises a NullPointerException naming it, so a constructed binding
 * never holds a null field.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;
import com.zenleria.moqu.widget.VariableHeightRecyclerView;

public final class DialogVersionUpgradeBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as ConstraintLayout rather than View.
   */
  private final ConstraintLayout rootView;

  public final AppCompatButton btnAppMarket;

  public final AppCompatButton btnUpdateNow;

  /**
   * A nested container found by id like any leaf view; the views inside it are still looked up
   * from the root, not through this field.
   */
  public final ConstraintLayout clOperationView;

  public final AppCompatImageView ivUpdateNowBg1;

  public final AppCompatImageView ivUpdateNowBg2;

  public final LinearLayoutCompat llDownloadView;

  public final ProgressBar progressBar;

  public final VariableHeightRecyclerView rvContent;

  public final AppCompatTextView tvNotUpdated;

  public final AppCompatTextView tvProgress;

  public final AppCompatTextView tvSss;

  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private DialogVersionUpgradeBinding(ConstraintLayout rootView, AppCompatButton btnAppMarket,
      AppCompatButton btnUpdateNow, ConstraintLayout clOperationView,
      AppCompatImageView ivUpdateNowBg1, AppCompatImageView ivUpdateNowBg2,
      LinearLayoutCompat llDownloadView, ProgressBar progressBar, VariableHeightRecyclerView rvContent,
      AppCompatTextView tvNotUpdated, AppCompatTextView tvProgress, AppCompatTextView tvSss,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAppMarket = btnAppMarket;
    this.btnUpdateNow = btnUpdateNow;
    this.clOperationView = clOperationView;
    this.ivUpdateNowBg1 = ivUpdateNowBg1;
    this.ivUpdateNowBg2 = ivUpdateNowBg2;
    this.llDownloadView = llDownloadView;
    this.progressBar = progressBar;
    this.rvContent = rvContent;
    this.tvNotUpdated = tvNotUpdated;
    this.tvProgress = tvProgress;
    this.tvSss = tvSss;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogVersionUpgradeBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent; passing false keeps the null parent from being used.
    return inflate(inflater, null, false);
  }

  public static DialogVersionUpgradeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root for bind to cast; attaching is
    // done explicitly and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_version_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogVersionUpgradeBinding bind(View rootView) {
    int id;
    // Each step sets id before searching, and a null result breaks to the throw with id naming
    // that view. For example, if cl_operation_view is absent, the two buttons are found, the third
    // lookup fails, and the views from iv_update_now_bg_1 onward are never searched.
    missingId: {
      id = R.id.btn_app_market;
      AppCompatButton btnAppMarket = ViewBindings.findChildViewById(rootView, id);
      if (btnAppMarket == null) {
        break missingId;
      }

      id = R.id.btn_update_now;
      AppCompatButton btnUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateNow == null) {
        break missingId;
      }

      id = R.id.cl_operation_view;
      ConstraintLayout clOperationView = ViewBindings.findChildViewById(rootView, id);
      if (clOperationView == null) {
        break missingId;
      }

      id = R.id.iv_update_now_bg_1;
      AppCompatImageView ivUpdateNowBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateNowBg1 == null) {
        break missingId;
      }

      id = R.id.iv_update_now_bg_2;
      AppCompatImageView ivUpdateNowBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateNowBg2 == null) {
        break missingId;
      }

      id = R.id.ll_download_view;
      LinearLayoutCompat llDownloadView = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_content;
      VariableHeightRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_not_updated;
      AppCompatTextView tvNotUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvNotUpdated == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_sss;
      AppCompatTextView tvSss = ViewBindings.findChildViewById(rootView, id);
      if (tvSss == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view whose type is not
      // ConstraintLayout.
      return new DialogVersionUpgradeBinding((ConstraintLayout) rootView, btnAppMarket, btnUpdateNow,
          clOperationView, ivUpdateNowBg1, ivUpdateNowBg2, llDownloadView, progressBar, rvContent,
          tvNotUpdated, tvProgress, tvSss, tvTitle);
    }
    // getResourceName turns the failed numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
