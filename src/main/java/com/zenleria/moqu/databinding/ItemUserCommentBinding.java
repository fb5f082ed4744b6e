/*
 * Binds item_user_comment, a LinearLayoutCompat holding a RatingBarView and four text views.
 * inflate builds it and delegates to bind, which finds the rating bar, then content, time, service
 * name and user name, and casts the root last. A missing child ends binding with a
 * NullPointerException that carries its resource name.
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
 * Binding for item_user_comment. All five views are required.
 */
public final class ItemUserCommentBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * RatingBarView is a project widget; the generic lookup infers the type from this field, so a
   * layout view of an unrelated class throws ClassCastException at the assignment rather than
   * giving null.
   */
  public final RatingBarView ratingBar;

  public final AppCompatTextView tvCommentContent;

  public final AppCompatTextView tvCommentTime;

  public final AppCompatTextView tvServiceName;

  public final AppCompatTextView tvUserName;

  private ItemUserCommentBinding(LinearLayoutCompat rootView, RatingBarView ratingBar,
      AppCompatTextView tvCommentContent, AppCompatTextView tvCommentTime,
      AppCompatTextView tvServiceName, AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentTime = tvCommentTime;
    this.tvServiceName = tvServiceName;
    this.tvUserName = tvUserName;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemUserCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUserCommentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach; attaching happens below only for attachToParent true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_user_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUserCommentBinding bind(View rootView) {
    int id;
    // Because id is set before every lookup, the break leaves it on the failing one: with
    // ratingBar found and tv_comment_content absent, the exception names tv_comment_content and no
    // further ids are searched.
    missingId: {
      id = R.id.rating_bar;
      RatingBarView ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      AppCompatTextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      AppCompatTextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ItemUserCommentBinding((LinearLayoutCompat) rootView, ratingBar, tvCommentContent,
          tvCommentTime, tvServiceName, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
