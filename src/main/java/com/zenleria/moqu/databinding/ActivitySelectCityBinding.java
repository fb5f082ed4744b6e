/*
 * Binds the activity_select_city layout, whose root is a MultipleStatusLayout, to typed fields.
 * The inflate methods create the tree and delegate to bind, which looks up thirteen required
 * children by ID in a fixed order and throws on the first one missing. The root is used twice: as
 * the private rootView returned by getRoot, and as the public multipleStatusLayout field. Both
 * therefore refer to the same object.
 */
package com.zenleria.moqu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenleria.moqu.R;
import com.zenleria.moqu.widget.MultipleStatusLayout;

public final class ActivitySelectCityBinding implements ViewBinding {
  /**
   * Holds the root typed as MultipleStatusLayout, so getRoot needs no cast. A root of any other
   * class makes bind throw ClassCastException.
   */
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBadSymbol;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  /**
   * Typed as plain View, so the layout may put any view class under this ID. Callers get no
   * subclass methods without their own cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayoutCompat llCurrentCityView;

  @NonNull
  public final LinearLayoutCompat llSearchCityView;

  /**
   * Not a child view: bind fills it with rootView itself, which makes it identical to the object
   * getRoot returns.
   */
  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvCityIndex;

  @NonNull
  public final RecyclerView rvSearchCity;

  @NonNull
  public final AppCompatTextView tvCurrentCity;

  @NonNull
  public final AppCompatTextView tvCurrentCityText;

  @NonNull
  public final AppCompatTextView tvSearchCityText;

  /**
   * Takes the root twice, as rootView and as multipleStatusLayout, and stores both without
   * checking them.
   */
  private ActivitySelectCityBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull ConstraintLayout clSearchView, @NonNull AppCompatEditText etSearch,
      @NonNull AppCompatImageView ivBadSymbol, @NonNull AppCompatImageView ivSearchIcon,
      @NonNull View line1, @NonNull LinearLayoutCompat llCurrentCityView,
      @NonNull LinearLayoutCompat llSearchCityView,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvCity,
      @NonNull RecyclerView rvCityIndex, @NonNull RecyclerView rvSearchCity,
      @NonNull AppCompatTextView tvCurrentCity, @NonNull AppCompatTextView tvCurrentCityText,
      @NonNull AppCompatTextView tvSearchCityText) {
    this.rootView = rootView;
    this.clSearchView = clSearchView;
    this.etSearch = etSearch;
    this.ivBadSymbol = ivBadSymbol;
    this.ivSearchIcon = ivSearchIcon;
    this.line1 = line1;
    this.llCurrentCityView = llCurrentCityView;
    this.llSearchCityView = llSearchCityView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvCity = rvCity;
    this.rvCityIndex = rvCityIndex;
    this.rvSearchCity = rvSearchCity;
    this.tvCurrentCity = tvCurrentCity;
    this.tvCurrentCityText = tvCurrentCityText;
    this.tvSearchCityText = tvSearchCityText;
  }

  @NonNull
  @Override
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, then adds the root to parent
   * itself if asked. Parent must not be null in that case.
   */
  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_search_view;
      ConstraintLayout clSearchView = ViewBindings.findChildViewById(rootView, id);
      if (clSearchView == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_bad_symbol;
      AppCompatImageView ivBadSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivBadSymbol == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      AppCompatImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      // Looked up and null-checked like every other child, so line1 is required even though it is
      // typed as a plain View.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_current_city_view;
      LinearLayoutCompat llCurrentCityView = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentCityView == null) {
        break missingId;
      }

      id = R.id.ll_search_city_view;
      LinearLayoutCompat llSearchCityView = ViewBindings.findChildViewById(rootView, id);
      if (llSearchCityView == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast. A root that is not a MultipleStatusLayout throws
      // ClassCastException at this point, after seven lookups have passed and before the
      // RecyclerViews are searched.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.rv_city;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rv_city_index;
      RecyclerView rvCityIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvCityIndex == null) {
        break missingId;
      }

      id = R.id.rv_search_city;
      RecyclerView rvSearchCity = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchCity == null) {
        break missingId;
      }

      id = R.id.tv_current_city;
      AppCompatTextView tvCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCity == null) {
        break missingId;
      }

      id = R.id.tv_current_city_text;
      AppCompatTextView tvCurrentCityText = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCityText == null) {
        break missingId;
      }

      id = R.id.tv_search_city_text;
      AppCompatTextView tvSearchCityText = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCityText == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument, so both root arguments receive the
      // same instance.
      return new ActivitySelectCityBinding((MultipleStatusLayout) rootView, clSearchView, etSearch,
          ivBadSymbol, ivSearchIcon, line1, llCurrentCityView, llSearchCityView,
          multipleStatusLayout, rvCity, rvCityIndex, rvSearchCity, tvCurrentCity, tvCurrentCityText,
          tvSearchCityText);
    }
    // Converts the ID of the failed lookup into its resource name for the message. For example, a
    // missing rv_city produces text ending in id/rv_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
