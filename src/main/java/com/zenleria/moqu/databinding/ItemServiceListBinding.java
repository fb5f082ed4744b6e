/*
 * Binds the item_service_list row: a ConstraintLayout with a select button, a time icon, a rounded
 * service image, a nested RecyclerView for efficacy tags and four text views. inflate builds the
 * tree and hands its root to bind, which resolves the eight children by id in declaration order
 * and stores them in a holder with public final fields. The nested rvEfficacyTag is only exposed
 * here; nothing in this class sets it up. A missing id stops binding with an exception naming it.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;
import com.zenleria.moqu.widget.RoundImageView;

public final class ItemServiceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSelectMassagist;

  @NonNull
  public final AppCompatImageView ivTimeIcon;

  @NonNull
  public final RoundImageView rivServiceImage;

  @NonNull
  public final RecyclerView rvEfficacyTag;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvServicePrice;

  @NonNull
  public final AppCompatTextView tvServiceTime;

  /**
   * Private, so a binding exists only after bind has found all eight children. The fields are
   * final and never change afterwards.
   */
  private ItemServiceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSelectMassagist, @NonNull AppCompatImageView ivTimeIcon,
      @NonNull RoundImageView rivServiceImage, @NonNull RecyclerView rvEfficacyTag,
      @NonNull AppCompatTextView tvOrderNumber, @NonNull AppCompatTextView tvServiceName,
      @NonNull AppCompatTextView tvServicePrice, @NonNull AppCompatTextView tvServiceTime) {
    this.rootView = rootView;
    this.btnSelectMassagist = btnSelectMassagist;
    this.ivTimeIcon = ivTimeIcon;
    this.rivServiceImage = rivServiceImage;
    this.rvEfficacyTag = rvEfficacyTag;
    this.tvOrderNumber = tvOrderNumber;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceTime = tvServiceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this row's root instead of the parent, so bind
    // gets the right view. Attaching is done by hand, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each one sets id before searching. If btn_select_massagist
    // and iv_time_icon are found but riv_service_image is not, the break leaves id at
    // riv_service_image. The remaining five lookups are skipped, and the thrown message names that
    // resource.
    missingId: {
      id = R.id.btn_select_massagist;
      AppCompatButton btnSelectMassagist = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectMassagist == null) {
        break missingId;
      }

      id = R.id.iv_time_icon;
      AppCompatImageView ivTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeIcon == null) {
        break missingId;
      }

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

      // Reached only when all eight views were found. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemServiceListBinding((ConstraintLayout) rootView, btnSelectMassagist, ivTimeIcon,
          rivServiceImage, rvEfficacyTag, tvOrderNumber, tvServiceName, tvServicePrice,
          tvServiceTime);
    }
    // Converts the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
