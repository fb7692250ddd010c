/*
 * Concrete binding for fragment_add_product. The public constructor has mapBindings walk the
 * inflated tree into a 14-slot array and place each id listed in sViewsWithIds at its slot. The
 * private constructor casts thirteen of those slots into the parent's fields and keeps slot 0 as
 * the root NestedScrollView. The layout has no expressions, so the remaining methods only set,
 * report and clear the dirty flag.
 */
package com.galrenia.ezshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrenia.ezshop.R;

/**
 * Binds R.layout.fragment_add_product. There are no variables and no observed fields.
 */
public class FragmentAddProductBindingImpl extends FragmentAddProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 follow the order of the views here; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.productNameAR, 2);
        sViewsWithIds.put(R.id.productNameEN, 3);
        sViewsWithIds.put(R.id.quantityET, 4);
        sViewsWithIds.put(R.id.priceET, 5);
        sViewsWithIds.put(R.id.arProductDescription, 6);
        sViewsWithIds.put(R.id.enProductDescription, 7);
        sViewsWithIds.put(R.id.categoriesSpinner, 8);
        sViewsWithIds.put(R.id.btnAddImage, 9);
        sViewsWithIds.put(R.id.rcDataImageAddCase, 10);
        sViewsWithIds.put(R.id.imagesLayout, 11);
        sViewsWithIds.put(R.id.loadedImagesRV, 12);
        sViewsWithIds.put(R.id.btnSendCase, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootLayout;

    public FragmentAddProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 14 slots: the 13 mapped ids plus the root at 0. Adding an id to the map means
        // raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAddProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are passed in the parent's parameter order, not slot order: slot 6 comes first for
        // arProductDescription and slot 1 comes last for toolbar.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag the layout put on the root after mapBindings has used it; setRootTag then
        // ties the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and queues its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag, bit 0, replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id gives true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; only the flags reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
