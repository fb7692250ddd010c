/*
 * Gives typed access to the six text views of the promo details layout, with factory methods that
 * build or attach the binding. The forms without a component pass DataBindingUtil's default
 * component to the deprecated forms, which call inflateInternal, or the base bind, with
 * R.layout.fragment_view_promo. A concrete subclass passes the six views to the protected
 * constructor, which stores them once super has recorded the root and observed-field count.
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

import com.galrenia.ezshop.R;

/**
 * Holds the views of R.layout.fragment_view_promo.
 * Each field is set once in the constructor and is declared non-null.
 */
public abstract class FragmentViewPromoBinding extends ViewDataBinding {
    @NonNull
    public final TextView discountTV;
    /**
     * Also a TextView; nothing in the type sets it apart from the display fields.
     */
    @NonNull
    public final TextView editBtn;
    @NonNull
    public final TextView expiryDateTV;
    @NonNull
    public final TextView promoCodeTV;
    @NonNull
    public final TextView promoTypeTV;
    @NonNull
    public final TextView usageLimitTV;

    /**
     * All six parameters are TextViews in alphabetical order of field name, so a misordered
     * argument would compile and put text in the wrong place.
     */
    protected FragmentViewPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView discountTV, TextView editBtn, TextView expiryDateTV, TextView promoCodeTV,
        TextView promoTypeTV, TextView usageLimitTV) {
        // super records the root and the count before the fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.discountTV = discountTV;
        this.editBtn = editBtn;
        this.expiryDateTV = expiryDateTV;
        this.promoCodeTV = promoCodeTV;
        this.promoTypeTV = promoTypeTV;
        this.usageLimitTV = usageLimitTV;
    }

    @NonNull
    public static FragmentViewPromoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; the result is the same as the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewPromoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through with the layout id; when false, root does not
        // receive the view.
        return ViewDataBinding.<FragmentViewPromoBinding>inflateInternal(inflater, R.layout.fragment_view_promo, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentViewPromoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewPromoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The returned root has no parent, so the caller must add getRoot() to a container.
        return ViewDataBinding.<FragmentViewPromoBinding>inflateInternal(inflater, R.layout.fragment_view_promo, null, false, component);
    }

    public static FragmentViewPromoBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_view_promo.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentViewPromoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view from this layout.
        return (FragmentViewPromoBinding)bind(component, view, R.layout.fragment_view_promo);
    }
}
