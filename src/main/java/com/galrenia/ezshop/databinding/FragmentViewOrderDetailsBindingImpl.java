/*
 * Connects the views of the order-details layout to the fields of its abstract binding, with a
 * rebind cycle that only tracks whether a rebind is pending. The static table gives 33 view ids
 * slots 1 to 33. The public constructor has mapBindings fill a 34-slot array, with slot 0 for the
 * root. The private constructor casts the slots in the base constructor's parameter order and then
 * marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the instance lock. The binding has no variables and observes no fields.
 */
package com.galrenia.ezshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrenia.ezshop.R;

/**
 * Binds R.layout.fragment_view_order_details. There are no variables and no observed fields.
 */
public class FragmentViewOrderDetailsBindingImpl extends FragmentViewOrderDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order in which these ids are put here; the constructor below
        // looks up each view by these numbers.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.guideline2, 2);
        sViewsWithIds.put(R.id.container1, 3);
        sViewsWithIds.put(R.id.txt1, 4);
        sViewsWithIds.put(R.id.orderIDTV, 5);
        sViewsWithIds.put(R.id.date, 6);
        sViewsWithIds.put(R.id.orderDateTV, 7);
        sViewsWithIds.put(R.id.status, 8);
        sViewsWithIds.put(R.id.orderStatusTV, 9);
        sViewsWithIds.put(R.id.orderTotalTV, 10);
        sViewsWithIds.put(R.id.container2, 11);
        sViewsWithIds.put(R.id.seller, 12);
        sViewsWithIds.put(R.id.marketNameTV, 13);
        sViewsWithIds.put(R.id.userNameTV, 14);
        sViewsWithIds.put(R.id.addressTV, 15);
        sViewsWithIds.put(R.id.paymentTypeTV, 16);
        sViewsWithIds.put(R.id.orderDeliveryTimeDummy, 17);
        sViewsWithIds.put(R.id.orderDeliveryTimeTV, 18);
        // Both contact entries are cast to TextView in the constructor, not to ImageView or
        // Button.
        sViewsWithIds.put(R.id.whatsappButton, 19);
        sViewsWithIds.put(R.id.callButton, 20);
        // This slot is cast to plain View, so the base field gets only the generic view methods.
        sViewsWithIds.put(R.id.view6, 21);
        // The only list in this layout; it is cast to RecyclerView.
        sViewsWithIds.put(R.id.list_order, 22);
        sViewsWithIds.put(R.id.container3, 23);
        sViewsWithIds.put(R.id.orderProductsSumTV, 24);
        sViewsWithIds.put(R.id.orderDeliveryTV, 25);
        sViewsWithIds.put(R.id.orderDiscountTV, 26);
        sViewsWithIds.put(R.id.orderSumTotalTV, 27);
        sViewsWithIds.put(R.id.orderNotesLayout, 28);
        sViewsWithIds.put(R.id.notesDummy, 29);
        sViewsWithIds.put(R.id.orderNotesTV, 30);
        sViewsWithIds.put(R.id.container5, 31);
        sViewsWithIds.put(R.id.btnChangeOrderStatus, 32);
        // The highest slot, 33, so the array needs 34 entries once the root's slot 0 is counted.
        sViewsWithIds.put(R.id.btnPrint, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentViewOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the root plus the 33 ids above; a smaller count would leave no room for the last
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentViewOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in the base constructor's parameter order, not slot order. For
        // example, the first argument is slot 15 (addressTV in the table), the second slot 32
        // (btnChangeOrderStatus) and the last slot 19 (whatsappButton). The 0 means no observed
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[19]
            );
        // Slot 0 is always the root, here a ConstraintLayout; casting it to another type would
        // throw.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's tag from the layout before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with bit 0 set, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, the all-ones starting value included, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change can never require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no expressions are bound to these
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
