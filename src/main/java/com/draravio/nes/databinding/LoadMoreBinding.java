/*
 * Typed access to the views of the load_more layout and to its one variable, vm, a GoodViewModel.
 * The inflate overloads create the layout and return its binding, and the bind overloads wrap a
 * view that is already inflated. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one. The concrete subclass supplies setVm and
 * the pass that applies values to views.
 */
package com.draravio.nes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draravio.nes.R;
import com.draravio.ui.good.GoodViewModel;

/**
 * Footer row of the goods list: the loading animation in ivTeemo.
 */
public abstract class LoadMoreBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivTeemo;
    @Bindable
    protected GoodViewModel mVm;

    protected LoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivTeemo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTeemo = ivTeemo;
    }
    public abstract void setVm(@Nullable GoodViewModel vm);

    @Nullable
    public GoodViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static LoadMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoadMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.load_more under root, attaching it only when
        // attachToRoot is true, and returns the binding for the inflated root.
        return androidx.databinding.ViewDataBinding.<LoadMoreBinding>inflateInternal(inflater, R.layout.load_more, root, attachToRoot, component);
    }
    @NonNull
    public static LoadMoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoadMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent the returned root is neither attached nor given a parent's layout params,
        // so the caller has to place it.
        return androidx.databinding.ViewDataBinding.<LoadMoreBinding>inflateInternal(inflater, R.layout.load_more, null, false, component);
    }
    public static LoadMoreBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoadMoreBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when view is the root of a load_more layout.
        return (LoadMoreBinding)bind(component, view, R.layout.load_more);
    }
}
