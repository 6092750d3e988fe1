/*
 * Default-orientation binding for good_detail_frag that copies a GoodDto's name and summary into
 * two text views. Setters record changes as bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears the flags, then writes the texts. invalidateAll uses bit
 * 0x4 and setGood uses 0x2, and the 0x6 mask covers both.
 */
package com.draravio.nes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draravio.nes.BR;
import com.draravio.nes.R;
import com.draravio.ui.common.RetryCallback;
import com.draravio.vo.GoodDto;

public class GoodDetailFragBindingImpl extends GoodDetailFragBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots in the bindings array; slots 0 to 2 are absent here and hold the root
    // and the two text views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    // banner
    sViewsWithIds.put(2131361892, 3);
    sViewsWithIds.put(R.id.flButton, 4);
    sViewsWithIds.put(R.id.progress_bar, 5);
    // play button
    sViewsWithIds.put(2131362234, 6);
    // download button
    sViewsWithIds.put(2131362033, 7);
    // buy button
    sViewsWithIds.put(2131361942, 8);
    // ad button
    sViewsWithIds.put(2131361874, 9);
    // progress container
    sViewsWithIds.put(2131362252, 10);
    // game progress bar
    sViewsWithIds.put(2131362088, 11);
    // progress text
    sViewsWithIds.put(2131362412, 12);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts at -1, so every bit reads dirty until the constructor's invalidateAll narrows the flags
   * to 0x4.
   */
  private long mDirtyFlags = -1L;

  public GoodDetailFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private GoodDetailFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[9]
        , (com.youth.banner.Banner) bindings[3]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[7]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ProgressBar) bindings[11]
        , (android.widget.Button) bindings[6]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[2]
        );
    // Slot 0 is the layout root; its tag and those of the two text views are cleared once mapped,
    // and then setRootTag links this binding to the root.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tcName.setTag(null);
    this.tvSummary.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment drops any earlier bits; 0x4 alone passes the 0x6 test, so both texts refresh.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only the good and retryCallback ids are accepted; any other id returns false and changes
      // nothing.
      if (BR.retryCallback == variableId) {
        setRetryCallback((RetryCallback) variable);
      }
      else if (BR.good == variableId) {
        setGood((GoodDto) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setRetryCallback(@Nullable RetryCallback retryCallback) {
    // Stores the callback only, without setting a dirty bit or requesting a rebind.
    this.mRetryCallback = retryCallback;
  }
  @Override
  public void setGood(@Nullable GoodDto good) {
    this.mGood = good;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.good);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and zeroed under one lock, so a setter that runs meanwhile leaves its bit
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.draravio.vo.GoodDto good = mGood;
    java.lang.String goodName = null;
    java.lang.String goodSummary = null;

    if ((dirtyFlags & 0x6L) != 0) {



        // A null good leaves both strings null, which clears the text views; for example,
        // setGood(null) sets 0x2, passes the 0x6 mask, and writes null to tcName and tvSummary.
        if (good != null) {
          // read good.name
          goodName = good.getName();
          // read good.summary
          goodSummary = good.getSummary();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tcName, goodName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummary, goodSummary);
    }
  }
}
