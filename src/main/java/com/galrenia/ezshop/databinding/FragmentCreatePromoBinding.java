/*
 * Exposes typed handles to the nine views of the create-promo form, including the promo type
 * spinner, the code, discount and usage-limit fields, and the expiry date TextView. Static inflate
 * overloads build the tree from R.layout.fragment_create_promo, and bind wraps an existing view.
 * Overloads without a component forward with DataBindingUtil.getDefaultComponent(), so each
 * reaches ViewDataBinding with that one layout id. Views arrive already resolved through the
 * constructor and are stored as public final fields.
 */
package com.galrenia.ezshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrenia.ezshop.R;

public abstract class FragmentCreatePromoBinding extends ViewDataBinding {
  @NonNull
  public final EditText discountET;

  @NonNull
  public final TextView expiryDateTV;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView pageTitleTV;

  @NonNull
  public final EditText promoCodeET;

  @NonNull
  public final Spinner promoTypeSP;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText usageLimitET;

  /**
   * Arguments run in field-name order. discountET, promoCodeET and usageLimitET are all EditTexts,
   * and expiryDateTV, pageTitleTV and saveBtn are all TextViews, so a caller passing them out of
   * order still compiles and binds the wrong views.
   */
  protected FragmentCreatePromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText discountET, TextView expiryDateTV, Guideline guideline2, TextView pageTitleTV,
      EditText promoCodeET, Spinner promoTypeSP, TextView saveBtn, Toolbar toolbar,
      EditText usageLimitET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountET = discountET;
    this.expiryDateTV = expiryDateTV;
    this.guideline2 = guideline2;
    this.pageTitleTV = pageTitleTV;
    this.promoCodeET = promoCodeET;
    this.promoTypeSP = promoTypeSP;
    this.saveBtn = saveBtn;
    this.toolbar = toolbar;
    this.usageLimitET = usageLimitET;
  }

  @NonNull
  public static FragmentCreatePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the parent for layout-param resolution; attachToRoot decides whether the root is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCreatePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding checks the Object component and casts it to DataBindingComponent.
    return ViewDataBinding.<FragmentCreatePromoBinding>inflateInternal(inflater, R.layout.fragment_create_promo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatePromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCreatePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentCreatePromoBinding>inflateInternal(inflater, R.layout.fragment_create_promo, null, false, component);
  }

  public static FragmentCreatePromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCreatePromoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreatePromoBinding)bind(component, view, R.layout.fragment_create_promo);
  }
}
