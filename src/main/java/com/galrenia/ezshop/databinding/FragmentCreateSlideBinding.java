/*
 * Gives the fragment_create_slide layout a typed binding with two public views: the slide image
 * and a save control typed as TextView. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_create_slide, and it falls back to
 * DataBindingUtil's default component when none is passed. bind wraps a view already inflated from
 * that layout. FragmentCreateSlideBindingImpl locates both views and passes them in.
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
 * Holds the views of R.layout.fragment_create_slide.
 * Each field is set once in the constructor and is declared non-null.
 */
public abstract class FragmentCreateSlideBinding extends ViewDataBinding {
    /**
     * Comes from slot 2 in FragmentCreateSlideBindingImpl and is typed TextView rather than
     * Button.
     */
    @NonNull
    public final TextView saveBtn;
    /**
     * Comes from slot 1 in FragmentCreateSlideBindingImpl.
     */
    @NonNull
    public final ImageView slideImageBtn;

    /**
     * Parameters are saveBtn then slideImageBtn, the reverse of their slot order; the subclass
     * passes its casts in this same order.
     */
    protected FragmentCreateSlideBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView saveBtn, ImageView slideImageBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveBtn = saveBtn;
        this.slideImageBtn = slideImageBtn;
    }

    @NonNull
    public static FragmentCreateSlideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component spares callers from supplying one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateSlideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends layout parameters.
        return ViewDataBinding.<FragmentCreateSlideBinding>inflateInternal(inflater, R.layout.fragment_create_slide, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCreateSlideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateSlideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean the caller attaches the returned root.
        return ViewDataBinding.<FragmentCreateSlideBinding>inflateInternal(inflater, R.layout.fragment_create_slide, null, false, component);
    }

    public static FragmentCreateSlideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreateSlideBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails unless view was inflated from fragment_create_slide.
        return (FragmentCreateSlideBinding)bind(component, view, R.layout.fragment_create_slide);
    }
}
