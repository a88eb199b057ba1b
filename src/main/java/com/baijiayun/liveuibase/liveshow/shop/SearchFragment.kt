/*
 * Searches the live-show products by keyword and lists the matches with a result count and an
 * empty state. A search starts from the keyboard's search action or a throttled tap on the search
 * icon. Each new search cancels the one still pending before asking liveShowVM for results.
 * Results go through updateSearchResult into a ProductAdapter. Live updates for sold counts,
 * inventory, flash sales and explanation state are forwarded to that adapter. A change to the
 * sell-product list re-runs the current keyword.
 */
package com.baijiayun.liveuibase.liveshow.shop

import android.annotation.SuppressLint
import android.view.View
import android.view.inputmethod.EditorInfo
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.audio.LiveRoomHelper
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.LPLiveProductModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyShowFragmentShopSearchBinding
import com.baijiayun.liveuibase.utils.LinearLayoutWrapManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class SearchFragment(val callback: ProductAdapter.ProductCallback) : BasePadFragment() {
    var binding: BjyShowFragmentShopSearchBinding? = null
    var adapter: ProductAdapter? = null
    private var disposeOfSearchResult: Disposable? = null

    override fun getLayoutId(): Int {
        return R.layout.bjy_show_fragment_shop_search
    }

    override fun init(view: View) {
        super.init(view)
        binding = BjyShowFragmentShopSearchBinding.bind(view)
        binding?.apply {
            ivSearchBack.setOnClickListener {
                callback.onBackToShop(this@SearchFragment)
            }
            // Returns false even after handling the search action, so the default editor handling
            // still runs.
            etSearchContent.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    requestSearch(etSearchContent.text.toString())
                }
                false
            }
            // throttleFirst drops taps that arrive within 500 ms of an accepted one. For example,
            // taps at 0, 200 and 600 ms start searches only at 0 and 600 ms.
            compositeDisposable.add(RxUtils.clicks(ivStartSearch)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        requestSearch(etSearchContent.text.toString())
                    }
            )

            adapter = ProductAdapter(contextReference, liveRoom, false, callback, routerViewModel.isSupportLiveShow)
            recyclerSearchResult.layoutManager = LinearLayoutWrapManager(contextReference)
            recyclerSearchResult.adapter = adapter
            // Starting with an empty list shows a count of 0 and the empty-state icon and text
            // before any search is made.
            updateSearchResult(arrayListOf())

            //布局适配
            if (routerViewModel.isSupportLiveShow) {
                container.background = LiveRoomHelper.newRectangleBuilder()
                    .cornerRadius(8.dp)
                    .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(container.context, R.attr.base_theme_window_bg_color))
                    .build()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeActions() {
        compositeDisposable.add(
                liveRoom.liveShowVM.observableOfSellProducts
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            binding?.apply {
                                // The current text is searched again so the results reflect the
                                // updated product list, even when the keyword is empty.
                                requestSearch(etSearchContent.text.toString())
                            }
                        }
        )
        compositeDisposable.add(
                liveRoom.liveShowVM.observableOfProductExplain
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // An explanation-state change can affect any row, so the whole list is
                            // redrawn.
                            adapter?.notifyDataSetChanged()
                        }
        )
        compositeDisposable.add(routerViewModel.liveRoom.liveShowVM.observableOfSellProductCountChange
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only the changed counts are handed to the adapter, which applies them to the
                    // rows it already holds.
                    adapter?.updateSoldCountChange(it)
                }
        )
        compositeDisposable.add(routerViewModel.liveRoom.liveShowVM.observableOfSellProductInventoryChange
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    adapter?.updateSoldInventoryChange(it)
                }
        )
        compositeDisposable.add(liveRoom.liveShowVM.observableOfFlashSaleCountChange
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    adapter?.updateFlashSaleCountChange(it)
                }
        )
    }

    private fun requestSearch(keyword: String) {
        // Cancels the previous request, so a late reply for an older keyword cannot overwrite
        // newer results.
        RxUtils.dispose(disposeOfSearchResult)
        disposeOfSearchResult = liveRoom.liveShowVM.getObservableOfSearchResults(keyword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateSearchResult(it.productModels)
                }
    }

    @SuppressLint("StringFormatInvalid")
    private fun updateSearchResult(searchItems: List<LPLiveProductModel>) {
        // Results can arrive when no view has been bound, and then nothing is drawn.
        if (binding == null) {
            return
        }
        binding?.apply {
            if (searchItems.isEmpty()) {
                tvSearchResultCount.text = getString(R.string.bjy_base_show_shop_search_result, 0)
                ivSearchEmptyIcon.visibility = View.VISIBLE
                tvSearchEmptyDesc.visibility = View.VISIBLE
            } else {
                tvSearchResultCount.text = getString(R.string.bjy_base_show_shop_search_result, searchItems.size)
                ivSearchEmptyIcon.visibility = View.GONE
                tvSearchEmptyDesc.visibility = View.GONE
            }
            // The count and the empty-state views are set first, then the adapter receives the
            // same list, whether empty or not.
            adapter?.setData(searchItems)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pending search is cancelled separately because it is not held in
        // compositeDisposable.
        disposeOfSearchResult?.dispose()
        disposeOfSearchResult = null
    }
}
