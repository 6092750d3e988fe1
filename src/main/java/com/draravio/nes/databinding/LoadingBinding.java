/*
 * Typed access to the loading layout, which has no named views and no variables, so the binding
 * holds only its root. inflate creates the layout, with or without a parent, and bind wraps an
 * existing view. Overloads without a component fall back to DataBindingUtil's default component.
 */
package com.draravio.nes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draravio.nes.R;

/**
 * The loading layout: a ProgressBar in a FrameLayout, with no variables.
 */
public abstract class LoadingBinding extends ViewDataBinding {

    protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The count passed up is the number of observable fields the subclass watches;
        // LoadingBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root at once; with false, root only
        // supplies layout params.
        return androidx.databinding.ViewDataBinding.<LoadingBinding>inflateInternal(inflater, R.layout.loading, root, attachToRoot, component);
    }
    @NonNull
    public static LoadingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller adds the returned root to a container itself.
        return androidx.databinding.ViewDataBinding.<LoadingBinding>inflateInternal(inflater, R.layout.loading, null, false, component);
    }
    public static LoadingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoadingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only if view is the root of a loading layout.
        return (LoadingBinding)bind(component, view, R.layout.loading);
    }
}
