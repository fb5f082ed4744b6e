/*
 * Wraps item_massagist_detail_service, a ConstraintLayout row with a RoundImageView, a
 * RecyclerView and three text views. inflate produces the tree and passes it to bind, which finds
 * the five children one at a time in field order and only then casts the root. The first child not
 * found stops binding with a NullPointerException naming that id, so a returned binding never has
 * a null field.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;
import com.zenleria.moqu.widget.RoundImageView;

/**
 * Binding for item_massagist_detail_service. All five views are required.
 */
public final class ItemMassagistDetailServiceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RoundImageView rivServiceImage;

  /**
   * Exposed exactly as found; this binding sets no adapter or layout manager on it.
   */
  public final RecyclerView rvEfficacyTag;

  public final AppCompatTextView tvServiceName;

  public final AppCompatTextView tvServicePrice;

  public final AppCompatTextView tvServiceTime;

  private ItemMassagistDetailServiceBinding(ConstraintLayout rootView,
      RoundImageView rivServiceImage, RecyclerView rvEfficacyTag, AppCompatTextView tvServiceName,
      AppCompatTextView tvServicePrice, AppCompatTextView tvServiceTime) {
    this.rootView = rootView;
    this.rivServiceImage = rivServiceImage;
    this.rvEfficacyTag = rvEfficacyTag;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceTime = tvServiceTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMassagistDetailServiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMassagistDetailServiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach so that attaching stays under attachToParent; when that
    // flag is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_massagist_detail_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMassagistDetailServiceBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code with id still set
    // to the one that failed; if only tv_service_time is absent, four lookups pass and the message
    // names tv_service_time.
    missingId: {
      id = R.id.riv_service_image;
      RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (rivServiceImage == null) {
        break missingId;
      }

      id = R.id.rv_efficacy_tag;
      RecyclerView rvEfficacyTag = ViewBindings.findChildViewById(rootView, id);
      if (rvEfficacyTag == null) {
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

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemMassagistDetailServiceBinding((ConstraintLayout) rootView, rivServiceImage,
          rvEfficacyTag, tvServiceName, tvServicePrice, tvServiceTime);
    }
    // The resource name is looked up only on failure, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
