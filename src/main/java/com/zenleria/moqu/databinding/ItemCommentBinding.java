/*
 * Gives typed access to the comment item's rating bar and text views under a LinearLayoutCompat
 * root. Both inflate overloads end in bind, which fetches the six children in a fixed order. It
 * aborts on the first absent one with a NullPointerException naming its ID, so an instance only
 * exists when the whole layout matched.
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
import com.zenleria.moqu.widget.RatingBarView;

/**
 * Binding for item_comment. The delete text is looked up too, for the item child click.
 */
public final class ItemCommentBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final RatingBarView ratingBar;

  public final AppCompatTextView tvCommentTime;

  public final AppCompatTextView tvDelete;

  public final AppCompatTextView tvMassagistName;

  public final AppCompatTextView tvOrderNumber;

  public final AppCompatTextView tvProject;

  /**
   * Fields are assigned once here and are final, so the references never change for the binding's
   * lifetime.
   */
  private ItemCommentBinding(LinearLayoutCompat rootView, RatingBarView ratingBar,
      AppCompatTextView tvCommentTime, AppCompatTextView tvDelete,
      AppCompatTextView tvMassagistName, AppCompatTextView tvOrderNumber,
      AppCompatTextView tvProject) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.tvCommentTime = tvCommentTime;
    this.tvDelete = tvDelete;
    this.tvMassagistName = tvMassagistName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvProject = tvProject;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCommentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached; the optional parent lends layout params and the next step attaches if
    // asked.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCommentBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so a break always reports the view just tried: if only
    // tv_order_number is absent, the first four lookups succeed, id becomes R.id.tv_order_number,
    // and the message names it.
    missingId: {
      id = R.id.rating_bar;
      // RatingBarView is a project widget; the lookup result is cast to it unchecked, so a
      // different view type under this ID would throw ClassCastException at this assignment.
      RatingBarView ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      AppCompatTextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_massagist_name;
      AppCompatTextView tvMassagistName = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistName == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      AppCompatTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_project;
      AppCompatTextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ItemCommentBinding((LinearLayoutCompat) rootView, ratingBar, tvCommentTime,
          tvDelete, tvMassagistName, tvOrderNumber, tvProject);
    }
    // Reached only by a break from the block above; a successful path has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
