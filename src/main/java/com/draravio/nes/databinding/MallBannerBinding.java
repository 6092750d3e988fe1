/*
 * Typed access to the mall_banner layout, whose root RecyclerView is exposed as bannerList; no
 * variables are declared. The inflate overloads create the layout, the bind overloads wrap an
 * existing view, and overloads without a component use DataBindingUtil's default one. Anything
 * shown in bannerList has to be set on it directly, since the binding writes nothing to it.
 */
package com.draravio.nes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draravio.nes.R;

/**
 * Header row of the goods list: the horizontal banner RecyclerView is the root.
 */
public abstract class MallBannerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bannerList;

    protected MallBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView bannerList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerList = bannerList;
    }

    @NonNull
    public static MallBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MallBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.mall_banner selects the layout, and the result is the binding for its root.
        return androidx.databinding.ViewDataBinding.<MallBannerBinding>inflateInternal(inflater, R.layout.mall_banner, root, attachToRoot, component);
    }
    @NonNull
    public static MallBannerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MallBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The view is neither attached nor sized by a parent, so the caller places the returned
        // root.
        return androidx.databinding.ViewDataBinding.<MallBannerBinding>inflateInternal(inflater, R.layout.mall_banner, null, false, component);
    }
    public static MallBannerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MallBannerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on view being the root of a mall_banner layout.
        return (MallBannerBinding)bind(component, view, R.layout.mall_banner);
    }
}
