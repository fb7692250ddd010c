/*
 * Gives typed access to the add-promo text view and the promos RecyclerView of
 * R.layout.fragment_manage_promos. Static methods get the binding by inflating that layout or by
 * wrapping an already inflated root. Each inflate overload ends in ViewDataBinding.inflateInternal
 * and each bind overload in ViewDataBinding.bind; the forms without a component pass
 * DataBindingUtil.getDefaultComponent(). The list's adapter and layout manager are not set here.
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
 * Holds the views of R.layout.fragment_manage_promos.
 * Each field is set once in the constructor and is declared non-null.
 */
public abstract class FragmentManagePromosBinding extends ViewDataBinding {
    @NonNull
    public final TextView addPromoBtn;
    @NonNull
    public final RecyclerView promosRV;

    protected FragmentManagePromosBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView addPromoBtn, RecyclerView promosRV) {
        // _localFieldCount goes to ViewDataBinding, which uses it to size the slots for observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.addPromoBtn = addPromoBtn;
        this.promosRV = promosRV;
    }

    @NonNull
    public static FragmentManagePromosBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only lends
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentManagePromosBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentManagePromosBinding>inflateInternal(inflater, R.layout.fragment_manage_promos, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentManagePromosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentManagePromosBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, leaving the caller to place the returned root.
        return ViewDataBinding.<FragmentManagePromosBinding>inflateInternal(inflater, R.layout.fragment_manage_promos, null, false, component);
    }

    public static FragmentManagePromosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentManagePromosBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a fragment_manage_promos layout.
        return (FragmentManagePromosBinding)bind(component, view, R.layout.fragment_manage_promos);
    }
}
