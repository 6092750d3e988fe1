/*
 * Typed access to the mall_banner_item layout: the image view and a Banner variable, vm. setVm is
 * left to the concrete class, which stores the value in mVm and schedules the image to be rebound.
 * getVm reads mVm back and is null until a value is set. The inflate and bind overloads pass
 * DataBindingUtil's default component when none is given.
 */
package com.draravio.nes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draravio.nes.R;
import com.draravio.vo.Banner;

/**
 * Base for both mall_banner_item variants: a CardView root and the banner's image.
 */
public abstract class MallBannerItemBinding extends ViewDataBinding {
    /**
     * Receives the banner's photo path through BindingAdapters.bindImage in each pass where vm
     * changed or a full refresh is pending.
     */
    @NonNull
    public final android.widget.ImageView image;
    /**
     * Write it only through setVm, which sets the dirty bit; assigning the field directly sets no
     * flag, so the image would not be rebound.
     */
    @Bindable
    protected Banner mVm;

    protected MallBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    public abstract void setVm(@Nullable Banner vm);

    @Nullable
    public Banner getVm() {
        return mVm;
    }

    @NonNull
    public static MallBannerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MallBannerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.mall_banner_item under root, attaching it only when attachToRoot is
        // true.
        return androidx.databinding.ViewDataBinding.<MallBannerItemBinding>inflateInternal(inflater, R.layout.mall_banner_item, root, attachToRoot, component);
    }
    @NonNull
    public static MallBannerItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MallBannerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the caller attaches the returned root, for example as a list item.
        return androidx.databinding.ViewDataBinding.<MallBannerItemBinding>inflateInternal(inflater, R.layout.mall_banner_item, null, false, component);
    }
    public static MallBannerItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MallBannerItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for the root of a mall_banner_item layout.
        return (MallBannerItemBinding)bind(component, view, R.layout.mall_banner_item);
    }
}
