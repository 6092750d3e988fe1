/*
 * Fills a good card from a GoodDto: title, summary, price text and colour, a "N LIKE" rating, a
 * new-game flag on tagNew and the first photo. Construction resolves ten views into slots and then
 * marks the binding dirty. setVm stores the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the object lock, reads every field once from
 * the model and pushes the values to the views in one pass. Each change of vm therefore rewrites
 * all six bound views.
 */
package com.draravio.nes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draravio.nes.BR;
import com.draravio.nes.R;

public class MallGoodItemBindingImpl extends MallGoodItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // llOther, llLike and starButton are found by their ids into slots 7, 8 and 9. The other
        // seven slots come from layout tags, and only those seven views get setTag(null) below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llOther, 7);
        sViewsWithIds.put(R.id.llLike, 8);
        sViewsWithIds.put(R.id.starButton, 9);
    }

    public MallGoodItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MallGoodItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field order. For example, title is slot 2, summary 3, rating 4,
        // price 5 and tagNew 6, so reordering these casts would hand the wrong view to each field.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.varunest.sparkbutton.SparkButton) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.cvItem.setTag(null);
        this.image.setTag(null);
        this.price.setTag(null);
        this.rating.setTag(null);
        this.summary.setTag(null);
        this.tagNew.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 in place of the initial all-ones, so the first pass binds even if
        // no model is ever set.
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
        // Other ids return false.
        if (BR.vm == variableId) {
            setVm((com.draravio.vo.GoodDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.draravio.vo.GoodDto Vm) {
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
            // Zeroing under the same lock as setVm keeps a model set during a pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.draravio.vo.GoodDto vm = mVm;
        java.lang.String imagePhotoPhoto0 = null;
        int priceFreeGameBooleanPriceAndroidColorMdGreen500PriceAndroidColorMdRed500PriceGetColorPriceAndroidColorMdGreen500PriceGetColorPriceAndroidColorMdRed500 = 0;
        java.lang.String vmName = null;
        boolean vmFreeGame = false;
        java.lang.String vmSummary = null;
        java.lang.String vmPrice = null;
        int vmTip = 0;
        boolean vmNewGameBooleanShowViewTagNewTagNewInvisible = false;
        java.lang.String vmTipLike = null;
        java.util.List<java.lang.String> vmPhoto = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm every value keeps its default (false, 0 and null). The views are
                // still rewritten, showing "0 LIKE" and the red price colour.
                if (vm != null) {
                    // read vm.freeGame
                    vmFreeGame = vm.getFreeGame();
                    // read vm.newGame
                    vmNewGameBooleanShowViewTagNewTagNewInvisible = vm.getNewGame();
                    // read vm.tip
                    vmTip = vm.getTip();
                    // read vm.price
                    vmPrice = vm.getPrice();
                    // read vm.summary
                    vmSummary = vm.getSummary();
                    // read vm.name
                    vmName = vm.getName();
                    // read vm.photo
                    vmPhoto = vm.getPhoto();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if(vmFreeGame) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read vm.freeGame ? @color/md_green_500 : @color/md_red_500
                priceFreeGameBooleanPriceAndroidColorMdGreen500PriceAndroidColorMdRed500PriceGetColorPriceAndroidColorMdGreen500PriceGetColorPriceAndroidColorMdRed500 = getColorFromResource(price, ((vmFreeGame) ? (R.color.md_green_500) : (R.color.md_red_500)));
                    // read (vmTip) + (" LIKE")
                    vmTipLike = (vmTip) + (" LIKE");
                    // read vm.photo[0]
                    if (vmPhoto != null) {
                        // getFromList returns null for an index past the end, so an empty photo
                        // list binds a null image instead of throwing.
                        imagePhotoPhoto0 = getFromList(vmPhoto, 0);
                    }
            }
        if ((dirtyFlags & 0x3L) != 0) {

            com.draravio.binding.BindingAdapters.bindImage(this.image, imagePhotoPhoto0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, vmPrice);
            // The colour was resolved from resources through the price view: md_green_500 when
            // freeGame is true, otherwise md_red_500.
            this.price.setTextColor(priceFreeGameBooleanPriceAndroidColorMdGreen500PriceAndroidColorMdRed500PriceGetColorPriceAndroidColorMdGreen500PriceGetColorPriceAndroidColorMdRed500);
            // The rating text is the tip count joined to " LIKE"; for example, a tip of 12 gives
            // "12 LIKE".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rating, vmTipLike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summary, vmSummary);
            // Passes the raw newGame flag; showHide decides what tagNew shows for each value.
            com.draravio.binding.BindingAdapters.showHide(this.tagNew, vmNewGameBooleanShowViewTagNewTagNewInvisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): !vm.freeGame
        flag 3 (0x8L): vm.freeGame
    flag mapping end*/
}
