/*
 * Abstract binding for the good_detail_frag layout. It holds public references to the layout's
 * buttons, banner, progress views and text views, plus two bindable variables: a GoodDto and a
 * RetryCallback. Concrete subclasses fill the view fields through the constructor and implement
 * the setters. The static inflate and bind methods create instances, and each overload without a
 * component forwards to its deprecated counterpart, passing DataBindingUtil's default component.
 */
package com.draravio.nes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draravio.nes.R;
import com.draravio.ui.common.RetryCallback;
import com.draravio.vo.GoodDto;
import com.youth.banner.Banner;

public abstract class GoodDetailFragBinding extends ViewDataBinding {
  @NonNull
  public final Button adButton;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final FrameLayout flButton;

  @NonNull
  public final ProgressBar gameProgress;

  @NonNull
  public final Button playButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tcName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSummary;

  /**
   * Written by the subclass's setGood, which also schedules the rebind; getGood returns the value
   * as stored.
   */
  @Bindable
  protected GoodDto mGood;

  /**
   * Stored by the subclass's setRetryCallback; getRetryCallback returns it.
   */
  @Bindable
  protected RetryCallback mRetryCallback;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the shown subclasses pass 0; each view
   * argument lands in a final field, so the views stay fixed for the binding's life.
   */
  protected GoodDetailFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button adButton, Banner banner, Button buyButton, Button downloadButton, FrameLayout flButton,
      ProgressBar gameProgress, Button playButton, ProgressBar progressBar,
      RelativeLayout rlProgress, TextView tcName, TextView tvProgress, TextView tvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adButton = adButton;
    this.banner = banner;
    this.buyButton = buyButton;
    this.downloadButton = downloadButton;
    this.flButton = flButton;
    this.gameProgress = gameProgress;
    this.playButton = playButton;
    this.progressBar = progressBar;
    this.rlProgress = rlProgress;
    this.tcName = tcName;
    this.tvProgress = tvProgress;
    this.tvSummary = tvSummary;
  }

  public abstract void setGood(@Nullable GoodDto good);

  @Nullable
  public GoodDto getGood() {
    return mGood;
  }

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  @NonNull
  public static GoodDetailFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodDetailFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.good_detail_frag and returns the binding for its root, and
    // the root's tag selects the default or landscape subclass.
    return ViewDataBinding.<GoodDetailFragBinding>inflateInternal(inflater, R.layout.good_detail_frag, root, attachToRoot, component);
  }

  @NonNull
  public static GoodDetailFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodDetailFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and the caller must add it to a
    // container.
    return ViewDataBinding.<GoodDetailFragBinding>inflateInternal(inflater, R.layout.good_detail_frag, null, false, component);
  }

  public static GoodDetailFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodDetailFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; its tag must be one that the mapper accepts for
    // good_detail_frag, otherwise getDataBinder throws IllegalArgumentException.
    return (GoodDetailFragBinding)bind(component, view, R.layout.good_detail_frag);
  }
}
