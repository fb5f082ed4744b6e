/*
 * Gives typed access to the views of activity_complaint: a MultipleStatusLayout root holding a
 * reason field, the option and file lists, their tip texts and a submit button. inflate builds the
 * layout without attaching, attaches the root to parent only on request, and passes it to bind.
 * bind resolves each required child by id in field order, stopping at the first lookup that
 * returns null; the id assigned last is then turned into its resource name for the
 * NullPointerException. The multipleStatusLayout field and getRoot return the same view.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;
import com.zenleria.moqu.widget.MultipleStatusLayout;

/**
 * Binding for activity_complaint.
 */
public final class ActivityComplaintBinding implements ViewBinding {
  private final MultipleStatusLayout rootView;

  public final AppCompatButton btnSubmit;

  public final AppCompatEditText etComplaintReason;

  public final MultipleStatusLayout multipleStatusLayout;

  public final RecyclerView rvComplaintFiles;

  public final RecyclerView rvComplaintOption;

  public final AppCompatTextView tvComplaintFilesTipsText;

  public final AppCompatTextView tvComplaintOptionsTipsText;

  /**
   * Private so that only bind, after every view was found, can build an instance.
   */
  private ActivityComplaintBinding(MultipleStatusLayout rootView, AppCompatButton btnSubmit,
      AppCompatEditText etComplaintReason, MultipleStatusLayout multipleStatusLayout,
      RecyclerView rvComplaintFiles, RecyclerView rvComplaintOption,
      AppCompatTextView tvComplaintFilesTipsText, AppCompatTextView tvComplaintOptionsTipsText) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etComplaintReason = etComplaintReason;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvComplaintFiles = rvComplaintFiles;
    this.rvComplaintOption = rvComplaintOption;
    this.tvComplaintFilesTipsText = tvComplaintFilesTipsText;
    this.tvComplaintOptionsTipsText = tvComplaintOptionsTipsText;
  }

  @Override
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  public static ActivityComplaintBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  public static ActivityComplaintBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent argument lets the inflater build layout params for the root; the root is added to
    // parent with addView only afterwards, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityComplaintBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_complaint_reason;
      AppCompatEditText etComplaintReason = ViewBindings.findChildViewById(rootView, id);
      if (etComplaintReason == null) {
        break missingId;
      }

      // Cast of the root, not a child lookup, so it assigns no id and never breaks out; a root of
      // another type throws ClassCastException here.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.rv_complaint_files;
      // Both lists must exist in the layout; if either is missing the block ends and its id is
      // reported.
      RecyclerView rvComplaintFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvComplaintFiles == null) {
        break missingId;
      }

      id = R.id.rv_complaint_option;
      RecyclerView rvComplaintOption = ViewBindings.findChildViewById(rootView, id);
      if (rvComplaintOption == null) {
        break missingId;
      }

      id = R.id.tv_complaint_files_tips_text;
      AppCompatTextView tvComplaintFilesTipsText = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintFilesTipsText == null) {
        break missingId;
      }

      id = R.id.tv_complaint_options_tips_text;
      AppCompatTextView tvComplaintOptionsTipsText = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintOptionsTipsText == null) {
        break missingId;
      }

      return new ActivityComplaintBinding((MultipleStatusLayout) rootView, btnSubmit,
          etComplaintReason, multipleStatusLayout, rvComplaintFiles, rvComplaintOption,
          tvComplaintFilesTipsText, tvComplaintOptionsTipsText);
    }
    // id is the one whose lookup failed, e.g. a missing rv_complaint_option yields that id's
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
