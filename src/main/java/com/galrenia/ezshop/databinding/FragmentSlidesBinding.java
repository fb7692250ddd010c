/*
 * Holds the five views of the fragment_slides layout as public final fields and offers static ways
 * to inflate that layout or attach to an existing root view. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_slides, using DataBindingUtil's default component when
 * none is given. bind casts the result of the superclass's bind to this type.
 */
package com.galrenia.ezshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrenia.ezshop.R;

public abstract class FragmentSlidesBinding extends ViewDataBinding {
    @NonNull
    public final TextView addBannerBtn;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final TextView pageTitleTV;
    @NonNull
    public final RecyclerView slidesRV;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters arrive in field order. A subclass must pass the view that matches each name,
     * since two share the TextView type and a swap would still compile.
     */
    protected FragmentSlidesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addBannerBtn, Guideline guideline2, TextView pageTitleTV, RecyclerView slidesRV,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBannerBtn = addBannerBtn;
        this.guideline2 = guideline2;
        this.pageTitleTV = pageTitleTV;
        this.slidesRV = slidesRV;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentSlidesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSlidesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSlidesBinding>inflateInternal(inflater, R.layout.fragment_slides, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSlidesBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload that passes a null parent and false, so the inflated view is
        // not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSlidesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSlidesBinding>inflateInternal(inflater, R.layout.fragment_slides, null, false, component);
    }

    public static FragmentSlidesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSlidesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_slides layout; the cast assumes the returned
        // binding is of this type.
        return (FragmentSlidesBinding)bind(component, view, R.layout.fragment_slides);
    }
}
