/*
 * Abstract binding for the good_frag layout. It exposes the layout's RecyclerView and
 * SwipeRefreshLayout plus two bindable variables: a Good held under the name goods, and a
 * RetryCallback. Subclasses implement the setters. The static inflate and bind methods build
 * instances for R.layout.good_frag, and the overloads without a component forward to the
 * deprecated ones with DataBindingUtil's default component.
 */
package com.draravio.nes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draravio.nes.R;
import com.draravio.ui.common.RetryCallback;
import com.draravio.vo.Good;

public abstract class GoodFragBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMall;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Backs the goods variable; its type is Good, a single object, and the setter's parameter is
   * named good.
   */
  @Bindable
  protected Good mGoods;

  @Bindable
  protected RetryCallback mRetryCallback;

  /**
   * Both view references are final, so they stay fixed once the subclass passes them in.
   */
  protected GoodFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMall, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMall = rvMall;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setGoods(@Nullable Good good);

  @Nullable
  public Good getGoods() {
    return mGoods;
  }

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  @NonNull
  public static GoodFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodFragBinding>inflateInternal(inflater, R.layout.good_frag, root, attachToRoot, component);
  }

  @NonNull
  public static GoodFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container layout params are applied and the caller must attach the
    // returned root.
    return ViewDataBinding.<GoodFragBinding>inflateInternal(inflater, R.layout.good_frag, null, false, component);
  }

  public static GoodFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag must be "layout/good_frag_0", the only tag the mapper accepts for this
    // layout; any other tag makes getDataBinder throw.
    return (GoodFragBinding)bind(component, view, R.layout.good_frag);
  }
}
