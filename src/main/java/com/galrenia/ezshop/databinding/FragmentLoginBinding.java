/*
 * Gives typed access to the three edit fields, the login button and the terms text of the login
 * layout. Static methods get the binding by inflating R.layout.fragment_login or by wrapping an
 * inflated root. inflate overloads go through ViewDataBinding.inflateInternal and bind overloads
 * through ViewDataBinding.bind; forms without a component argument pass
 * DataBindingUtil.getDefaultComponent(). No input is read and no listener is set here; only view
 * references are handed out.
 */
package com.galrenia.ezshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrenia.ezshop.R;

/**
 * Holds the views of R.layout.fragment_login.
 * Each field is set once in the constructor and is declared non-null.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final EditText domainET;
    @NonNull
    public final Button loginBtn;
    @NonNull
    public final EditText passwordET;
    @NonNull
    public final TextView termsTV;
    @NonNull
    public final EditText userNameET;

    /**
     * The views arrive in alphabetical field order, not layout order, so a subclass must pass each
     * one in the matching position.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText domainET, Button loginBtn, EditText passwordET, TextView termsTV,
        EditText userNameET) {
        super(_bindingComponent, _root, _localFieldCount);
        this.domainET = domainET;
        this.loginBtn = loginBtn;
        this.passwordET = passwordET;
        this.termsTV = termsTV;
        this.userNameET = userNameET;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only lends layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the returned root is not attached to any container.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }

    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
    }
}
