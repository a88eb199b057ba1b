/*
 * Shows a live room's feed of text-and-image posts, either as a list of posts or as a three-column
 * grid of all their images, sorted oldest-first or newest-first by createTime. Posts reach the
 * single lpDataModel by paged requests through requestData and by observers for new posts, deleted
 * posts and config changes. Each of these paths ends in updateDataModel, which HTML-decodes new
 * items once and redraws through updateOrderView or updateReverseOrderView. Those pick the list or
 * grid layout from isLinear and refresh the current adapter when its type fits, otherwise they
 * build a new one. onDestroyView disposes every subscription and resets the layout and order
 * flags.
 */
package com.baijiayun.liveuibase.graphiclive

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.glide.Glide
import com.baijiayun.glide.request.RequestOptions
import com.baijiayun.glide.request.target.SimpleTarget
import com.baijiayun.glide.request.transition.Transition
import com.baijiayun.livebase.widgets.dialog.preview.PictureWatcherFragment
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveContentModel
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveDataModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyBaseFragmentGraphicLiveBinding
import com.baijiayun.liveuibase.databinding.BjyBaseItemGridGraphicContentBinding
import com.baijiayun.liveuibase.databinding.BjyBaseItemLinearGraphicContentBinding
import com.google.android.flexbox.FlexboxLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.IdentityHashMap
import java.util.Locale

class GraphicLiveFragment : BasePadFragment() {
    var binding: BjyBaseFragmentGraphicLiveBinding? = null
    /**
     * All sorting parses createTime with this pattern, so every item's createTime must match it;
     * SimpleDateFormat.parse throws ParseException on text it cannot parse.
     */
    val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    /**
     * Starts as the bundled default avatar and is replaced by the host avatar bitmap when the
     * Glide load succeeds; the list adapter shows it as the avatar on every row.
     */
    lateinit var defaultDrawable: Drawable
    private var maxPage: Int = 0
    /**
     * True means newest first. The sequence button flips it after redrawing, and onDestroyView
     * resets it to true.
     */
    private var isReverseOrder: Boolean = true
    /**
     * True means one row per post; false means a three-column grid of every image. The layout
     * button flips it after redrawing.
     */
    private var isLinear: Boolean = true
    /**
     * Held so that each requestData call can cancel a request still in flight before starting a
     * new one.
     */
    private var disposeOfRequestContentList: Disposable? = null
    var disposableOfConfigChange: Disposable? = null
    var disposableOfNewMessage: Disposable? = null
    var disposableOfDeleteMessage: Disposable? = null

    private var lpDataModel: LPGraphicLiveDataModel? = null
    /**
     * Identity-based set of items whose content has already been HTML-decoded, so repeated
     * updateDataModel calls on the same objects decode each one only once. It is never cleared, so
     * items stay marked across view recreation.
     */
    private val decodedModels: MutableSet<LPGraphicLiveContentModel> = Collections.newSetFromMap(IdentityHashMap())

    override fun getLayoutId(): Int {
        return R.layout.bjy_base_fragment_graphic_live
    }

    override fun init(view: View) {
        binding = BjyBaseFragmentGraphicLiveBinding.bind(view)
        // checkNotNull makes init fail at once if the default avatar resource cannot be loaded,
        // because later code needs a non-null drawable.
        defaultDrawable = checkNotNull(ContextCompat.getDrawable(getContextReference(), R.drawable.bjy_base_ic_live_default_avatar))
        updateAvatarDrawable()
        binding?.apply {
            // The view for the other order is drawn before the flag flips. For example, with
            // isReverseOrder true the click draws oldest-first and then sets it to false.
            sequenceIv.setOnClickListener {
                if (isReverseOrder) {
                    updateOrderView(lpDataModel?.list)
                } else {
                    updateReverseOrderView(lpDataModel?.list)
                }
                isReverseOrder = !isReverseOrder
            }
            // Sorts by the current order and builds the other layout directly, then flips
            // isLinear. Calling updateGridImageView or updateLinearGraphicView always replaces the
            // adapter.
            placeIv.setOnClickListener {
                if (isLinear) {
                    val dataList = if (isReverseOrder)  lpDataModel?.list?.sortedByDescending { checkNotNull(simpleDateFormat.parse(it.createTime)).time }
                    else lpDataModel?.list?.sortedBy { checkNotNull(simpleDateFormat.parse(it.createTime)).time }
                    updateGridImageView(dataList)
                } else {
                    val dataList = if (isReverseOrder)  lpDataModel?.list?.sortedByDescending { checkNotNull(simpleDateFormat.parse(it.createTime)).time }
                    else lpDataModel?.list?.sortedBy { checkNotNull(simpleDateFormat.parse(it.createTime)).time }
                    updateLinearGraphicView(dataList)
                }
                isLinear = !isLinear
            }
            // Draws whatever lpDataModel holds. On a first creation it is null, so the empty state
            // shows until the first request returns.
            if (isReverseOrder) {
                updateReverseOrderView(lpDataModel?.list)
            } else {
                updateOrderView(lpDataModel?.list)
            }
            // post runs the first request from the view's message queue after init returns, not
            // during view setup.
            graphicContentRecycler.post {
                requestData()
            }
            // Pull-to-refresh is off; the only manual loading is load-more at the bottom.
            smartRefreshLayout.setEnableRefresh(false)
            // Load-more asks for page currentPage - 1, so page 3 requests page 2. At page 1 there
            // is nothing further, so it shows a toast and reports a failed load. If lpDataModel or
            // its page is null, nothing happens.
            smartRefreshLayout.setOnLoadMoreListener {
                lpDataModel?.page?.let { currentPage ->
                    if (currentPage == 1) {
                        showToastMessage("无法加载更多")
                        smartRefreshLayout.finishLoadMore(false)
                    } else {
                        requestData(currentPage - 1)
                    }
                    // Load-more is disabled after each attempt; updateViewHasDataOrNot enables it
                    // again the next time it shows non-empty data.
                    smartRefreshLayout.setEnableLoadMore(false)
                }
            }
        }
    }

    override fun observeActions() {
        super.observeActions()
        // All three subscriptions deliver on the main thread because their handlers touch views
        // and lpDataModel.
        disposableOfConfigChange = getRouterViewModel().liveRoom.liveEEVM.observableOfGraphicLiveConfigChange
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    getRouterViewModel().liveRoom.roomInfo.graphicLiveConfig = it
                    // updateAvatarDrawable reads hostAvatarUrl from liveEEVM.graphicConfig and
                    // reloads the avatar, redrawing the posts if it succeeds.
                    updateAvatarDrawable()
                }, { it.printStackTrace() })

        disposableOfNewMessage = getRouterViewModel().liveRoom.liveEEVM.observableOfGraphicLiveNewMessage
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A new post that arrives before any page has loaded creates a model at page
                    // 1, so load-more then reports that nothing more can be loaded.
                    if (lpDataModel == null) {
                        lpDataModel = LPGraphicLiveDataModel()
                        lpDataModel!!.page = 1
                    }
                    if (lpDataModel!!.list == null) {
                        lpDataModel!!.list = mutableListOf()
                    }
                    // Insert position does not affect the display, because every redraw sorts by
                    // createTime.
                    lpDataModel!!.list.add(0, it)
                    updateDataModel(lpDataModel!!)
                }, { it.printStackTrace() })

        disposableOfDeleteMessage = getRouterViewModel().liveRoom.liveEEVM.observableOfGraphicLiveDeleteMessage
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Removes only the first item with a matching graphicId. The break is needed
                    // because the loop would otherwise continue on the list it just changed, which
                    // throws ConcurrentModificationException. An empty list returns without a
                    // redraw, but a null list still redraws and shows the empty state.
                    val dataModel = lpDataModel ?: return@subscribe
                    val list = dataModel.list
                    if (list != null) {
                        if (list.isEmpty()) {
                            return@subscribe
                        }
                        for (item in list) {
                            if (item.graphicId == it.graphicId) {
                                list.remove(item)
                                break
                            }
                        }
                    }
                    updateDataModel(dataModel)
                }, { it.printStackTrace() })
    }

    /**
     * Flattens all image URLs in list order, so posts with 2 and 3 images give 5 URLs. The grid
     * adapter indexes into this flat list.
     */
    private fun getImageUrls(dataList: List<LPGraphicLiveContentModel>): MutableList<String> {
        val list = mutableListOf<String>()
        dataList.forEach { item -> list.addAll(item.imageUrls) }
        return list
    }

    /**
     * Page 0 is the initial load, and its result replaces lpDataModel wholesale. Any other page is
     * appended to the existing model, and its page number becomes the model's page, which sets the
     * next load-more target. If lpDataModel is null, a non-zero page result is dropped.
     */
    private fun requestData(page: Int = 0) {
        disposeOfRequestContentList?.dispose()
        disposeOfRequestContentList = getRouterViewModel().liveRoom.liveEEVM.requestGraphicLiveData(page).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                binding?.smartRefreshLayout?.finishLoadMore(true)
                if (page == 0) {
                    maxPage = it.page
                    updateDataModel(it)
                } else {
                    lpDataModel?.let { graphicLiveData ->
                        graphicLiveData.page = it.page
                        // A model from the server may carry a null list, so one is created before
                        // appending.
                        if (graphicLiveData.list == null) {
                            graphicLiveData.list = mutableListOf()
                        }
                        graphicLiveData.list.addAll(it.list)
                        updateDataModel(graphicLiveData)
                    }
                }
            }, { e: Throwable ->
                e.printStackTrace()
                // Failure ends the load-more spinner as unsuccessful and leaves lpDataModel
                // unchanged.
                showToastMessage("加载失败")
                binding?.smartRefreshLayout?.finishLoadMore(false)
            })
    }

    private fun updateAvatarDrawable() {
        Glide.with(getContextReference())
            .asBitmap()
            .load(getRouterViewModel().liveRoom.liveEEVM.graphicConfig.hostAvatarUrl)
            .into(object : SimpleTarget<Bitmap>() {
                // The redraw runs only when the failure passes no drawable. defaultDrawable then
                // keeps its current value.
                override fun onLoadFailed(drawable: Drawable?) {
                    if (drawable == null) {
                        updateDataWhetherLoadSuccessful()
                    }
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Replacing defaultDrawable alone does not refresh rows already bound; the
                    // redraw below passes the new drawable to the list adapter.
                    defaultDrawable = BitmapDrawable(getContextReference().resources, resource)
                    updateDataWhetherLoadSuccessful()
                }

                fun updateDataWhetherLoadSuccessful() {
                    // Posts redraw only when graphicConfig.status is 1. If the loaded model has no
                    // items, page 0 is requested instead, and that request's result is drawn.
                    if (getRouterViewModel().liveRoom.liveEEVM.graphicConfig.status == 1) {
                        lpDataModel?.apply {
                            if (this.list.isNullOrEmpty()) {
                                requestData()
                                return
                            }
                            updateDataModel(this)
                        }
                    }
                }
            })
    }


    /**
     * Each call converts the content of every item in place with Html.fromHtml, skipping items
     * already converted by an earlier call.
     */
    private fun updateDataModel(lpDataModel: LPGraphicLiveDataModel) {
        // Stores the model so that the click handlers, observers and load-more all work on this
        // same object, whose list they change in place.
        this.lpDataModel = lpDataModel
        this.lpDataModel?.list?.forEach {
            // add returns true only the first time an object is seen, so already-decoded content
            // is not passed through Html.fromHtml again.
            if (decodedModels.add(it)) it.content = Html.fromHtml(it.content).toString()
        }
        if (isReverseOrder) {
            updateReverseOrderView(this.lpDataModel?.list)
        } else {
            updateOrderView(this.lpDataModel?.list)
        }
    }


    private fun updateGridImageView(dataList: List<LPGraphicLiveContentModel>?) {
        // The button icon and label show the layout now in use, not the one a click would switch
        // to.
        binding?.placeIv?.setImageDrawable(ContextCompat.getDrawable(getContextReference(), R.drawable.bjy_base_ic_nine_grid))
        binding?.placeTv?.text = getString(R.string.bjy_base_graphic_live_grid_layout)
        // Receives true when the list is null or empty, which shows the empty state and skips the
        // lambda, so the checkNotNull inside it cannot fail.
        updateViewHasDataOrNot(dataList.isNullOrEmpty()) {
            var urls = getImageUrls(checkNotNull(dataList))
            binding?.graphicContentRecycler?.adapter = GraphicLiveGridAdapter(getContextReference(), urls)
            // Replacing the adapter and layout manager on each call resets the scroll position.
            binding?.graphicContentRecycler?.layoutManager = GridLayoutManager(getContextReference(), 3)
        }
    }

    private fun updateLinearGraphicView(dataList: List<LPGraphicLiveContentModel>?) {
        binding?.placeIv?.setImageDrawable(ContextCompat.getDrawable(getContextReference(), R.drawable.bjy_base_ic_linear_layout))
        binding?.placeTv?.text = getString(R.string.bjy_base_graphic_live_linear_layout)
        updateViewHasDataOrNot(dataList.isNullOrEmpty()) {
            // When hostNickname is empty, the host name falls back to the bundled publisher
            // string.
            this.binding?.graphicContentRecycler?.adapter = GraphicLiveLinearAdapter(
                getContextReference(),
                if (TextUtils.isEmpty(getRouterViewModel().liveRoom.liveEEVM.graphicConfig.hostNickname)) getString(R.string.bjy_base_graphic_live_item_publisher)
                else getRouterViewModel().liveRoom.liveEEVM.graphicConfig.hostNickname,
                defaultDrawable,
                checkNotNull(dataList))
            this.binding?.graphicContentRecycler?.layoutManager = LinearLayoutManager(getContextReference())
        }
    }

    /**
     * Sorts a copy oldest-first; the caller's list is not reordered.
     */
    private fun updateOrderView(dataList: List<LPGraphicLiveContentModel>?) {
        binding?.sequenceIv?.setImageDrawable(ContextCompat.getDrawable(getContextReference(), R.drawable.bjy_base_ic_order))
        binding?.sequenceTv?.text = getString(R.string.bjy_base_graphic_live_order)
        updateViewHasDataOrNot(dataList.isNullOrEmpty()) {
            val sortedList = checkNotNull(dataList).sortedBy {
                checkNotNull(simpleDateFormat.parse(it.createTime)).time
            }
            if (isLinear) {
                // A non-null adapter that is not the grid adapter is cast to the list adapter and
                // refreshed in place. A null or grid adapter leads to a full rebuild. The cast
                // holds only while these two adapter types are the only ones set on the recycler.
                if (binding?.graphicContentRecycler?.adapter != null && binding?.graphicContentRecycler?.adapter !is GraphicLiveGridAdapter) {
                    (binding?.graphicContentRecycler?.adapter as GraphicLiveLinearAdapter).setContentModels(
                        sortedList,
                        if (TextUtils.isEmpty(getRouterViewModel().liveRoom.liveEEVM.graphicConfig.hostNickname)) getString(R.string.bjy_base_graphic_live_item_publisher)
                        else getRouterViewModel().liveRoom.liveEEVM.graphicConfig.hostNickname,
                        this.defaultDrawable
                    )
                } else {
                    updateLinearGraphicView(sortedList)
                }
            } else {
                // Mirror of the branch above for the grid: the URLs are flattened again from the
                // sorted posts, so image order follows post order.
                if (binding?.graphicContentRecycler?.adapter != null && binding?.graphicContentRecycler?.adapter !is GraphicLiveLinearAdapter) {
                    (binding?.graphicContentRecycler?.adapter as GraphicLiveGridAdapter).setUrls(getImageUrls(sortedList))
                } else {
                    updateGridImageView(sortedList)
                }
            }
        }
    }


    /**
     * Same as updateOrderView but sorted newest-first, with the reverse-order icon and label.
     */
    private fun updateReverseOrderView(dataList: List<LPGraphicLiveContentModel>?) {
        binding?.sequenceIv?.setImageDrawable(ContextCompat.getDrawable(getContextReference(), R.drawable.bjy_base_ic_reverse_order))
        binding?.sequenceTv?.text = getString(R.string.bjy_base_graphic_live_reverse_order)
        updateViewHasDataOrNot(dataList.isNullOrEmpty()) {
            val sortedList = checkNotNull(dataList).sortedByDescending {
                checkNotNull(simpleDateFormat.parse(it.createTime)).time
            }
            if (isLinear) {
                if (binding?.graphicContentRecycler?.adapter != null && binding?.graphicContentRecycler?.adapter !is GraphicLiveGridAdapter) {
                    (binding?.graphicContentRecycler?.adapter as GraphicLiveLinearAdapter).setContentModels(
                        sortedList,
                        if (TextUtils.isEmpty(getRouterViewModel().liveRoom.liveEEVM.graphicConfig.hostNickname)) getString(R.string.bjy_base_graphic_live_item_publisher)
                        else getRouterViewModel().liveRoom.liveEEVM.graphicConfig.hostNickname,
                        this.defaultDrawable
                    )
                } else {
                    updateLinearGraphicView(sortedList)
                }
            } else {
                if (binding?.graphicContentRecycler?.adapter != null && binding?.graphicContentRecycler?.adapter !is GraphicLiveLinearAdapter) {
                    (binding?.graphicContentRecycler?.adapter as GraphicLiveGridAdapter).setUrls(getImageUrls(sortedList))
                } else {
                    updateGridImageView(sortedList)
                }
            }
        }
    }

    /**
     * True shows the empty placeholder and disables load-more. False shows the recycler, runs
     * function to fill it, then enables load-more. With a null binding, nothing runs, including
     * function.
     */
    private inline fun updateViewHasDataOrNot(hasData: Boolean, function: () -> Unit = {}) {
        binding?.apply {
            if (hasData) {
                graphicContentRecycler.visibility = View.GONE
                graphicNoContentIv.visibility = View.VISIBLE
                graphicNoContentTv.visibility = View.VISIBLE
                smartRefreshLayout.setEnableLoadMore(false)
            } else {
                graphicContentRecycler.visibility = View.VISIBLE
                graphicNoContentIv.visibility = View.GONE
                graphicNoContentTv.visibility = View.GONE

                function()
                smartRefreshLayout.setEnableLoadMore(true)
            }
        }
    }

    /**
     * Each row shows the same host name and avatar, then the post's time, decoded text, and its
     * images in a flexbox. The class is inner so that it can open dialogs through the fragment.
     */
    inner class GraphicLiveLinearAdapter(private val context: Context, private var hostNickname: String, private var hostAvatar: Drawable, private var list: List<LPGraphicLiveContentModel>) : RecyclerView.Adapter<GraphicLiveLinearAdapter.GraphicViewHolder>() {

        /**
         * The same drawable serves as placeholder and as error image for every post image.
         */
        private val placeHolderDrawable = ContextCompat.getDrawable(context, R.drawable.common_crop_image_placeholder)
        /**
         * Replaces the data, name and avatar together and rebinds every row with
         * notifyDataSetChanged.
         */
        fun setContentModels(models: List<LPGraphicLiveContentModel>, name: String, avatar: Drawable) {
            this.list = models
            this.hostNickname = name
            this.hostAvatar = avatar
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: GraphicViewHolder, position: Int) {
            val model = list[position]
            holder.binding.itemPublisherAvatar.setImageDrawable(hostAvatar)
            holder.binding.itemPublisherName.text = hostNickname
            holder.binding.itemPublishTime.text = model.createTime
            holder.binding.itemPublishContent.text = model.content
            // Holders are recycled, so images added by an earlier binding are cleared before
            // returning for a post with no images.
            holder.binding.flexboxLayout.removeAllViews()
            if (model.imageUrls.isNullOrEmpty()) return
            for (i in 0 until model.imageUrls.size) {
                // Inflated without a parent; the view's size comes from flexItem below, not from
                // the layout file.
                val ivImage = LayoutInflater.from(context).inflate(R.layout.bjy_base_item_grid_graphic_content, null) as ImageFilterView
                val options = RequestOptions().placeholder(placeHolderDrawable).error(placeHolderDrawable)
                Glide.with(context)
                    .load(model.imageUrls[i])
                    .apply(options)
                    .into(ivImage)
                ivImage.setOnClickListener {
                    // Opens the viewer on this post's images only, starting at the tapped index i.
                    showDialogFragment(PictureWatcherFragment.newInstance(model.imageUrls, i, false))
                }
                // Each image is a square of the same dimension. flexGrow 0 stops it widening, and
                // flexShrink 1 lets it shrink to fit a line.
                val wh = context.resources.getDimension(R.dimen.bjy_base_graphic_pic_side).toInt()
                val flexItem = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams(wh, wh)).also {
                    it.flexGrow = 0f
                    it.flexShrink = 1f
                    // Groups images in threes: indexes 0 to 2 get order 1 and indexes 3 to 5 get
                    // order 2. For example, index 4 gives 4 / 3 + 1 = 2.
                    it.order = (i / 3) + 1
                }
                holder.binding.flexboxLayout.addView(ivImage, flexItem)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GraphicViewHolder {
            val binding = BjyBaseItemLinearGraphicContentBinding.bind(LayoutInflater.from(context).inflate(R.layout.bjy_base_item_linear_graphic_content, parent, false))
            return GraphicViewHolder(binding)
        }

        inner class GraphicViewHolder(val binding: BjyBaseItemLinearGraphicContentBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * One cell per image URL, flattened across all posts in the current sort order.
     */
    inner class GraphicLiveGridAdapter(private val context: Context, private var list: List<String>) : RecyclerView.Adapter<GraphicLiveGridAdapter.GridViewHolder>() {
        fun setUrls(urls: List<String>) {
            list = urls
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
            // The listener is set again on every bind, so position matches the cell now shown. The
            // viewer receives the whole flat list starting there.
            holder.itemView.setOnClickListener { showDialogFragment(PictureWatcherFragment.newInstance(list, position, false)) }
            Glide.with(context)
                .load(list[position])
                .into(holder.binding.itemGraphicIv)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
            val binding = BjyBaseItemGridGraphicContentBinding.bind(LayoutInflater.from(context).inflate(R.layout.bjy_base_item_grid_graphic_content, parent, false))
            return GridViewHolder(binding)
        }

        inner class GridViewHolder(val binding: BjyBaseItemGridGraphicContentBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * lpDataModel and decodedModels survive this method, so a recreated view redraws the retained
     * posts in init. Clearing binding makes later callbacks that use binding?. skip their view
     * work.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        RxUtils.dispose(disposeOfRequestContentList)
        RxUtils.dispose(disposableOfConfigChange)
        RxUtils.dispose(disposableOfNewMessage)
        RxUtils.dispose(disposableOfDeleteMessage)
        this.isLinear = true
        this.isReverseOrder = true
        this.maxPage = 0
        this.binding = null
    }
}
