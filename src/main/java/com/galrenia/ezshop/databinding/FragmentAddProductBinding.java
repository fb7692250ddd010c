/*
 * Gives the fragment_add_product layout a typed binding that exposes thirteen id-bearing views:
 * six EditTexts, a spinner, two buttons, two RecyclerViews, a horizontal scroll container and a
 * toolbar. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_add_product, and they use DataBindingUtil's default component when none is
 * given. bind wraps a view already inflated from that layout. FragmentAddProductBindingImpl finds
 * each view by id and passes them into the constructor in its parameter order.
 */
package com.galrenia.ezshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrenia.ezshop.R;

/**
 * Holds the views of R.layout.fragment_add_product.
 * Each field is set once in the constructor and is declared non-null.
 */
public abstract class FragmentAddProductBinding extends ViewDataBinding {
    /**
     * Comes from slot 6 of the implementation's array; enProductDescription comes from slot 7.
     */
    @NonNull
    public final EditText arProductDescription;
    /**
     * Comes from slot 9; btnSendCase comes from slot 13.
     */
    @NonNull
    public final Button btnAddImage;
    @NonNull
    public final Button btnSendCase;
    /**
     * Comes from slot 8 and is typed AppCompatSpinner.
     */
    @NonNull
    public final AppCompatSpinner categoriesSpinner;
    @NonNull
    public final EditText enProductDescription;
    /**
     * Comes from slot 11; it holds loadedImagesRV, which comes from slot 12.
     */
    @NonNull
    public final HorizontalScrollView imagesLayout;
    @NonNull
    public final RecyclerView loadedImagesRV;
    /**
     * The entry fields priceET, productNameAR, productNameEN and quantityET come from slots 5, 2,
     * 3 and 4.
     */
    @NonNull
    public final EditText priceET;
    @NonNull
    public final EditText productNameAR;
    @NonNull
    public final EditText productNameEN;
    @NonNull
    public final EditText quantityET;
    /**
     * The other RecyclerView, taken from slot 10.
     */
    @NonNull
    public final RecyclerView rcDataImageAddCase;
    /**
     * Comes from slot 1, the first id mapped in the layout.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters follow the alphabetical order of the fields, not slot order; the subclass passes
     * its casts in this exact sequence, so the two must change together.
     */
    protected FragmentAddProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText arProductDescription, Button btnAddImage, Button btnSendCase,
        AppCompatSpinner categoriesSpinner, EditText enProductDescription,
        HorizontalScrollView imagesLayout, RecyclerView loadedImagesRV, EditText priceET,
        EditText productNameAR, EditText productNameEN, EditText quantityET,
        RecyclerView rcDataImageAddCase, Toolbar toolbar) {
        // _localFieldCount is 0 from the subclass, because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.arProductDescription = arProductDescription;
        this.btnAddImage = btnAddImage;
        this.btnSendCase = btnSendCase;
        this.categoriesSpinner = categoriesSpinner;
        this.enProductDescription = enProductDescription;
        this.imagesLayout = imagesLayout;
        this.loadedImagesRV = loadedImagesRV;
        this.priceET = priceET;
        this.productNameAR = productNameAR;
        this.productNameEN = productNameEN;
        this.quantityET = quantityET;
        this.rcDataImageAddCase = rcDataImageAddCase;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree joins root or root only lends layout
        // parameters.
        return ViewDataBinding.<FragmentAddProductBinding>inflateInternal(inflater, R.layout.fragment_add_product, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false leave the returned root detached.
        return ViewDataBinding.<FragmentAddProductBinding>inflateInternal(inflater, R.layout.fragment_add_product, null, false, component);
    }

    public static FragmentAddProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails unless view was inflated from fragment_add_product.
        return (FragmentAddProductBinding)bind(component, view, R.layout.fragment_add_product);
    }
}
