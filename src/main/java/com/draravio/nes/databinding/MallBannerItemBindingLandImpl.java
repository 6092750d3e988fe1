/*
 * Binds a Banner's photo into a card item layout. The public constructor resolves the root
 * CardView and one ImageView from the inflated views, then schedules a first rebind. setVm stores
 * the banner, raises a dirty bit and requests a rebind. executeBindings later takes the bits and,
 * when any is set, hands the photo to the image adapter.
 */
package com.draravio.nes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draravio.nes.BR;

public class MallBannerItemBindingLandImpl extends MallBannerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public MallBannerItemBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 holds the root card and index 1 the image. Both sIncludes and
        // sViewsWithIds are null, so no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MallBannerItemBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the 0x2 bit, so the first executeBindings still
        // finds a dirty mask and binds even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false and leaves the binding unchanged.
        if (BR.vm == variableId) {
            setVm((com.draravio.vo.Banner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.draravio.vo.Banner Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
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
            // Copying and zeroing under the same lock that setVm uses means a banner set during a
            // pass raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.draravio.vo.Banner vm = mVm;
        java.lang.String imagePhotoPhoto0 = null;

        // Mask 0x3 covers both the vm bit and the invalidate bit. With a null banner the photo
        // stays null, and bindImage receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.photo
                    imagePhotoPhoto0 = vm.getPhoto();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.draravio.binding.BindingAdapters.bindImage(this.image, imagePhotoPhoto0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
