/*
 * Maps this module's layouts to their binding classes: a layout resource id is turned into a small
 * local constant, and the root view's tag string then picks the default or landscape binding
 * implementation. getLayoutId runs the other way, from tag string to layout id, and
 * convertBrIdToString turns a variable id back into its name. collectDependencies hands back the
 * base adapters mapper, which covers layouts this table does not list.
 */
package com.draravio.nes;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draravio.nes.databinding.GoodDetailFragBindingImpl;
import com.draravio.nes.databinding.GoodDetailFragBindingLandImpl;
import com.draravio.nes.databinding.GoodFragBindingImpl;
import com.draravio.nes.databinding.LoadMoreBindingImpl;
import com.draravio.nes.databinding.LoadingBindingImpl;
import com.draravio.nes.databinding.MallBannerBindingImpl;
import com.draravio.nes.databinding.MallBannerItemBindingImpl;
import com.draravio.nes.databinding.MallBannerItemBindingLandImpl;
import com.draravio.nes.databinding.MallGoodItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_GOODDETAILFRAG = 1;

  private static final int LAYOUT_GOODFRAG = 2;

  private static final int LAYOUT_LOADMORE = 3;

  private static final int LAYOUT_LOADING = 4;

  private static final int LAYOUT_MALLBANNER = 5;

  private static final int LAYOUT_MALLBANNERITEM = 6;

  private static final int LAYOUT_MALLGOODITEM = 7;

  /**
   * Sized for the seven layouts registered below; keys are R.layout ids, values are the local
   * constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.good_detail_frag, LAYOUT_GOODDETAILFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.good_frag, LAYOUT_GOODFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_more, LAYOUT_LOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading, LAYOUT_LOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_banner, LAYOUT_MALLBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_banner_item, LAYOUT_MALLBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_good_item, LAYOUT_MALLGOODITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, so the method skips the switch and returns null rather than
    // throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the inflated root names the layout folder and variant; for example,
      // "layout-land/good_detail_frag_0" selects GoodDetailFragBindingLandImpl.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GOODDETAILFRAG: {
          if ("layout-land/good_detail_frag_0".equals(tag)) {
            return new GoodDetailFragBindingLandImpl(component, view);
          }
          if ("layout/good_detail_frag_0".equals(tag)) {
            return new GoodDetailFragBindingImpl(component, view);
          }
          // A registered layout whose root carries an unexpected tag is an error, not a null
          // result.
          throw new IllegalArgumentException("The tag for good_detail_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODFRAG: {
          if ("layout/good_frag_0".equals(tag)) {
            return new GoodFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for good_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADMORE: {
          if ("layout/load_more_0".equals(tag)) {
            return new LoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for load_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADING: {
          if ("layout/loading_0".equals(tag)) {
            return new LoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLBANNER: {
          if ("layout/mall_banner_0".equals(tag)) {
            return new MallBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLBANNERITEM: {
          if ("layout/mall_banner_item_0".equals(tag)) {
            return new MallBannerItemBindingImpl(component, view);
          }
          if ("layout-land/mall_banner_item_0".equals(tag)) {
            return new MallBannerItemBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLGOODITEM: {
          if ("layout/mall_good_item_0".equals(tag)) {
            return new MallGoodItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_good_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since each of the seven
    // cases returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For multi-root views, a null or empty array returns null; for a known layout, the first view
    // must still carry a tag, yet no binding is built and null comes back.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, like an unknown one, maps to 0, the value that means no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so unknown ids come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Returns a one-element list holding a fresh base adapters mapper on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Ids 0 to 6 match the BR constants one for one; both must be kept in step when a variable is
   * added.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "resource");
      sKeys.put(2, "vm");
      sKeys.put(3, "goods");
      sKeys.put(4, "banner");
      sKeys.put(5, "good");
      sKeys.put(6, "retryCallback");
    }
  }

  /**
   * Every tag that getDataBinder accepts appears here; the landscape and default tags of one
   * layout map to the same R.layout id, so getLayoutId cannot tell the variants apart.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout-land/good_detail_frag_0", com.draravio.nes.R.layout.good_detail_frag);
      sKeys.put("layout/good_detail_frag_0", com.draravio.nes.R.layout.good_detail_frag);
      sKeys.put("layout/good_frag_0", com.draravio.nes.R.layout.good_frag);
      sKeys.put("layout/load_more_0", com.draravio.nes.R.layout.load_more);
      sKeys.put("layout/loading_0", com.draravio.nes.R.layout.loading);
      sKeys.put("layout/mall_banner_0", com.draravio.nes.R.layout.mall_banner);
      sKeys.put("layout/mall_banner_item_0", com.draravio.nes.R.layout.mall_banner_item);
      sKeys.put("layout-land/mall_banner_item_0", com.draravio.nes.R.layout.mall_banner_item);
      sKeys.put("layout/mall_good_item_0", com.draravio.nes.R.layout.mall_good_item);
    }
  }
}
