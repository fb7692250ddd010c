/*
 * Exposes thirty-three views of the fragment_view_order_details layout as public final fields of a
 * data binding. Most are TextViews, alongside two buttons, several layout containers, a
 * RecyclerView, a guideline, a toolbar and a plain View. A subclass maps the inflated views and
 * hands them to the protected constructor, which only stores them. The static inflate overloads
 * all end in inflateInternal with that layout resource, taking DataBindingUtil's default component
 * when none is passed. bind attaches to a root view already inflated from the layout.
 */
package com.galrenia.ezshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrenia.ezshop.R;

public abstract class FragmentViewOrderDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressTV;
    @NonNull
    public final Button btnChangeOrderStatus;
    @NonNull
    public final Button btnPrint;
    @NonNull
    public final TextView callButton;
    /**
     * container1 and container3 are ConstraintLayouts while container2 and container5 are
     * LinearLayouts; code that casts them or adds children must respect these types.
     */
    @NonNull
    public final ConstraintLayout container1;
    @NonNull
    public final LinearLayout container2;
    @NonNull
    public final ConstraintLayout container3;
    @NonNull
    public final LinearLayout container5;
    @NonNull
    public final TextView date;
    @NonNull
    public final Guideline guideline2;
    /**
     * The order list is a RecyclerView, so an adapter and a layout manager must be set on it
     * before any rows appear.
     */
    @NonNull
    public final RecyclerView listOrder;
    @NonNull
    public final TextView marketNameTV;
    @NonNull
    public final TextView notesDummy;
    @NonNull
    public final TextView orderDateTV;
    @NonNull
    public final TextView orderDeliveryTV;
    @NonNull
    public final TextView orderDeliveryTimeDummy;
    @NonNull
    public final TextView orderDeliveryTimeTV;
    @NonNull
    public final TextView orderDiscountTV;
    @NonNull
    public final TextView orderIDTV;
    @NonNull
    public final LinearLayout orderNotesLayout;
    @NonNull
    public final TextView orderNotesTV;
    @NonNull
    public final TextView orderProductsSumTV;
    @NonNull
    public final TextView orderStatusTV;
    @NonNull
    public final TextView orderSumTotalTV;
    @NonNull
    public final TextView orderTotalTV;
    @NonNull
    public final TextView paymentTypeTV;
    @NonNull
    public final TextView seller;
    @NonNull
    public final TextView status;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txt1;
    @NonNull
    public final TextView userNameTV;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View view6;
    @NonNull
    public final TextView whatsappButton;

    /**
     * Parameters arrive in the same order as the fields are declared. Twenty-two of them are
     * TextView, so a subclass that passes two of those in swapped order still compiles but wires
     * the wrong views.
     */
    protected FragmentViewOrderDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView addressTV, Button btnChangeOrderStatus, Button btnPrint,
        TextView callButton, ConstraintLayout container1, LinearLayout container2,
        ConstraintLayout container3, LinearLayout container5, TextView date, Guideline guideline2,
        RecyclerView listOrder, TextView marketNameTV, TextView notesDummy, TextView orderDateTV,
        TextView orderDeliveryTV, TextView orderDeliveryTimeDummy, TextView orderDeliveryTimeTV,
        TextView orderDiscountTV, TextView orderIDTV, LinearLayout orderNotesLayout,
        TextView orderNotesTV, TextView orderProductsSumTV, TextView orderStatusTV,
        TextView orderSumTotalTV, TextView orderTotalTV, TextView paymentTypeTV, TextView seller,
        TextView status, Toolbar toolbar, TextView txt1, TextView userNameTV, View view6,
        TextView whatsappButton) {
        // @NonNull is only an annotation; the assignments below store whatever the subclass
        // passes, including null.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTV = addressTV;
        this.btnChangeOrderStatus = btnChangeOrderStatus;
        this.btnPrint = btnPrint;
        this.callButton = callButton;
        this.container1 = container1;
        this.container2 = container2;
        this.container3 = container3;
        this.container5 = container5;
        this.date = date;
        this.guideline2 = guideline2;
        this.listOrder = listOrder;
        this.marketNameTV = marketNameTV;
        this.notesDummy = notesDummy;
        this.orderDateTV = orderDateTV;
        this.orderDeliveryTV = orderDeliveryTV;
        this.orderDeliveryTimeDummy = orderDeliveryTimeDummy;
        this.orderDeliveryTimeTV = orderDeliveryTimeTV;
        this.orderDiscountTV = orderDiscountTV;
        this.orderIDTV = orderIDTV;
        this.orderNotesLayout = orderNotesLayout;
        this.orderNotesTV = orderNotesTV;
        this.orderProductsSumTV = orderProductsSumTV;
        this.orderStatusTV = orderStatusTV;
        this.orderSumTotalTV = orderSumTotalTV;
        this.orderTotalTV = orderTotalTV;
        this.paymentTypeTV = paymentTypeTV;
        this.seller = seller;
        this.status = status;
        this.toolbar = toolbar;
        this.txt1 = txt1;
        this.userNameTV = userNameTV;
        this.view6 = view6;
        this.whatsappButton = whatsappButton;
    }

    @NonNull
    public static FragmentViewOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root; when it is false, root
        // only lends its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentViewOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_view_order_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentViewOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and has no parent layout
        // parameters.
        return ViewDataBinding.<FragmentViewOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_view_order_details, null, false, component);
    }

    public static FragmentViewOrderDetailsBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_view_order_details layout, since the cast in the
        // overload below assumes it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentViewOrderDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentViewOrderDetailsBinding)bind(component, view, R.layout.fragment_view_order_details);
    }
}
