package com.draravio.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draravio.App
import mall.MallServer
import com.draravio.nes.R
import com.draravio.startMall
import com.draravio.ui.good.GoodFragment
import com.draravio.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MallScreenTest {
    private lateinit var server: MallServer

    @Before
    fun setUp() {
        server = startMall()
    }

    @After
    fun tearDown() = server.stop()

    private fun cards(list: RecyclerView): List<View> =
        (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.cvItem) != null }

    @Test
    fun startInjectsAndShowsTheGamesList() {
        val activity = Robolectric.buildActivity(MallActivity::class.java).setup().get()
        assertTrue(RuntimeEnvironment.getApplication() is App)
        assertNotNull(activity.repository)
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as GoodFragment
        assertNotNull(fragment.viewModelFactory)
        val list = activity.findViewById<RecyclerView>(R.id.rvMall)
        waitFor { cards(list).isNotEmpty() }
        val first = cards(list)[0]
        assertEquals("Super Mario", first.findViewById<TextView>(R.id.title).text)
        assertEquals("FREE", first.findViewById<TextView>(R.id.price).text)
    }
}
