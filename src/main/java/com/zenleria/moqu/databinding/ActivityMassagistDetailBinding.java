/*
 * Binds activity_massagist_detail, a MultipleStatusLayout root holding an image view, three
 * LinearLayoutCompat sections, three RecyclerViews, text views and a ViewPager2 photo pager.
 * Either inflate overload passes its tree to bind, which checks sixteen child IDs in a fixed order
 * and fails with a NullPointerException naming the first absent one. The multipleStatusLayout
 * field is not looked up: it is the root itself, cast partway through bind. All fields are set
 * once in the private constructor and never change.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenleria.moqu.R;
import com.zenleria.moqu.widget.MultipleStatusLayout;

/**
 * Binding for activity_massagist_detail.
 */
public final class ActivityMassagistDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; it is the same object as
   * multipleStatusLayout.
   */
  private final MultipleStatusLayout rootView;

  public final AppCompatImageView ivMassagistSex;

  public final LinearLayoutCompat llCommentView;

  public final LinearLayoutCompat llMassagistCertView;

  public final LinearLayoutCompat llMerchantView;

  public final MultipleStatusLayout multipleStatusLayout;

  public final RecyclerView rvIndicator;

  public final RecyclerView rvMassagistIntro;

  public final RecyclerView rvService;

  public final AppCompatTextView tvCanAppointmentTime;

  public final AppCompatTextView tvCommentText;

  public final AppCompatTextView tvMassagistDaytimeFareType;

  public final AppCompatTextView tvMassagistDistance;

  public final AppCompatTextView tvMassagistExperience;

  public final AppCompatTextView tvMassagistName;

  public final AppCompatTextView tvMassagistOrderNumber;

  public final AppCompatTextView tvMerchantName;

  public final ViewPager2 vpPhoto;

  /**
   * Arguments follow the field order, and bind passes the root twice, as rootView and as
   * multipleStatusLayout.
   */
  private ActivityMassagistDetailBinding(MultipleStatusLayout rootView,
      AppCompatImageView ivMassagistSex, LinearLayoutCompat llCommentView,
      LinearLayoutCompat llMassagistCertView, LinearLayoutCompat llMerchantView,
      MultipleStatusLayout multipleStatusLayout, RecyclerView rvIndicator,
      RecyclerView rvMassagistIntro, RecyclerView rvService,
      AppCompatTextView tvCanAppointmentTime, AppCompatTextView tvCommentText,
      AppCompatTextView tvMassagistDaytimeFareType, AppCompatTextView tvMassagistDistance,
      AppCompatTextView tvMassagistExperience, AppCompatTextView tvMassagistName,
      AppCompatTextView tvMassagistOrderNumber, AppCompatTextView tvMerchantName,
      ViewPager2 vpPhoto) {
    this.rootView = rootView;
    this.ivMassagistSex = ivMassagistSex;
    this.llCommentView = llCommentView;
    this.llMassagistCertView = llMassagistCertView;
    this.llMerchantView = llMerchantView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvIndicator = rvIndicator;
    this.rvMassagistIntro = rvMassagistIntro;
    this.rvService = rvService;
    this.tvCanAppointmentTime = tvCanAppointmentTime;
    this.tvCommentText = tvCommentText;
    this.tvMassagistDaytimeFareType = tvMassagistDaytimeFareType;
    this.tvMassagistDistance = tvMassagistDistance;
    this.tvMassagistExperience = tvMassagistExperience;
    this.tvMassagistName = tvMassagistName;
    this.tvMassagistOrderNumber = tvMassagistOrderNumber;
    this.tvMerchantName = tvMerchantName;
    this.vpPhoto = vpPhoto;
  }

  @Override
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  public static ActivityMassagistDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is then added with
   * addView; if false, parent may be null and only affects layout parameters.
   */
  public static ActivityMassagistDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is fixed at false here, so the call returns this layout's root, not the
    // parent, and bind gets the view it must cast.
    View root = inflater.inflate(R.layout.activity_massagist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMassagistDetailBinding bind(View rootView) {
    // Records the ID of the lookup in progress; the error path reads it after a break.
    int id;
    missingId: {
      // First of sixteen lookups: if iv_massagist_sex is missing, nothing else is checked, and the
      // message names it even when later IDs are absent too.
      id = R.id.iv_massagist_sex;
      AppCompatImageView ivMassagistSex = ViewBindings.findChildViewById(rootView, id);
      if (ivMassagistSex == null) {
        break missingId;
      }

      id = R.id.ll_comment_view;
      // The three LinearLayoutCompat sections are checked before the root cast and the
      // RecyclerViews after it; that order decides which error appears first when several things
      // are wrong.
      LinearLayoutCompat llCommentView = ViewBindings.findChildViewById(rootView, id);
      if (llCommentView == null) {
        break missingId;
      }

      id = R.id.ll_massagist_cert_view;
      LinearLayoutCompat llMassagistCertView = ViewBindings.findChildViewById(rootView, id);
      if (llMassagistCertView == null) {
        break missingId;
      }

      id = R.id.ll_merchant_view;
      LinearLayoutCompat llMerchantView = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantView == null) {
        break missingId;
      }

      // Cast after the four layout lookups: with a wrong-class root and iv_massagist_sex missing,
      // the break comes first, so the missing-ID NullPointerException is thrown rather than
      // ClassCastException.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.rv_indicator;
      // Each result is cast to its declared type, so a view with this ID that is not a
      // RecyclerView throws ClassCastException instead of the missing-ID error.
      RecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.rv_massagist_intro;
      RecyclerView rvMassagistIntro = ViewBindings.findChildViewById(rootView, id);
      if (rvMassagistIntro == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.tv_can_appointment_time;
      AppCompatTextView tvCanAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCanAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_comment_text;
      AppCompatTextView tvCommentText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentText == null) {
        break missingId;
      }

      id = R.id.tv_massagist_daytime_fare_type;
      AppCompatTextView tvMassagistDaytimeFareType = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistDaytimeFareType == null) {
        break missingId;
      }

      id = R.id.tv_massagist_distance;
      AppCompatTextView tvMassagistDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistDistance == null) {
        break missingId;
      }

      id = R.id.tv_massagist_experience;
      AppCompatTextView tvMassagistExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistExperience == null) {
        break missingId;
      }

      id = R.id.tv_massagist_name;
      AppCompatTextView tvMassagistName = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistName == null) {
        break missingId;
      }

      id = R.id.tv_massagist_order_number;
      AppCompatTextView tvMassagistOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      AppCompatTextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.vp_photo;
      // Last lookup; reaching the return below means all sixteen children were found.
      ViewPager2 vpPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vpPhoto == null) {
        break missingId;
      }

      // This root cast repeats the earlier one, so it cannot fail once that one has passed.
      return new ActivityMassagistDetailBinding((MultipleStatusLayout) rootView, ivMassagistSex,
          llCommentView, llMassagistCertView, llMerchantView, multipleStatusLayout, rvIndicator,
          rvMassagistIntro, rvService, tvCanAppointmentTime, tvCommentText,
          tvMassagistDaytimeFareType, tvMassagistDistance, tvMassagistExperience, tvMassagistName,
          tvMassagistOrderNumber, tvMerchantName, vpPhoto);
    }
    // Resolves id, which still holds the failed lookup's ID, to its package:type/entry name; a
    // missing vp_photo appears with a name ending in id/vp_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
