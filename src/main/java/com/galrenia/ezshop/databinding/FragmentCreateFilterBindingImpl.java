/*
 * Binds the create-filter layout, whose root is a NestedScrollView rather than a ConstraintLayout.
 * mapBindings fills a fifteen-slot array; slot 0 becomes the root field, and slots 1 to 14 are
 * cast and passed to FragmentCreateFilterBinding in its parameter order. After the root is tagged,
 * invalidateAll sets the single flag word and requests a rebind, and executeBindings clears it
 * under the same lock. Nothing is observed and no variable is kept, so a rebind changes no view.
 */
package com.galrenia.ezshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrenia.ezshop.R;

public class FragmentCreateFilterBindingImpl extends FragmentCreateFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.pageTitleTV, 2);
        sViewsWithIds.put(R.id.guideline2, 3);
        sViewsWithIds.put(R.id.filterTitleET, 4);
        sViewsWithIds.put(R.id.filterTypeSP, 5);
        sViewsWithIds.put(R.id.maxOptionsET, 6);
        sViewsWithIds.put(R.id.requiredSwitch, 7);
        sViewsWithIds.put(R.id.optionsRV, 8);
        sViewsWithIds.put(R.id.addOptionLayout, 9);
        sViewsWithIds.put(R.id.optionNameARET, 10);
        sViewsWithIds.put(R.id.optionNameENET, 11);
        sViewsWithIds.put(R.id.optionPriceET, 12);
        sViewsWithIds.put(R.id.addOptionBtn, 13);
        // Example trace: addFilterBtn maps to 14, so bindings[14] is cast to TextView and becomes
        // the first view argument below, matching addFilterBtn's first place in the base
        // constructor.
        sViewsWithIds.put(R.id.addFilterBtn, 14);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootLayout;

    private long mDirtyFlags = -1L;

    public FragmentCreateFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots are the fourteen ids above plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCreateFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The cast must match the layout's top element; if that element's type differs, this line
        // throws ClassCastException.
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing, because this layout has no variables to
        // receive a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
