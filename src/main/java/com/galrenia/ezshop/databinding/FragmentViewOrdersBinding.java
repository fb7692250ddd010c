/*
 * Gives typed access to the archive control and the two order lists of the orders screen, with
 * factory methods that build or attach the binding. The inflate and bind forms without a component
 * fill in DataBindingUtil's default component and delegate to the deprecated forms. Those forms
 * call inflateInternal, or the base bind, with R.layout.fragment_view_orders. A concrete subclass
 * passes the three views to the protected constructor, which stores them after super records the
 * root.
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
 * Holds the views of R.layout.fragment_view_orders.
 * Each field is set once in the constructor and is declared non-null.
 */
public abstract class FragmentViewOrdersBinding extends ViewDataBinding {
    /**
     * A TextView, not a Button, so any click handling must be set on it by the caller.
     */
    @NonNull
    public final TextView archiveButton;
    /**
     * One of two separate RecyclerViews; each needs its own adapter and layout manager.
     */
    @NonNull
    public final RecyclerView listMyCurrentOrders;
    @NonNull
    public final RecyclerView listMyNewOrders;

    /**
     * Parameters come in alphabetical order of the field names, so a subclass passing two
     * RecyclerViews in the wrong order would swap the lists without any error.
     */
    protected FragmentViewOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView archiveButton, RecyclerView listMyCurrentOrders, RecyclerView listMyNewOrders) {
        super(_bindingComponent, _root, _localFieldCount);
        this.archiveButton = archiveButton;
        this.listMyCurrentOrders = listMyCurrentOrders;
        this.listMyNewOrders = listMyNewOrders;
    }

    @NonNull
    public static FragmentViewOrdersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so the result matches the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewOrdersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go through unchanged; with attachToRoot false the view is not
        // added to root.
        return ViewDataBinding.<FragmentViewOrdersBinding>inflateInternal(inflater, R.layout.fragment_view_orders, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentViewOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent, not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewOrdersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the returned root sits in no container until the caller adds getRoot().
        return ViewDataBinding.<FragmentViewOrdersBinding>inflateInternal(inflater, R.layout.fragment_view_orders, null, false, component);
    }

    public static FragmentViewOrdersBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_view_orders.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentViewOrdersBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from this layout.
        return (FragmentViewOrdersBinding)bind(component, view, R.layout.fragment_view_orders);
    }
}
