/*
 * Gives typed access to the views of the settings screen, with factory methods that inflate the
 * layout or attach to a view already inflated from it. The inflate and bind forms without a
 * component pass DataBindingUtil's default component to the forms that take one. Those forms call
 * inflateInternal, or the base bind, with R.layout.fragment_settings and cast the result to this
 * type. A concrete subclass hands the views to the protected constructor, which stores them after
 * super has recorded the root and the observed-field count.
 */
package com.galrenia.ezshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrenia.ezshop.R;

/**
 * Holds the views of R.layout.fragment_settings.
 * Each field is set once in the constructor and is declared non-null.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final TextView aboutBtn;
    /**
     * Only entry in this set typed as Button; the other clickable text entries are TextViews and
     * the social links are ImageViews.
     */
    @NonNull
    public final Button btnLogout;
    @NonNull
    public final TextView categoriesBtn;
    /**
     * Paired with pickupSwitch, the only two SwitchCompat fields, so each offers its own on/off
     * state.
     */
    @NonNull
    public final SwitchCompat deliverySwitch;
    @NonNull
    public final ImageView facebookButton;
    /**
     * A ConstraintLayout Guideline positions other views and draws nothing itself.
     */
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final ImageView instagramButton;
    @NonNull
    public final TextView languageBtn;
    @NonNull
    public final TextView pageTitleTV;
    @NonNull
    public final SwitchCompat pickupSwitch;
    @NonNull
    public final TextView privacyBtn;
    @NonNull
    public final TextView promosBtn;
    @NonNull
    public final TextView slidesBtn;
    @NonNull
    public final ImageView snapchatButton;
    @NonNull
    public final TextView socialBtn;
    @NonNull
    public final TextView termsBtn;
    @NonNull
    public final ImageView tiktokButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView twitterButton;
    @NonNull
    public final ImageView whatsappButton;

    /**
     * Parameters follow the field names in alphabetical order. A subclass must pass the views in
     * exactly this order, because each argument is stored as it is, without any type or null
     * check.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView aboutBtn, Button btnLogout, TextView categoriesBtn, SwitchCompat deliverySwitch,
        ImageView facebookButton, Guideline guideline2, ImageView instagramButton,
        TextView languageBtn, TextView pageTitleTV, SwitchCompat pickupSwitch, TextView privacyBtn,
        TextView promosBtn, TextView slidesBtn, ImageView snapchatButton, TextView socialBtn,
        TextView termsBtn, ImageView tiktokButton, Toolbar toolbar, ImageView twitterButton,
        ImageView whatsappButton) {
        // super takes the root and the observed-field count before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutBtn = aboutBtn;
        this.btnLogout = btnLogout;
        this.categoriesBtn = categoriesBtn;
        this.deliverySwitch = deliverySwitch;
        this.facebookButton = facebookButton;
        this.guideline2 = guideline2;
        this.instagramButton = instagramButton;
        this.languageBtn = languageBtn;
        this.pageTitleTV = pageTitleTV;
        this.pickupSwitch = pickupSwitch;
        this.privacyBtn = privacyBtn;
        this.promosBtn = promosBtn;
        this.slidesBtn = slidesBtn;
        this.snapchatButton = snapchatButton;
        this.socialBtn = socialBtn;
        this.termsBtn = termsBtn;
        this.tiktokButton = tiktokButton;
        this.toolbar = toolbar;
        this.twitterButton = twitterButton;
        this.whatsappButton = whatsappButton;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so callers that never set one get the same
        // result as the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Hands root and attachToRoot through with the layout id; when attachToRoot is false the
        // new view is returned without being added to root.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, by way of the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and false, the new view belongs to no container, so the caller must
        // add getRoot() wherever it is shown.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
    }

    public static FragmentSettingsBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_settings, such as the one a fragment gets back
        // from onCreateView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view came from this layout.
        return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
    }
}
