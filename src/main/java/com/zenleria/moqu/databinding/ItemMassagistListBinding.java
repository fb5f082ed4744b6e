/*
 * Binds item_massagist_list, a ConstraintLayout row holding an avatar, two LinearLayoutCompat
 * groups and nine text views. inflate creates the row, optionally attaches it, and passes it to
 * bind, which looks up all twelve children by id in the order the fields are declared and casts
 * the root only after every lookup succeeds. Any absent child aborts binding with a
 * NullPointerException naming its id, so each public field of a returned binding is non-null.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;
import com.zenleria.moqu.widget.RoundImageView;

/**
 * Binding for item_massagist_list. The status text and the shop row are looked up too, for item child clicks.
 */
public final class ItemMassagistListBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout; bind casts the inflated root to it after all children are found,
   * throwing ClassCastException if the layout root is another type.
   */
  private final ConstraintLayout rootView;

  public final LinearLayoutCompat llShopView;

  public final LinearLayoutCompat llSimilarityView;

  /**
   * RoundImageView is a project widget; the generic lookup takes its type from this variable, so a
   * layout view of an unrelated class fails with ClassCastException at the assignment rather than
   * returning null.
   */
  public final RoundImageView rivMassagistAvatar;

  public final AppCompatTextView tvCanAppointmentTime;

  public final AppCompatTextView tvCommentScore;

  public final AppCompatTextView tvMassagistDistance;

  public final AppCompatTextView tvMassagistName;

  public final AppCompatTextView tvMassagistStatus;

  public final AppCompatTextView tvMerchantName;

  public final AppCompatTextView tvOrderServiceNumber;

  public final AppCompatTextView tvSimilarity;

  public final AppCompatTextView tvSimilarityPercentMark;

  /**
   * The constructor is private, so bind, directly or through inflate, is the only way to get an
   * instance, and it checks every argument first.
   */
  private ItemMassagistListBinding(ConstraintLayout rootView, LinearLayoutCompat llShopView,
      LinearLayoutCompat llSimilarityView, RoundImageView rivMassagistAvatar,
      AppCompatTextView tvCanAppointmentTime, AppCompatTextView tvCommentScore,
      AppCompatTextView tvMassagistDistance, AppCompatTextView tvMassagistName,
      AppCompatTextView tvMassagistStatus, AppCompatTextView tvMerchantName,
      AppCompatTextView tvOrderServiceNumber, AppCompatTextView tvSimilarity,
      AppCompatTextView tvSimilarityPercentMark) {
    this.rootView = rootView;
    this.llShopView = llShopView;
    this.llSimilarityView = llSimilarityView;
    this.rivMassagistAvatar = rivMassagistAvatar;
    this.tvCanAppointmentTime = tvCanAppointmentTime;
    this.tvCommentScore = tvCommentScore;
    this.tvMassagistDistance = tvMassagistDistance;
    this.tvMassagistName = tvMassagistName;
    this.tvMassagistStatus = tvMassagistStatus;
    this.tvMerchantName = tvMerchantName;
    this.tvOrderServiceNumber = tvOrderServiceNumber;
    this.tvSimilarity = tvSimilarity;
    this.tvSimilarityPercentMark = tvSimilarityPercentMark;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMassagistListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMassagistListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is kept false so a non-null parent only supplies layout params; the explicit addView
    // below runs for attachToParent true and then requires parent.
    View root = inflater.inflate(R.layout.item_massagist_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMassagistListBinding bind(View rootView) {
    int id;
    // Twelve lookups share one id variable, and each assignment comes before its lookup so that a
    // break leaves id on the failed one. If tv_merchant_name is missing, eight lookups succeed, id
    // is R.id.tv_merchant_name, the message names it, and the later views are never searched.
    missingId: {
      id = R.id.ll_shop_view;
      LinearLayoutCompat llShopView = ViewBindings.findChildViewById(rootView, id);
      if (llShopView == null) {
        break missingId;
      }

      id = R.id.ll_similarity_view;
      LinearLayoutCompat llSimilarityView = ViewBindings.findChildViewById(rootView, id);
      if (llSimilarityView == null) {
        break missingId;
      }

      id = R.id.riv_massagist_avatar;
      RoundImageView rivMassagistAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivMassagistAvatar == null) {
        break missingId;
      }

      id = R.id.tv_can_appointment_time;
      AppCompatTextView tvCanAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCanAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_comment_score;
      AppCompatTextView tvCommentScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentScore == null) {
        break missingId;
      }

      id = R.id.tv_massagist_distance;
      AppCompatTextView tvMassagistDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistDistance == null) {
        break missingId;
      }

      id = R.id.tv_massagist_name;
      AppCompatTextView tvMassagistName = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistName == null) {
        break missingId;
      }

      id = R.id.tv_massagist_status;
      AppCompatTextView tvMassagistStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistStatus == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      AppCompatTextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_order_service_number;
      AppCompatTextView tvOrderServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderServiceNumber == null) {
        break missingId;
      }

      // The similarity value and its percent mark are two separate ids, and both are required
      // here.
      id = R.id.tv_similarity;
      AppCompatTextView tvSimilarity = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarity == null) {
        break missingId;
      }

      id = R.id.tv_similarity_percent_mark;
      AppCompatTextView tvSimilarityPercentMark = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarityPercentMark == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemMassagistListBinding((ConstraintLayout) rootView, llShopView, llSimilarityView,
          rivMassagistAvatar, tvCanAppointmentTime, tvCommentScore, tvMassagistDistance,
          tvMassagistName, tvMassagistStatus, tvMerchantName, tvOrderServiceNumber, tvSimilarity,
          tvSimilarityPercentMark);
    }
    // Reached only through a break; the resource name (package, type and entry) lets the message
    // point at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
