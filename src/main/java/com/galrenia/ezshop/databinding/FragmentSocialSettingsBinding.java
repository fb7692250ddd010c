/*
 * Exposes the eleven views of the fragment_social_settings layout as public final fields: seven
 * text inputs, two text views, a guideline and a toolbar. It also provides static factories for
 * the binding. The inflate overloads route through inflateInternal with that layout resource,
 * taking the component from DataBindingUtil by default. bind wraps a view already inflated from
 * the same layout.
 */
package com.galrenia.ezshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrenia.ezshop.R;

public abstract class FragmentSocialSettingsBinding extends ViewDataBinding {
    @NonNull
    public final EditText emailET;
    @NonNull
    public final EditText facebookET;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final EditText instagramET;
    @NonNull
    public final TextView pageTitleTV;
    @NonNull
    public final TextView saveBtn;
    @NonNull
    public final EditText snapChatET;
    @NonNull
    public final EditText tiktokET;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final EditText twitterET;
    @NonNull
    public final EditText whatsappET;

    /**
     * Seven parameters are EditText, so the compiler cannot catch a swapped pair. Callers must
     * pass each input in the same order as the fields above, which is alphabetical by name.
     */
    protected FragmentSocialSettingsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText emailET, EditText facebookET, Guideline guideline2,
        EditText instagramET, TextView pageTitleTV, TextView saveBtn, EditText snapChatET,
        EditText tiktokET, Toolbar toolbar, EditText twitterET, EditText whatsappET) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailET = emailET;
        this.facebookET = facebookET;
        this.guideline2 = guideline2;
        this.instagramET = instagramET;
        this.pageTitleTV = pageTitleTV;
        this.saveBtn = saveBtn;
        this.snapChatET = snapChatET;
        this.tiktokET = tiktokET;
        this.toolbar = toolbar;
        this.twitterET = twitterET;
        this.whatsappET = whatsappET;
    }

    @NonNull
    public static FragmentSocialSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The tree is added to root only when attachToRoot is true; otherwise root just supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSocialSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSocialSettingsBinding>inflateInternal(inflater, R.layout.fragment_social_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSocialSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSocialSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the root view comes back unattached and without
        // parent layout parameters.
        return ViewDataBinding.<FragmentSocialSettingsBinding>inflateInternal(inflater, R.layout.fragment_social_settings, null, false, component);
    }

    public static FragmentSocialSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSocialSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_social_settings layout for the cast to this type
        // to hold.
        return (FragmentSocialSettingsBinding)bind(component, view, R.layout.fragment_social_settings);
    }
}
