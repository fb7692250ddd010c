/*
 * Gives typed access to the add-category text view and the categories RecyclerView of
 * R.layout.fragment_manage_categories. Static methods get the binding by inflating that layout or
 * by wrapping an inflated root. inflate overloads reach ViewDataBinding.inflateInternal and bind
 * overloads reach ViewDataBinding.bind; where no component is given,
 * DataBindingUtil.getDefaultComponent() is passed. Nothing here sets an adapter or layout manager
 * on the list.
 */
package com.galrenia.ezshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrenia.ezshop.R;

/**
 * Holds the views of R.layout.fragment_manage_categories.
 * Each field is set once in the constructor and is declared non-null.
 */
public abstract class FragmentManageCategoriesBinding extends ViewDataBinding {
    @NonNull
    public final TextView addCategoryBtn;
    @NonNull
    public final RecyclerView categoriesRV;

    protected FragmentManageCategoriesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView addCategoryBtn, RecyclerView categoriesRV) {
        // The views must already be found in the inflated tree, and _localFieldCount tells
        // ViewDataBinding how many observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.addCategoryBtn = addCategoryBtn;
        this.categoriesRV = categoriesRV;
    }

    @NonNull
    public static FragmentManageCategoriesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root lends layout parameters; attachToRoot decides whether the inflated view is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentManageCategoriesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentManageCategoriesBinding>inflateInternal(inflater, R.layout.fragment_manage_categories, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentManageCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentManageCategoriesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root belongs to no container
        // yet.
        return ViewDataBinding.<FragmentManageCategoriesBinding>inflateInternal(inflater, R.layout.fragment_manage_categories, null, false, component);
    }

    public static FragmentManageCategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentManageCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_manage_categories layout.
        return (FragmentManageCategoriesBinding)bind(component, view, R.layout.fragment_manage_categories);
    }
}
