/*
 * Gives typed access to the views of one filter-option layout, with factory methods that build or
 * attach the binding. The forms without a component pass DataBindingUtil's default component to
 * the deprecated forms, which call inflateInternal, or the base bind, with
 * R.layout.item_add_filter_option. A concrete subclass passes three TextViews and one ImageView to
 * the protected constructor, which stores them once super has recorded the root.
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
 * Holds the views of R.layout.item_add_filter_option.
 * Each field is set once in the constructor and is declared non-null.
 */
public abstract class ItemAddFilterOptionBinding extends ViewDataBinding {
    /**
     * Paired with optionNameENTV; the two are separate views, so each text must be set on its own.
     */
    @NonNull
    public final TextView optionNameARTV;
    @NonNull
    public final TextView optionNameENTV;
    @NonNull
    public final TextView optionPriceTV;
    /**
     * The only ImageView here; a click listener on it must be attached by the caller.
     */
    @NonNull
    public final ImageView removeOption;

    /**
     * Parameters are in alphabetical order of field name; the three TextViews can be swapped by
     * mistake without any error.
     */
    protected ItemAddFilterOptionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView optionNameARTV, TextView optionNameENTV,
        TextView optionPriceTV, ImageView removeOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionNameARTV = optionNameARTV;
        this.optionNameENTV = optionNameENTV;
        this.optionPriceTV = optionPriceTV;
        this.removeOption = removeOption;
    }

    @NonNull
    public static ItemAddFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so the result matches the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot false, the view is returned unattached and can be added
        // by the caller.
        return ViewDataBinding.<ItemAddFilterOptionBinding>inflateInternal(inflater, R.layout.item_add_filter_option, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAddFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The new root has no parent until the caller adds getRoot() to a container.
        return ViewDataBinding.<ItemAddFilterOptionBinding>inflateInternal(inflater, R.layout.item_add_filter_option, null, false, component);
    }

    public static ItemAddFilterOptionBinding bind(@NonNull View view) {
        // For a view already inflated from item_add_filter_option.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddFilterOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this layout.
        return (ItemAddFilterOptionBinding)bind(component, view, R.layout.item_add_filter_option);
    }
}
