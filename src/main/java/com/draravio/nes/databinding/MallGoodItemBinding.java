/*
 * Declares the binding type for the mall_good_item layout. It keeps final references to ten views
 * handed in by a subclass constructor, and the @Bindable GoodDto model in mVm, which only a
 * subclass's setVm writes. The static inflate and bind helpers all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.mall_good_item. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.draravio.nes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draravio.nes.R;
import com.draravio.vo.GoodDto;

public abstract class MallGoodItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cvItem;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.LinearLayout llLike;
    @NonNull
    public final android.widget.LinearLayout llOther;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.TextView rating;
    @NonNull
    public final com.varunest.sparkbutton.SparkButton starButton;
    @NonNull
    public final android.widget.TextView summary;
    @NonNull
    public final android.widget.ImageView tagNew;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Read through getVm. It is null until setVm is first called, and it may be set back to null
     * afterwards.
     */
    @Bindable
    protected GoodDto mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * are stored exactly as given, with no null checks here.
     */
    protected MallGoodItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvItem
        , android.widget.ImageView image
        , android.widget.LinearLayout llLike
        , android.widget.LinearLayout llOther
        , android.widget.TextView price
        , android.widget.TextView rating
        , com.varunest.sparkbutton.SparkButton starButton
        , android.widget.TextView summary
        , android.widget.ImageView tagNew
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvItem = cvItem;
        this.image = image;
        this.llLike = llLike;
        this.llOther = llOther;
        this.price = price;
        this.rating = rating;
        this.starButton = starButton;
        this.summary = summary;
        this.tagNew = tagNew;
        this.title = title;
    }
    public abstract void setVm(@Nullable GoodDto vm);

    @Nullable
    public GoodDto getVm() {
        return mVm;
    }

    @NonNull
    public static MallGoodItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component. attachToRoot decides
        // whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MallGoodItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<MallGoodItemBinding>inflateInternal(inflater, R.layout.mall_good_item, root, attachToRoot, component);
    }
    @NonNull
    public static MallGoodItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MallGoodItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view is not attached and gets no layout params from a
        // parent, so the caller has to add it to a container itself.
        return androidx.databinding.ViewDataBinding.<MallGoodItemBinding>inflateInternal(inflater, R.layout.mall_good_item, null, false, component);
    }
    public static MallGoodItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MallGoodItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the library's result to this type, looking the layout up by
        // R.layout.mall_good_item.
        return (MallGoodItemBinding)bind(component, view, R.layout.mall_good_item);
    }
}
