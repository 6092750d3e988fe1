/*
 * Feeds a RecyclerView of goods from a flat list of ListItem entries, each tagged with one of four
 * view types; that type drives which holder is created, how it is bound and how many grid columns
 * it spans. setData rebuilds the list as an optional banner header, one entry per good and a
 * trailing load-more footer, then diffs it against the current list so only changed rows are
 * redrawn. setNativeAd then splices an ad entry into that list. The header holder runs a banner
 * carousel that auto-scrolls through the TickHandler kept in the adapter's tick field, which
 * stop() halts. Good rows report taps and like toggles through the two constructor callbacks.
 */
package com.draravio.ui.good

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.draravio.AppExecutors
import com.draravio.nes.R
import com.draravio.nes.databinding.LoadMoreBinding
import com.draravio.nes.databinding.MallBannerBinding
import com.draravio.nes.databinding.MallGoodItemBinding
import com.draravio.ui.common.BaseViewHolder
import com.draravio.util.TickHandler
import com.draravio.util.Util
import com.draravio.vo.Banner
import com.draravio.vo.GoodDto
import com.draravio.widget.ListSpacingDecoration2
import com.draravio.widget.MySnapHelper
import com.varunest.sparkbutton.SparkEventListener

import timber.log.Timber

/**
 * Codes stored in each ListItem; getItemViewType returns them, and view holder creation, binding,
 * the diff callback and the span lookup all branch on these four values.
 */
val VIEW_TYPE_HEADER = 0
val VIEW_TYPE_ITEM = 1
val VIEW_TYPE_FOOTER = 2
val VIEW_TYPE_AD = 3

class GoodListAdapter(
    val context: Context?,
    private val appExecutors: AppExecutors,
    val goodClickCallback: ((GoodDto, View) -> Unit)?,
    val goodLikeCallback: ((GoodDto) -> Unit)?
)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed to the footer holder on every bind and stored as the footer entry's data when setData
     * runs, so it should be set before setData.
     */
    var loadVm: GoodViewModel? = null
    /**
     * Shared between the header holder, which stops and replaces it when it sets up the carousel,
     * and stop().
     */
    var tick: TickHandler? = null
    /**
     * Backing list for every position-based call, ordered as header, goods, footer, plus any ad
     * inserted by setNativeAd.
     */
    var mList = arrayListOf<ListItem>()
    /**
     * setData reads this to decide whether to add a header entry, and the header holder binds it;
     * assigning it alone does not refresh the rows.
     */
    var mBannerList: List<Banner> = arrayListOf()

    /**
     * Any viewType other than the four constants throws, so a ListItem carrying another code
     * crashes view holder creation.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_HEADER) {
            val binding = createHeaderBinding(parent)
            viewHolder = HeaderViewHolder(binding)
        }
        else if (viewType == VIEW_TYPE_ITEM) {
            val binding = createItemBinding(parent)
            viewHolder = GoodItemViewHolder(binding)
        }
        else if (viewType == VIEW_TYPE_FOOTER) {
            val binding = createFooterBinding(parent)
            viewHolder = FooterViewHolder(binding)
        }
        else if (viewType == VIEW_TYPE_AD) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.native_ad_container, parent, false)
            viewHolder = NativeAdViewHolder(view)
        }
        else
            throw RuntimeException("onCreateViewHolder ERROR")

        return viewHolder
    }


    /**
     * Holders and data are cast by view type, so each entry's data must match its type: GoodDto
     * for items and UnifiedNativeAd for ads. The header binds the adapter's current mBannerList
     * rather than the entry's data. executePendingBindings applies data binding at once, so the
     * row shows its new values in this frame.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_HEADER -> {
                (holder as HeaderViewHolder).apply {
                    bind(mBannerList)
                    binding.executePendingBindings()
                }
            }
            VIEW_TYPE_ITEM -> {
                (holder as GoodItemViewHolder).apply {
                    val item = getItem(position).data as GoodDto
                    bind(item)
                    binding.executePendingBindings()
                }
            }
            VIEW_TYPE_FOOTER -> {
                (holder as FooterViewHolder).apply {
                    bind(loadVm)
                    binding.executePendingBindings()
                }
            }
            VIEW_TYPE_AD -> {
                (holder as NativeAdViewHolder).apply {
                    val nativeAd = getItem(position).data as UnifiedNativeAd
                    bind(nativeAd)
                }
            }
        }
    }

    private fun getItem(position: Int): ListItem {
        return mList.get(position)
    }

    override fun getItemViewType(position: Int) : Int {
        return getItem(position).viewType
    }

    private fun createHeaderBinding(parent: ViewGroup): MallBannerBinding {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.mall_banner, parent, false)
    }

    private fun createItemBinding(parent: ViewGroup): MallGoodItemBinding {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.mall_good_item, parent, false)
    }

    private fun createFooterBinding(parent: ViewGroup): LoadMoreBinding {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.load_more, parent, false)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Inserts at the fixed index 7, shifting later rows down by one; with a header present the ad
     * lands after the header and six goods. The list needs at least seven entries or ArrayList.add
     * throws, and the next setData drops the ad because it builds no ad entries.
     */
    fun setNativeAd(ad: ListItem) {
        mList.add(7, ad)
        notifyItemInserted(7)
    }


    /**
     * Example: with banners set and three goods, the new list is header, three items and footer,
     * five entries in all.
     */
    fun setData(list: List<GoodDto>) {
        val newList = arrayListOf<ListItem>()
        if (mBannerList.isNotEmpty()) {
            val item = ListItem(mBannerList, VIEW_TYPE_HEADER)
            newList.add(item)
        }
        list.forEach {
            val item = ListItem(it, VIEW_TYPE_ITEM)
            newList.add(item)
        }
        val footerItem = ListItem(loadVm, VIEW_TYPE_FOOTER)
        newList.add(footerItem)

        // The diff is computed while mList still holds the old rows, and the updates are
        // dispatched only after the swap, so the RecyclerView sees the new size when it applies
        // them.
        val diff = ListItemDiff(mList, newList)
        val result = DiffUtil.calculateDiff(diff)
        mList.clear()
        mList.addAll(newList)
        result.dispatchUpdatesTo(this)
    }

    /**
     * Goods match on id and name, a header always matches a header and a footer always matches a
     * footer; ads and mixed-type pairs never match.
     */
    inner class ListItemDiff(
        private val oldItems: List<ListItem>,
        private val newItems: List<ListItem>): DiffUtil.Callback() {
        override fun getOldListSize() = oldItems.size
        override fun getNewListSize() = newItems.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            if (oldItem.viewType == VIEW_TYPE_ITEM && newItem.viewType == VIEW_TYPE_ITEM) {
                val old = oldItem.data as GoodDto
                val new = newItem.data as GoodDto
                return old.id == new.id && old.name == new.name
            }
            else if(oldItem.viewType == VIEW_TYPE_FOOTER && newItem.viewType == VIEW_TYPE_FOOTER) {
                return true
            }
            else if(oldItem.viewType == VIEW_TYPE_HEADER && newItem.viewType == VIEW_TYPE_HEADER) {
                return true
            }
            return false
        }
        /**
         * Only goods can be unchanged, compared on id, name and favorite; header, footer and ad
         * pairs always report changed, so they are rebound on every setData.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            if (oldItem.viewType == VIEW_TYPE_ITEM && newItem.viewType == VIEW_TYPE_ITEM) {
                val old = oldItem.data as GoodDto
                val new = newItem.data as GoodDto
                return old.id == new.id && old.name == new.name && old.favorite == new.favorite
            }
            return false
        }
    }

    /**
     * The lookup is installed only when a GridLayoutManager is already set at attach time. Header,
     * footer and ads fill a whole row of maxSpan columns while each good takes one; with maxSpan
     * 2, goods sit two per row under a full-width banner.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val maxSpan = Util.getSpanCount(context)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = (object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Returns before getItem would be asked for index -1.
                    if (position == RecyclerView.NO_POSITION) {
                        return 0
                    }
                    val viewType = getItem(position).viewType
                    var spanCount= 0
                    if (viewType == VIEW_TYPE_HEADER) {
                        spanCount = maxSpan
                    }
                    else if (viewType == VIEW_TYPE_FOOTER) {
                        spanCount = maxSpan
                    }
                    else if (viewType == VIEW_TYPE_ITEM) {
                        spanCount = 1
                    }
                    else if (viewType == VIEW_TYPE_AD) {
                        spanCount = maxSpan
                    }
                    return spanCount
                }
            })
        }
    }



    /**
     * Hosts a horizontal banner list with its own BannerAdapter; tapping a banner builds a GoodDto
     * and passes it with the header view to goodClickCallback.
     */
    inner class HeaderViewHolder(override val binding: MallBannerBinding, var isTouch:Boolean=false) : BaseViewHolder(binding) {
        private val bannerAdapter = BannerAdapter(appExecutors) { item ->
            Timber.e("bind: " + item.photo)
            goodClickCallback?.let {
                // The banner's summary holds the id of the good it links to
                val good = GoodDto(
                    id = item.summary!!.toLong(),
                    name = item.title
                )
                it(good, itemView)
            }
        }
        @SuppressLint("ClickableViewAccessibility")
        fun bind(items: List<Banner>) {
            binding.apply {
                // All setup runs only on this holder's first bind, while bannerList has no
                // adapter, so decoration, snap helper, timer and touch listener are never added
                // twice; a later bind with a different list leaves the banners as first set.
                if (bannerList.adapter == null) {
                    bannerList.addItemDecoration(
                        ListSpacingDecoration2(context, R.dimen.dp8)
                    )
                    val mSnapHelper = MySnapHelper()
                    // A SnapHelper refuses to attach over an existing fling listener, so it is
                    // skipped when one is already present.
                    if (bannerList.onFlingListener == null)
                        mSnapHelper.attachToRecyclerView(bannerList)

                    bannerList.adapter = bannerAdapter

                    bannerAdapter.setData(items)
                    // Kept on the adapter so stop() can reach it. A newer header holder stops and
                    // replaces it.
                    tick?.stop()
                    tick = TickHandler()
                    // Each tick calls moveList with the banner count captured at this bind.
                    tick?.resume {
                        moveList(items.size)
                    }
                    // Touching pauses auto-scroll and lifting the finger resumes it. An item touch
                    // listener also sees the touches a banner consumes (a touch listener never gets
                    // their ACTION_DOWN). Returning false lets the RecyclerView still handle the drag.
                    bannerList.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                        override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                tick?.stop()
                                Timber.e("bind: MotionEvent.ACTION_DOWN")
                            }
                            MotionEvent.ACTION_MOVE -> {
                                tick?.stop()
                                Timber.e("bind: MotionEvent.ACTION_MOVE")
                            }
                            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                                Timber.e("bind: MotionEvent.ACTION_UP")
                                tick?.resume {
                                    moveList(items.size)
                                }
                            }
                        }
                        return false
                    } })

                }
            }
        }
        // Scrolls the banner by one page, going back to the start once the last banner is fully shown
        fun moveList(size:Int) {
            // Example: with five banners, once position 4 is fully visible the list scrolls back
            // to 0; otherwise it scrolls right by banner_width pixels. Needs a LinearLayoutManager
            // and a non-null context, since both are forced with !!.
            val layoutManager = binding.bannerList.layoutManager as LinearLayoutManager?
            val lastCompletelyVisiblePosition =
                layoutManager!!.findLastCompletelyVisibleItemPosition()
            Timber.e("最后一个完全可见位置" + lastCompletelyVisiblePosition)
            if (lastCompletelyVisiblePosition == size - 1) {
                binding.bannerList.smoothScrollToPosition(0)
            } else {
                val width = context?.resources?.getDimensionPixelSize(R.dimen.banner_width)
                binding.bannerList.smoothScrollBy(width!!, 0)
            }
        }
    }

    /**
     * Binds one good card and wires its tap, like and star views to the adapter callbacks.
     */
    inner class GoodItemViewHolder(override val binding: MallGoodItemBinding) : BaseViewHolder(binding) {
        fun bind(item: GoodDto) {
            binding.apply {
                vm = item
                // Clicking the like area clicks the star button, which runs the SparkEventListener
                // below to update the item, then reports the item to goodLikeCallback.
                llLike.setOnClickListener {
                    starButton.performClick()
                    goodLikeCallback?.let {
                        it(item)
                    }
                }
                // Uses the good's name as the image's transition name, and that image is the view
                // handed to goodClickCallback on a card tap.
                ViewCompat.setTransitionName(itemView.findViewById<ImageView>(R.id.image), item.name)
                itemView.findViewById<CardView>(R.id.cvItem).setOnClickListener {
                    goodClickCallback?.let {
                        it(item,itemView.findViewById<ImageView>(R.id.image))
                    }
                }
                // Mutates the bound GoodDto in place: checking sets favorite and adds one to tip,
                // unchecking clears favorite and subtracts one. Example: tip 4 checked shows "5
                // LIKE" in the primary color.
                starButton.setEventListener(object : SparkEventListener {
                    override fun onEvent(button: ImageView?, buttonState: Boolean) {
                        val tip =  if (buttonState) {
                            item.favorite = true
                            binding.rating.setTextColor(context?.resources?.getColor(R.color.primaryColor)!!)
                            item.tip + 1
                        } else {
                            item.favorite = false
                            binding.rating.setTextColor(context?.resources?.getColor(R.color.textDarkSecondary)!!)
                            item.tip - 1

                        }
                        item.tip = tip
                        binding.rating.text = String.format("%d LIKE", item.tip)
                    }

                    override fun onEventAnimationEnd(button: ImageView?, buttonState: Boolean) {}

                    override fun onEventAnimationStart(button: ImageView?, buttonState: Boolean) {}
                })
                // Holders are recycled across goods, so the star state and rating color are reset
                // from favorite on every bind.
                if (item.favorite) {
                    starButton.isChecked = true
                    binding.rating.setTextColor(context?.resources?.getColor(R.color.primaryColor)!!)
                }
                else {
                    starButton.isChecked = false
                    binding.rating.setTextColor(context?.resources?.getColor(R.color.textDarkSecondary)!!)
                }
            }
        }
    }

    /**
     * Halts the banner auto-scroll held in tick; tick itself stays set, and lifting a finger from
     * the banners resumes it.
     */
    fun stop() {
        tick?.stop()
        Timber.e("stop: 取消了")
    }
}
