/*
 * Gives the fragment_archive_orders layout a typed binding that exposes its RecyclerView, a
 * constraint guideline and the toolbar. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_archive_orders, and the overloads without
 * a component pass DataBindingUtil's default. bind wraps a view already inflated from that layout.
 * The constructor is protected, so a subclass must locate the three views and pass them in.
 */
package com.galrenia.ezshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrenia.ezshop.R;

/**
 * Holds the views of R.layout.fragment_archive_orders.
 * Each field is set once in the constructor and is declared non-null.
 */
public abstract class FragmentArchiveOrdersBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView archiveOrdersRV;
    /**
     * A Guideline only positions other views in its ConstraintLayout and draws nothing.
     */
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Arguments arrive in the order archiveOrdersRV, guideline2, toolbar, and each is stored
     * unchanged, so a caller that passes them in another order would set the wrong field.
     */
    protected FragmentArchiveOrdersBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView archiveOrdersRV, Guideline guideline2,
        Toolbar toolbar) {
        // _localFieldCount tells ViewDataBinding how many observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.archiveOrdersRV = archiveOrdersRV;
        this.guideline2 = guideline2;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentArchiveOrdersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentArchiveOrdersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<FragmentArchiveOrdersBinding>inflateInternal(inflater, R.layout.fragment_archive_orders, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentArchiveOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentArchiveOrdersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false means the caller attaches the returned root.
        return ViewDataBinding.<FragmentArchiveOrdersBinding>inflateInternal(inflater, R.layout.fragment_archive_orders, null, false, component);
    }

    public static FragmentArchiveOrdersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentArchiveOrdersBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails unless view was inflated from fragment_archive_orders.
        return (FragmentArchiveOrdersBinding)bind(component, view, R.layout.fragment_archive_orders);
    }
}
