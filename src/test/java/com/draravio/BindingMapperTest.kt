/*
 * Checks under Robolectric that data binding picks the right binding class for each layout and
 * configuration. It also checks that DataBinderMapperImpl maps tags to layout ids and rejects
 * mismatches, and that a DataBoundSection builds its footer through data binding. inflate inflates
 * a layout against the test application with no parent and returns the class of the resulting
 * binding, so the assertions compare classes.
 */
package com.draravio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.draravio.nes.DataBinderMapperImpl
import com.draravio.nes.R
import com.draravio.nes.databinding.GoodDetailFragBindingImpl
import com.draravio.nes.databinding.LoadMoreBinding
import com.draravio.nes.databinding.GoodDetailFragBindingLandImpl
import com.draravio.nes.databinding.MallBannerItemBindingImpl
import com.draravio.nes.databinding.MallBannerItemBindingLandImpl
import com.draravio.ui.common.DataBoundSection
import com.draravio.ui.common.DataBoundViewHolder
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingMapperTest {
    private fun inflate(layout: Int): Class<*> =
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(RuntimeEnvironment.getApplication()), layout, null, false).javaClass

    @Test
    fun inflatedVariantPicksItsBindingClass() {
        assertEquals(GoodDetailFragBindingImpl::class.java, inflate(R.layout.good_detail_frag))
        assertEquals(MallBannerItemBindingImpl::class.java, inflate(R.layout.mall_banner_item))
        // After switching to the land qualifier, the same layout ids are expected to inflate the
        // Land binding implementations.
        RuntimeEnvironment.setQualifiers("land")
        assertEquals(GoodDetailFragBindingLandImpl::class.java, inflate(R.layout.good_detail_frag))
        assertEquals(MallBannerItemBindingLandImpl::class.java, inflate(R.layout.mall_banner_item))
    }

    @Test
    fun mapperRejectsBadTagsAndUnknownLayouts() {
        val mapper = DataBinderMapperImpl()
        // The tag names mall_banner_item while good_detail_frag is requested, and the test expects
        // this mismatch to throw IllegalArgumentException.
        val view = View(RuntimeEnvironment.getApplication()).apply { tag = "layout/mall_banner_item_9" }
        try {
            mapper.getDataBinder(null, view, R.layout.good_detail_frag)
            throw AssertionError("no IllegalArgumentException")
        } catch (e: IllegalArgumentException) {
        }
        // With the same tag, activity_search is expected to give null instead of an exception.
        assertNull(mapper.getDataBinder(null, view, R.layout.activity_search))
        // The default and land tag forms must both map to the same layout id.
        for (tag in listOf("layout/good_detail_frag_0", "layout-land/good_detail_frag_0")) {
            assertEquals(R.layout.good_detail_frag, mapper.getLayoutId(tag))
        }
        for (tag in listOf("layout/mall_banner_item_0", "layout-land/mall_banner_item_0")) {
            assertEquals(R.layout.mall_banner_item, mapper.getLayoutId(tag))
        }
        // An unknown tag is expected to map to 0.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
    }

    @Test
    fun sectionFooterIsBoundFromItsLayout() {
        val section = object : DataBoundSection<String, LoadMoreBinding>(
            SectionParameters.builder().footerResourceId(R.layout.load_more).build()) {
            override fun bind(binding: LoadMoreBinding, item: String) {}
            // createBinding throws, so a passing test shows the footer holder is built without it.
            override fun createBinding(parent: ViewGroup) = throw AssertionError()
        }
        val holder = section.getFooterViewHolder(FrameLayout(RuntimeEnvironment.getApplication()))
        assertTrue((holder as DataBoundViewHolder<*>).binding is LoadMoreBinding)
    }
}
