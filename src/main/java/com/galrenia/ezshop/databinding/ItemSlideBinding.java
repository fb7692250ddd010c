/*
 * Exposes the slide image and its delete button from item_slide as typed fields, built only
 * through the static inflate and bind factories. Each factory goes to ViewDataBinding, which
 * inflates or finds the layout and creates the concrete binding. That binding's constructor then
 * passes the two views up to this constructor. The non-deprecated overloads only add
 * DataBindingUtil's default component before delegating.
 */
package com.galrenia.ezshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrenia.ezshop.R;

/**
 * Holds the views of R.layout.item_slide.
 * Each field is set once in the constructor and is declared non-null.
 */
public abstract class ItemSlideBinding extends ViewDataBinding {
    @NonNull
    public final ImageView deleteSlideBtn;
    @NonNull
    public final ImageView slideImageIV;

    /**
     * _localFieldCount is handed to ViewDataBinding for its observed-field slots; the generated
     * subclass passes 0.
     */
    protected ItemSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView deleteSlideBtn, ImageView slideImageIV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteSlideBtn = deleteSlideBtn;
        this.slideImageIV = slideImageIV;
    }

    @NonNull
    public static ItemSlideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSlideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<ItemSlideBinding>inflateInternal(inflater, R.layout.item_slide, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSlideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSlideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attach, so the view is returned detached.
        return ViewDataBinding.<ItemSlideBinding>inflateInternal(inflater, R.layout.item_slide, null, false, component);
    }

    public static ItemSlideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSlideBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view that was already inflated from item_slide.
        return (ItemSlideBinding)bind(component, view, R.layout.item_slide);
    }
}
