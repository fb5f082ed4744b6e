/*
 * Inflates or wraps popup_window_massagist_filtrate and exposes six of its descendants as public
 * fields next to the private root. inflate builds the tree and passes it to bind. bind finds each
 * required view by id inside a labeled block, and any absent view breaks out to a
 * NullPointerException naming that id. Only a complete set of views reaches the private
 * constructor.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;

/**
 * Binding for popup_window_massagist_filtrate. The area under the content is a plain view.
 */
public final class PopupWindowMassagistFiltrateBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final View bottomView;

  public final AppCompatButton btnConfirm;

  public final AppCompatButton btnReset;

  public final LinearLayoutCompat llMainView;

  public final RecyclerView rvDaytimeFare;

  public final RecyclerView rvMassagistSex;

  private PopupWindowMassagistFiltrateBinding(LinearLayoutCompat rootView, View bottomView,
      AppCompatButton btnConfirm, AppCompatButton btnReset, LinearLayoutCompat llMainView,
      RecyclerView rvDaytimeFare, RecyclerView rvMassagistSex) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.llMainView = llMainView;
    this.rvDaytimeFare = rvDaytimeFare;
    this.rvMassagistSex = rvMassagistSex;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static PopupWindowMassagistFiltrateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupWindowMassagistFiltrateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attach false, the parent only shapes the layout params; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_window_massagist_filtrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupWindowMassagistFiltrateBinding bind(View rootView) {
    // id always holds the id currently being searched for, so after a break it names the missing
    // view rather than one found earlier.
    int id;
    missingId: {
      id = R.id.bottom_view;
      // findChildViewById searches below rootView and returns a generic result that is cast to the
      // local's type. A view with the right id but another class therefore throws
      // ClassCastException here, not the NullPointerException below.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.ll_main_view;
      LinearLayoutCompat llMainView = ViewBindings.findChildViewById(rootView, id);
      if (llMainView == null) {
        break missingId;
      }

      id = R.id.rv_daytime_fare;
      RecyclerView rvDaytimeFare = ViewBindings.findChildViewById(rootView, id);
      if (rvDaytimeFare == null) {
        break missingId;
      }

      id = R.id.rv_massagist_sex;
      RecyclerView rvMassagistSex = ViewBindings.findChildViewById(rootView, id);
      if (rvMassagistSex == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new PopupWindowMassagistFiltrateBinding((LinearLayoutCompat) rootView, bottomView,
          btnConfirm, btnReset, llMainView, rvDaytimeFare, rvMassagistSex);
    }
    // getResourceName returns the full name, such as package:id/btn_reset when btn_reset is
    // absent. Lookups stop at the first gap, so only one missing id is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
