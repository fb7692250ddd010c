/*
 * Exposes typed handles to the eight views of the create-category form. Static inflate overloads
 * build the tree from R.layout.fragment_create_category, and bind wraps a view already inflated
 * from it. Overloads without a component forward with DataBindingUtil.getDefaultComponent(), so
 * all of them end in ViewDataBinding with that one layout id. The subclass resolves each view and
 * passes it in through the constructor, where it is stored as a public final field.
 */
package com.galrenia.ezshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrenia.ezshop.R;

public abstract class FragmentCreateCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView camera;

  @NonNull
  public final ImageView categoryImageBtn;

  @NonNull
  public final EditText categoryNameARET;

  @NonNull
  public final EditText categoryNameENET;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView pageTitleTV;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow field-name order, not layout order. camera and categoryImageBtn share a
   * type, as do the two name EditTexts and pageTitleTV with saveBtn, so a swapped argument would
   * still compile and bind the wrong view.
   */
  protected FragmentCreateCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView camera, ImageView categoryImageBtn, EditText categoryNameARET,
      EditText categoryNameENET, Guideline guideline2, TextView pageTitleTV, TextView saveBtn,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.categoryImageBtn = categoryImageBtn;
    this.categoryNameARET = categoryNameARET;
    this.categoryNameENET = categoryNameENET;
    this.guideline2 = guideline2;
    this.pageTitleTV = pageTitleTV;
    this.saveBtn = saveBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCreateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent so layout params resolve against it; attachToRoot decides whether
    // the root is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateCategoryBinding>inflateInternal(inflater, R.layout.fragment_create_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<FragmentCreateCategoryBinding>inflateInternal(inflater, R.layout.fragment_create_category, null, false, component);
  }

  public static FragmentCreateCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCreateCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind, which casts the Object component to DataBindingComponent
    // before use.
    return (FragmentCreateCategoryBinding)bind(component, view, R.layout.fragment_create_category);
  }
}
