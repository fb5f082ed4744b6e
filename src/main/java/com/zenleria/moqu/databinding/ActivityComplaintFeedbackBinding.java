/*
 * Gives typed access to the submit button, feedback edit text and type list of
 * activity_complaint_feedback, whose root must be a LinearLayoutCompat. inflate builds the tree
 * and passes it to bind, which looks up the three IDs in order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;

/**
 * Binding for activity_complaint_feedback.
 */
public final class ActivityComplaintFeedbackBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatButton btnSubmit;

  public final AppCompatEditText etFeedback;

  public final RecyclerView rvFeedbackType;

  private ActivityComplaintFeedbackBinding(LinearLayoutCompat rootView, AppCompatButton btnSubmit,
      AppCompatEditText etFeedback, RecyclerView rvFeedbackType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etFeedback = etFeedback;
    this.rvFeedbackType = rvFeedbackType;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ActivityComplaintFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityComplaintFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view the layout root, which is what bind casts;
    // attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_complaint_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityComplaintFeedbackBinding bind(View rootView) {
    int id;
    // Lookups run btn_submit, et_feedback, rv_feedback_type, so when the button is missing the
    // error names btn_submit even if the others are absent too.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      AppCompatEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.rv_feedback_type;
      RecyclerView rvFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedbackType == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of the wrong class
      // fails here with ClassCastException.
      return new ActivityComplaintFeedbackBinding((LinearLayoutCompat) rootView, btnSubmit,
          etFeedback, rvFeedbackType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
