/*
 * Exposes typed handles to the fourteen views of the create-filter form, among them the filter
 * type spinner, the required switch, the options list and the option-entry fields. Static inflate
 * overloads build the tree from R.layout.fragment_create_filter, and bind wraps an existing view
 * from it. Overloads that lack a component forward with DataBindingUtil.getDefaultComponent(), so
 * each one reaches ViewDataBinding with that layout id. The subclass finds and casts the views and
 * passes them to the constructor.
 */
package com.galrenia.ezshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrenia.ezshop.R;

public abstract class FragmentCreateFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFilterBtn;

  @NonNull
  public final TextView addOptionBtn;

  @NonNull
  public final LinearLayout addOptionLayout;

  @NonNull
  public final EditText filterTitleET;

  @NonNull
  public final Spinner filterTypeSP;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final EditText maxOptionsET;

  @NonNull
  public final EditText optionNameARET;

  @NonNull
  public final EditText optionNameENET;

  @NonNull
  public final EditText optionPriceET;

  @NonNull
  public final RecyclerView optionsRV;

  @NonNull
  public final TextView pageTitleTV;

  @NonNull
  public final SwitchCompat requiredSwitch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are in field-name order. maxOptionsET, optionNameARET, optionNameENET and
   * optionPriceET are four adjacent EditTexts, and three TextViews also share a type, so the
   * compiler cannot catch a swapped pair and the wrong view would be bound.
   */
  protected FragmentCreateFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addFilterBtn, TextView addOptionBtn, LinearLayout addOptionLayout,
      EditText filterTitleET, Spinner filterTypeSP, Guideline guideline2, EditText maxOptionsET,
      EditText optionNameARET, EditText optionNameENET, EditText optionPriceET,
      RecyclerView optionsRV, TextView pageTitleTV, SwitchCompat requiredSwitch, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFilterBtn = addFilterBtn;
    this.addOptionBtn = addOptionBtn;
    this.addOptionLayout = addOptionLayout;
    this.filterTitleET = filterTitleET;
    this.filterTypeSP = filterTypeSP;
    this.guideline2 = guideline2;
    this.maxOptionsET = maxOptionsET;
    this.optionNameARET = optionNameARET;
    this.optionNameENET = optionNameENET;
    this.optionPriceET = optionPriceET;
    this.optionsRV = optionsRV;
    this.pageTitleTV = pageTitleTV;
    this.requiredSwitch = requiredSwitch;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCreateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is kept so the root's layout params resolve against it; attachToRoot decides
    // whether the root is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes to ViewDataBinding.inflateInternal with this layout id; ViewDataBinding checks the
    // Object component and casts it.
    return ViewDataBinding.<FragmentCreateFilterBinding>inflateInternal(inflater, R.layout.fragment_create_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the root comes back detached and the caller must place it.
    return ViewDataBinding.<FragmentCreateFilterBinding>inflateInternal(inflater, R.layout.fragment_create_filter, null, false, component);
  }

  public static FragmentCreateFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCreateFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to FragmentCreateFilterBinding relies on the view having come from
    // fragment_create_filter, since the layout id selects the binding class.
    return (FragmentCreateFilterBinding)bind(component, view, R.layout.fragment_create_filter);
  }
}
