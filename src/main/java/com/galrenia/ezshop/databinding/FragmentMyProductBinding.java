/*
 * Gives typed access to the toolbar, page title, product list and add-product button of
 * R.layout.fragment_my_product. Static methods get the binding by inflating that layout or by
 * wrapping an inflated root. inflate overloads go through ViewDataBinding.inflateInternal and bind
 * overloads through ViewDataBinding.bind, with DataBindingUtil.getDefaultComponent() filled in
 * when no component is given. The toolbar field uses the androidx.appcompat Toolbar type, so a
 * subclass must hand over that type.
 */
package com.galrenia.ezshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrenia.ezshop.R;

/**
 * Holds the views of R.layout.fragment_my_product.
 * Each field is set once in the constructor and is declared non-null.
 */
public abstract class FragmentMyProductBinding extends ViewDataBinding {
    @NonNull
    public final Button btnMoveToAddProduct;
    @NonNull
    public final RecyclerView listMyProduct;
    @NonNull
    public final TextView pageTitleTV;
    @NonNull
    public final Toolbar toolbar;

    protected FragmentMyProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnMoveToAddProduct, RecyclerView listMyProduct, TextView pageTitleTV,
        Toolbar toolbar) {
        // Parameters run in alphabetical field order; listMyProduct receives the view whose layout
        // id is list_myProduct.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMoveToAddProduct = btnMoveToAddProduct;
        this.listMyProduct = listMyProduct;
        this.pageTitleTV = pageTitleTV;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentMyProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root lends layout parameters, and attachToRoot decides whether the inflated view is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyProductBinding>inflateInternal(inflater, R.layout.fragment_my_product, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a root that is not yet in any container.
        return ViewDataBinding.<FragmentMyProductBinding>inflateInternal(inflater, R.layout.fragment_my_product, null, false, component);
    }

    public static FragmentMyProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_my_product layout.
        return (FragmentMyProductBinding)bind(component, view, R.layout.fragment_my_product);
    }
}
