/*
 * Connects the views of the settings screen layout to the fields of FragmentSettingsBinding and
 * tracks whether a rebind is pending. The static table gives each view id a slot. mapBindings
 * fills an array of 21 views from the inflated root, and the private constructor casts the slots
 * and hands them to the superclass. The root layout takes slot 0 and is not in the table. A single
 * dirty flag, guarded by the object's lock, is set by invalidateAll and cleared by
 * executeBindings, which writes nothing to the views.
 */
package com.galrenia.ezshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrenia.ezshop.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids below take slots 1 to 20, and slot 0 stays free for the root layout. That is why
        // the array size passed to mapBindings is 21, one more than the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.pageTitleTV, 2);
        sViewsWithIds.put(R.id.guideline2, 3);
        sViewsWithIds.put(R.id.categoriesBtn, 4);
        sViewsWithIds.put(R.id.slidesBtn, 5);
        sViewsWithIds.put(R.id.promosBtn, 6);
        sViewsWithIds.put(R.id.deliverySwitch, 7);
        sViewsWithIds.put(R.id.pickupSwitch, 8);
        sViewsWithIds.put(R.id.socialBtn, 9);
        sViewsWithIds.put(R.id.languageBtn, 10);
        sViewsWithIds.put(R.id.aboutBtn, 11);
        sViewsWithIds.put(R.id.privacyBtn, 12);
        sViewsWithIds.put(R.id.termsBtn, 13);
        sViewsWithIds.put(R.id.btnLogout, 14);
        sViewsWithIds.put(R.id.instagramButton, 15);
        sViewsWithIds.put(R.id.twitterButton, 16);
        sViewsWithIds.put(R.id.snapchatButton, 17);
        sViewsWithIds.put(R.id.facebookButton, 18);
        sViewsWithIds.put(R.id.whatsappButton, 19);
        sViewsWithIds.put(R.id.tiktokButton, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: bindings[11] for
        // aboutBtn comes first and bindings[14] for btnLogout second. Any change to the table
        // means re-checking each cast here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout once mapBindings has read the views; setRootTag then
        // ties this binding to the inflated root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so 0x1 marks everything dirty; requestRebind then schedules
                // executeBindings.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
