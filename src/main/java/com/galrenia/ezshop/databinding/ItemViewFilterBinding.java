/*
 * Holds the delete icon and name text of item_view_filter as typed fields and builds them only
 * through the static factories. Every inflate or bind call is passed to ViewDataBinding, which
 * inflates or matches the layout and makes the concrete binding. The concrete binding's
 * constructor gives the found ImageView and TextView to this constructor. Component-free overloads
 * supply DataBindingUtil's default component and call the deprecated ones.
 */
package com.galrenia.ezshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrenia.ezshop.R;

/**
 * Holds the views of R.layout.item_view_filter.
 * Each field is set once in the constructor and is declared non-null.
 */
public abstract class ItemViewFilterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView deleteFilter;
    @NonNull
    public final TextView filterName;

    /**
     * _localFieldCount is forwarded so ViewDataBinding can track that many observed fields; the
     * generated subclass passes 0.
     */
    protected ItemViewFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView deleteFilter, TextView filterName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteFilter = deleteFilter;
        this.filterName = filterName;
    }

    @NonNull
    public static ItemViewFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view joins root; with false root gives only layout
        // parameters.
        return ViewDataBinding.<ItemViewFilterBinding>inflateInternal(inflater, R.layout.item_view_filter, root, attachToRoot, component);
    }

    @NonNull
    public static ItemViewFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach: the inflated view is returned standalone.
        return ViewDataBinding.<ItemViewFilterBinding>inflateInternal(inflater, R.layout.item_view_filter, null, false, component);
    }

    public static ItemViewFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for a view already inflated from item_view_filter rather than
        // inflating again.
        return (ItemViewFilterBinding)bind(component, view, R.layout.item_view_filter);
    }
}
