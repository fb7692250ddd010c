/*
 * Gives typed access to the add-filter text view, the filters RecyclerView, the page title and the
 * toolbar of R.layout.fragment_product_filters. Static methods get the binding by inflating that
 * layout or by wrapping an inflated root. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). Like the other bindings here, it
 * only hands out view references and sets no adapter or listener.
 */
package com.galrenia.ezshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrenia.ezshop.R;

/**
 * Holds the views of R.layout.fragment_product_filters.
 * Each field is set once in the constructor and is declared non-null.
 */
public abstract class FragmentProductFiltersBinding extends ViewDataBinding {
    @NonNull
    public final TextView addFilterBtn;
    @NonNull
    public final RecyclerView filtersRV;
    @NonNull
    public final TextView pageTitleTV;
    @NonNull
    public final Toolbar toolbar;

    protected FragmentProductFiltersBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView addFilterBtn, RecyclerView filtersRV, TextView pageTitleTV,
        Toolbar toolbar) {
        // Views come in alphabetical field order, so a subclass must pass each in its matching
        // position; _localFieldCount sizes the observed-field slots in ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.addFilterBtn = addFilterBtn;
        this.filtersRV = filtersRV;
        this.pageTitleTV = pageTitleTV;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentProductFiltersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root lends layout parameters, and when attachToRoot is true the inflated view is also
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProductFiltersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProductFiltersBinding>inflateInternal(inflater, R.layout.fragment_product_filters, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProductFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProductFiltersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false leave the returned root outside any container.
        return ViewDataBinding.<FragmentProductFiltersBinding>inflateInternal(inflater, R.layout.fragment_product_filters, null, false, component);
    }

    public static FragmentProductFiltersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductFiltersBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_product_filters layout, so the
        // library returns this layout's binding.
        return (FragmentProductFiltersBinding)bind(component, view, R.layout.fragment_product_filters);
    }
}
