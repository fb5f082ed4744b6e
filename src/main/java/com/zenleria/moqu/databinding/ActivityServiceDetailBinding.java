/*
 * Binds the activity_service_detail layout to typed fields for a submit button, an image, an image
 * list and four text views. The inflate overloads build the tree from the layout resource and pass
 * its root to bind. bind resolves each child by ID in order, then builds the holder. The root must
 * be a MultipleStatusLayout, and the same object backs both getRoot and the multipleStatusLayout
 * field. The first child that cannot be found ends binding with a NullPointerException naming its
 * resource.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;
import com.zenleria.moqu.widget.MultipleStatusLayout;

/**
 * Binding for activity_service_detail.
 */
public final class ActivityServiceDetailBinding implements ViewBinding {
  private final MultipleStatusLayout rootView;

  public final AppCompatButton btnSubmit;

  public final AppCompatImageView ivServiceImage;

  /**
   * Same instance as rootView; it is taken from the root by a cast, not found as a child.
   */
  public final MultipleStatusLayout multipleStatusLayout;

  public final RecyclerView rvServiceDetailImage;

  public final AppCompatTextView tvOrderNumber;

  public final AppCompatTextView tvServiceName;

  public final AppCompatTextView tvServicePrice;

  public final AppCompatTextView tvServiceTime;

  private ActivityServiceDetailBinding(MultipleStatusLayout rootView, AppCompatButton btnSubmit,
      AppCompatImageView ivServiceImage, MultipleStatusLayout multipleStatusLayout,
      RecyclerView rvServiceDetailImage, AppCompatTextView tvOrderNumber,
      AppCompatTextView tvServiceName, AppCompatTextView tvServicePrice,
      AppCompatTextView tvServiceTime) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivServiceImage = ivServiceImage;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvServiceDetailImage = rvServiceDetailImage;
    this.tvOrderNumber = tvOrderNumber;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceTime = tvServiceTime;
  }

  @Override
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  public static ActivityServiceDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityServiceDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false here keeps the inflater from attaching and returning the parent. The parent still sets
    // layout params, and the explicit addView attaches only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityServiceDetailBinding bind(View rootView) {
    int id;
    // Labeled block: a null lookup breaks to the error path with id naming that view, and full
    // success returns from inside.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_service_image;
      AppCompatImageView ivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceImage == null) {
        break missingId;
      }

      // No ID lookup, so id keeps the previous value, R.id.iv_service_image. A root that is not a
      // MultipleStatusLayout throws a ClassCastException here instead of the missing-view error.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.rv_service_detail_image;
      RecyclerView rvServiceDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceDetailImage == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      AppCompatTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      AppCompatTextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      AppCompatTextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      // Only reached with all seven lookups non-null; the root is passed both as rootView and as
      // multipleStatusLayout.
      return new ActivityServiceDetailBinding((MultipleStatusLayout) rootView, btnSubmit,
          ivServiceImage, multipleStatusLayout, rvServiceDetailImage, tvOrderNumber,
          tvServiceName, tvServicePrice, tvServiceTime);
    }
    // For example, if tv_order_number is missing, id is R.id.tv_order_number when the break
    // happens, and the message ends with the name id/tv_order_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
