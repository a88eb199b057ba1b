/*
 * Shows the product panel of a live room, fed by the live room's show view model. In
 * onViewCreated, teachers and assistants get two tabs (on sale and not on shelf), sort, a settings
 * pane and a switch that shows or hides the shop; other users get one list, headed either by a
 * total count (admin) or by product and coupon entries. The first list is read right away, and
 * subscribe() then pushes view-model updates on the main thread into updateProductList or into
 * partial adapter updates until onDestroyView disposes them. Paging asks the view model for the
 * next page whenever the list cannot scroll further down. Closing goes through the router view
 * model's close action, and search, sort and settings run as child fragments in two overlay
 * containers.
 */
package com.baijiayun.liveuibase.liveshow.shop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.bjyutils.drawable.DrawableBuilder;
import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.utils.ThemeDataUtil;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPLiveProductInventoryModel;
import com.baijiayun.livecore.models.LPLiveProductModel;
import com.baijiayun.livecore.models.roomresponse.LPResSellProductModel;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.base.BasePadFragment;
import com.baijiayun.liveuibase.databinding.BjyShowFragmentShopBinding;
import com.baijiayun.liveuibase.listeners.CallbackManager;
import com.baijiayun.liveuibase.utils.BaseUtilsKt;
import com.baijiayun.liveuibase.utils.LinearLayoutWrapManager;
import com.baijiayun.liveuibase.widgets.webview.ControllerWebView;
import com.google.android.material.tabs.TabLayout;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class ShopFragment extends BasePadFragment {
    /**
     * Created anew in subscribe() on each onViewCreated and disposed in onDestroyView, so
     * view-model callbacks stop before the views they touch are gone.
     */
    private CompositeDisposable disposables;
    private BjyShowFragmentShopBinding binding;
    private ProductAdapter productAdapter;
    private TextView tvStuCount;
    private TabLayout tabLayout;
    private ControllerWebView mWebView;
    private ImageView ivEmptyIcon;
    private TextView tvEmptyDesc;
    private Button btEmptyRefresh;
    private LiveRoom liveRoom;

    private ImageView ivSort;
    private TextView tvSort;
    private FrameLayout flContainer;
    private FrameLayout moreContainer;
    private RecyclerView recyclerView;
    private ImageView ivSearch;
    private TextView tvSearch;
    private ImageView ivMore;
    private TextView tvMore;
    private Switch swShowShop;
    private TextView tvShowShop;
    /**
     * Shared by the touch listener and the scroll listener so that together they request the next
     * page at most once per 1000 ms; requestNextPageIfAtBottom neither reads nor updates it.
     */
    private long lastReqNextPageTime;
    /**
     * -1 means nothing to restore; otherwise it holds the last vertical scroll delta, which is
     * applied once by scrollBy when the view is next created and then reset.
     */
    private int lastRecyclerPos = -1;
    /**
     * Argument key for an LPResSellProductModel that only non-staff users read; it is removed
     * after the first read, so a recreated view falls back to the view model's full list.
     */
    public static final String PRODUCT_LIST = "product_list";

    @Override
    public int getLayoutId() {
        return R.layout.bjy_show_fragment_shop;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is added only in the teacher/assistant branch; removing a listener that was
        // never added leaves the TabLayout unchanged.
        tabLayout.removeOnTabSelectedListener(listener);
        // Stops every subscription made in subscribe(); without this, later emissions would update
        // views of a destroyed layout.
        RxUtils.dispose(disposables);
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        liveRoom = getRouterViewModel().getLiveRoom();
        binding = BjyShowFragmentShopBinding.bind(view);
        flContainer = view.findViewById(R.id.fragment_replace_container);
        moreContainer = view.findViewById(R.id.fragment_more_container);
        // A tap on the root container outside the panel closes the whole panel through the router
        // action.
        binding.liveShowShopRootContainer.setOnClickListener(v -> onCloseShopClick(v));
        // consumes clicks so they don't reach the root container
        binding.liveShowShopContainer.setOnClickListener(v -> CdpAutoTrackHelper.trackViewOnClick(v));
        // Every callback first checks for a globally registered shop callback. If one exists it
        // gets the action and the panel closes; otherwise buy and detail actions fall back to this
        // fragment's web view.
        productAdapter = new ProductAdapter(contextReference, liveRoom, false, new ProductAdapter.ProductCallback() {

            @Override
            public void onProductShelfStateChanged(@Nullable LPLiveProductModel model, boolean onShelf) {
                if (CallbackManager.getInstance().getShopProductCallback() != null)
                    CallbackManager.getInstance().getShopProductCallback().onProductShelfStateChanged(contextReference, model, onShelf);
            }

            @Override
            public void onOpenBrowserToBuy(@Nullable LPLiveProductModel model) {
                if (CallbackManager.getInstance().getShopProductCallback() != null) {
                    CallbackManager.getInstance().getShopProductCallback().onOpenBrowserToBuy(contextReference, model);
                    // The panel closes after handing the action to the global callback, so the
                    // host's own page is not left behind the panel.
                    getRouterViewModel().getActionCloseShopFragment().setValue(ShopFragment.this);
                } else {
                    // Fallback path: the buy URL opens in the embedded web view, and a null model
                    // does nothing.
                    if (model != null) {
                        openProductDetail(model.getBuyUrl());
                    }
                }
            }

            @Override
            public void onOpenProductDetail(@Nullable LPLiveProductModel model) {
                if (CallbackManager.getInstance().getShopProductCallback() != null) {
                    CallbackManager.getInstance().getShopProductCallback().onOpenProductDetail(contextReference, model);
                    getRouterViewModel().getActionCloseShopFragment().setValue(ShopFragment.this);
                } else {
                    if (model != null) {
                        // Without a global callback, the detail action also opens the buy URL, the
                        // same as buying.
                        openProductDetail(model.getBuyUrl());
                    }
                }
            }

            @Override
            public void onExplainProduct(@Nullable LPLiveProductModel model) {
                // With no global callback registered, explaining a product does nothing here.
                if (CallbackManager.getInstance().getShopProductCallback() != null) {
                    CallbackManager.getInstance().getShopProductCallback().onExplainProduct(contextReference, model);
                    getRouterViewModel().getActionCloseShopFragment().setValue(ShopFragment.this);
                }
            }

            @Override
            public void onBackToShop(@NonNull Fragment prevFragment) {
                // Called by search or sort when the user goes back; removing the child and hiding
                // its container shows the product list again.
                getChildFragmentManager().beginTransaction().remove(prevFragment).commitAllowingStateLoss();
                flContainer.setVisibility(View.GONE);
            }

        }, getRouterViewModel().isSupportLiveShow());

        tvStuCount = view.findViewById(R.id.tv_stu_count);

        tabLayout = view.findViewById(R.id.tl_shop);
        mWebView = view.findViewById(R.id.live_show_product_detail_webview);
        // The web view's own close control only hides it, and the list underneath stays as it was.
        mWebView.setOnOptListener(() -> hideWebView());

        ivEmptyIcon = view.findViewById(R.id.live_show_product_empty_icon);
        tvEmptyDesc = view.findViewById(R.id.live_show_product_empty_desc);
        btEmptyRefresh = view.findViewById(R.id.live_show_product_empty_refresh);

        ivSort = view.findViewById(R.id.iv_sort);
        tvSort = view.findViewById(R.id.tv_sort);
        ivSearch = view.findViewById(R.id.iv_search);
        tvSearch = view.findViewById(R.id.tv_search);
        ivMore = view.findViewById(R.id.iv_more);
        tvMore = view.findViewById(R.id.tv_more);
        swShowShop = view.findViewById(R.id.show_shop_sw);
        tvShowShop = view.findViewById(R.id.show_shop_tv);

        ivSearch.setOnClickListener(this::onSearchOpenClick);
        tvSearch.setOnClickListener(this::onSearchIconClick);
        // Staff branch: tabs, settings, sort and the visibility switch are shown; the count label
        // and the product/coupon header are hidden.
        if (liveRoom.isTeacherOrAssistant()) {
            ProductSettingFragment settingFragment = new ProductSettingFragment();
            // The same settingFragment instance is reused on every open of the more menu; closing
            // it hides the container and removes the fragment, and null is the listener's required
            // return value.
            settingFragment.setCloseListener(destroyFragment -> {
                moreContainer.setVisibility(View.GONE);
                getChildFragmentManager().beginTransaction().remove(destroyFragment).commitAllowingStateLoss();
                return null;
            });
            ivMore.setOnClickListener(v -> onMoreClick(settingFragment, v));
            tvMore.setOnClickListener(this::onMoreIconClick);

            tabLayout.setVisibility(View.VISIBLE);
            // Tab titles carry the on-sale and not-on-shelf counts, so they are set before the
            // listener is registered and the first tab is selected.
            setTvTeaCount();
            tabLayout.addOnTabSelectedListener(listener);
            tabLayout.selectTab(tabLayout.getTabAt(0), true);
            tvStuCount.setVisibility(View.GONE);
            binding.iconProductTv.setVisibility(View.GONE);
            binding.viewDiv.setVisibility(View.GONE);
            binding.iconCouponTv.setVisibility(View.GONE);

            ivSort.setVisibility(View.VISIBLE);
            tvSort.setVisibility(View.VISIBLE);
            ivSort.setOnClickListener(this::onSortOpenClick);
            tvSort.setOnClickListener(this::onSortIconClick);

            swShowShop.setVisibility(View.VISIBLE);
            // Save is disabled so restored view state cannot override the view model's value. The
            // listener is attached before setChecked, so a change of state updates the label;
            // CompoundButton calls the listener only when the checked state actually changes.
            swShowShop.setSaveEnabled(false);
            swShowShop.setShowText(false);
            swShowShop.setOnCheckedChangeListener(this::onShowShopChanged);
            swShowShop.setChecked(liveRoom.getLiveShowVM().isProductVisible());

        } else {
            tabLayout.setVisibility(View.GONE);

            // Admin users who are not staff see only the total count, with no product/coupon
            // header.
            if (BaseUtilsKt.isAdmin(getRouterViewModel().getLiveRoom())) {
                tvStuCount.setVisibility(View.VISIBLE);
                binding.iconProductTv.setVisibility(View.GONE);
                binding.iconCouponTv.setVisibility(View.GONE);
                binding.viewDiv.setVisibility(View.GONE);
            } else {
                binding.iconProductTv.setVisibility(View.VISIBLE);
                binding.iconCouponTv.setVisibility(View.VISIBLE);
                binding.viewDiv.setVisibility(View.VISIBLE);
                // The product entry is marked as current, and the coupon entry acts as a link to
                // the coupon list.
                binding.iconProductTv.setSelected(true);
                binding.iconCouponTv.setSelected(false);
            }
            ivSort.setVisibility(View.GONE);
            tvSort.setVisibility(View.GONE);

            ivMore.setVisibility(View.GONE);
            tvMore.setVisibility(View.GONE);

            swShowShop.setVisibility(View.GONE);
            tvShowShop.setVisibility(View.GONE);
        }
        binding.iconCouponTv.setOnClickListener(v -> onCouponClick(v));
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutWrapManager(getContext()));
        recyclerView.setAdapter(productAdapter);
        // Whenever a touch lands while the list cannot scroll further down, the next page is
        // requested, throttled to 1000 ms. Example: last request at 4500, touch at 5000 is
        // skipped, touch at 5600 requests and stores 5600. Calling v.onTouchEvent keeps normal
        // scrolling working.
        recyclerView.setOnTouchListener((v, event) -> {
            if (!recyclerView.canScrollVertically(2)) {
                if (System.currentTimeMillis() - lastReqNextPageTime > 1000) {
                    liveRoom.getLiveShowVM().requestNextPage();
                    lastReqNextPageTime = System.currentTimeMillis();
                }
            }
            return v.onTouchEvent(event);
        });
        // Restores the last recorded scroll delta from a previous view of this fragment, then
        // clears it so it is applied only once.
        if (lastRecyclerPos != -1) {
            recyclerView.scrollBy(0, lastRecyclerPos);
            lastRecyclerPos = -1;
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // True when the last scroll delta was downward, so reaching the end by scrolling up
            // does not load more.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 当不滚动时
                if (manager != null && newState == RecyclerView.SCROLL_STATE_IDLE) {

                    // 获取最后一个完全显示的ItemPosition
                    int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = manager.getItemCount();

                    // 判断是否滚动到底部
                    if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                        if (System.currentTimeMillis() - lastReqNextPageTime > 1000) {
                            //加载更多功能的代码
                            liveRoom.getLiveShowVM().requestNextPage();
                            lastReqNextPageTime = System.currentTimeMillis();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                isSlidingToLast = dy > 0;
                // Stores the last per-frame delta rather than a total offset; this is the value
                // restored on the next onViewCreated.
                lastRecyclerPos = dy;
            }
        });
        // Staff start on the on-sale list with the explained product on top. Other users start
        // from the arguments payload when it is present and non-empty, and from all sell products
        // otherwise.
        if (liveRoom.isTeacherOrAssistant()) {
            updateProductList(generateTopExplainModelList(liveRoom.getLiveShowVM().getProductsOnSale()));
            setTvTeaCount();
        } else {
            if (getArguments() != null) {
                Serializable res = getArguments().getSerializable(PRODUCT_LIST);
                if (res instanceof LPResSellProductModel) {
                    LPResSellProductModel resSellProductModel = (LPResSellProductModel) res;
                    if (resSellProductModel.getProductModels().isEmpty()) {
                        updateProductList(generateTopExplainModelList(liveRoom.getLiveShowVM().getSellProductsAll()));
                    } else {
                        updateProductList(generateTopExplainModelList(resSellProductModel.getProductModels()));
                    }
                } else {
                    updateProductList(generateTopExplainModelList(liveRoom.getLiveShowVM().getSellProductsAll()));
                }

                // Removed so a recreated view does not show the same passed-in payload again.
                getArguments().remove(PRODUCT_LIST);
            } else {
                updateProductList(generateTopExplainModelList(liveRoom.getLiveShowVM().getSellProductsAll()));
            }
            // Only non-staff show the count label; staff counts live in the tab titles.
            setTvStuCount(liveRoom.getLiveShowVM().getProductCount());
        }
        // When the partner config gives a custom product name, the empty-state text uses it.
        if (!TextUtils.isEmpty(liveRoom.getPartnerConfig().productCustomRename)) {
            tvEmptyDesc.setText("暂无" + liveRoom.getPartnerConfig().productCustomRename);
        }
        subscribe();
        // Live-show layout: the panel gets a rounded background in the theme window color.
        if (getRouterViewModel().isSupportLiveShow()) {
            View shopContainer = view.findViewById(R.id.live_show_shop_container);
            shopContainer.setBackground(new DrawableBuilder()
                    .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(view.getContext(), R.attr.base_theme_window_bg_color))
                    .cornerRadius(UtilsKt.getDp(8))
                    .build());
            // Outside the EE mode the panel is fixed at 400dp wide, as tall as the screen minus
            // the status bar, pinned to the top and centered horizontally. The search/sort
            // container gets the same size so it covers the panel exactly; the Activity cast needs
            // the fragment's context to be an Activity.
            if (!getRouterViewModel().isLiveEE()) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) shopContainer.getLayoutParams();
                params.width = UtilsKt.getDp(400);
                params.height = DisplayUtils.getScreenHeightPixels(getContext()) -  DisplayUtils.getStatusBarHeight((Activity) getContext());
                params.matchConstraintPercentHeight = 1;
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                shopContainer.setLayoutParams(params);

                ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) flContainer.getLayoutParams();
                params2.width = UtilsKt.getDp(400);
                params2.height = DisplayUtils.getScreenHeightPixels(getContext()) -  DisplayUtils.getStatusBarHeight((Activity) getContext());
                params2.matchConstraintPercentHeight = 1;
                params2.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                params2.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                params2.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                flContainer.setLayoutParams(params2);
            }

            View closeView = view.findViewById(R.id.iv_close);
            // Non-admin users lose the search text and get a close icon, and the search icon is
            // re-anchored 8dp to the left of that icon and centered on it vertically.
            if (!BaseUtilsKt.isAdmin(getRouterViewModel().getLiveRoom())) {
                tvSearch.setVisibility(View.GONE);
                closeView.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivSearch.getLayoutParams();
                params.topMargin = 0;
                params.bottomMargin = 0;
                params.endToStart = R.id.iv_close;
                params.topToTop = R.id.iv_close;
                params.bottomToBottom = R.id.iv_close;
                params.setMarginEnd(UtilsKt.getDp(8));
            }
            closeView.setOnClickListener(v -> onCloseShopIconClick(v));

        }
    }

    private void onCloseShopClick(View v) {
        getRouterViewModel().getActionCloseShopFragment().setValue(this);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Updates the label text and color for the new state, and writes to the view model only when
     * the value differs, so a change that came from the view model is not sent back.
     */
    private void onShowShopChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            tvShowShop.setText(getString(R.string.bjy_base_show_show_shop));
            tvShowShop.setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(this.getContext(), R.attr.base_theme_window_main_text_color));
        } else {
            tvShowShop.setText(getString(R.string.bjy_base_show_hide_shop));
            tvShowShop.setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(this.getContext(), R.attr.base_theme_window_assistant_text_color));
        }
        if (liveRoom.getLiveShowVM().isProductVisible() != isChecked) {
            liveRoom.getLiveShowVM().setProductVisible(isChecked);
        }
        CdpAutoTrackHelper.trackViewOnClick(compoundButton);
    }

    private void onCouponClick(View v) {
        getRouterViewModel().getActionCloseShopFragment().setValue(this);
        // Closes the panel first, then asks the router to open the coupon list, passing the
        // inverse of the partner flag that hides unclaimed coupons.
        getRouterViewModel().getAction2CouponList().setValue(!getRouterViewModel().getLiveRoom().getPartnerConfig().enableControlHiddenCouponUncalimedList);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    private void onCloseShopIconClick(View v) {
        getRouterViewModel().getActionCloseShopFragment().setValue(this);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    private void hideWebView() {
        mWebView.setVisibility(View.GONE);
    }

    private void onSearchOpenClick(View v) {
        flContainer.setVisibility(View.VISIBLE);
        // A new SearchFragment is created on every open and given the adapter's callback, whose
        // onBackToShop removes it again.
        getChildFragmentManager().beginTransaction().replace(flContainer.getId(),
                new SearchFragment(productAdapter.getCallback())).commitAllowingStateLoss();
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    private void onSearchIconClick(View v) {
        // The text label only forwards to the icon's click handler, so both lead to the same
        // action.
        ivSearch.performClick();
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    private void onMoreClick(ProductSettingFragment settingFragment, View v) {
        moreContainer.setVisibility(View.VISIBLE);
        getChildFragmentManager().beginTransaction().setCustomAnimations(R.anim.live_dialog_send_msg_enter, R.anim.live_dialog_send_msg_exit)
                .replace(moreContainer.getId(), settingFragment)
                .commitAllowingStateLoss();
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    private void onMoreIconClick(View v) {
        ivMore.performClick();
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    private void onSortOpenClick(View v) {
        flContainer.setVisibility(View.VISIBLE);
        getChildFragmentManager().beginTransaction().replace(flContainer.getId(),
                new SortFragment(productAdapter.getCallback())).commitAllowingStateLoss();
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    private void onSortIconClick(View v) {
        ivSort.performClick();
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The emitted click value is ignored; the refreshed data comes back through the sell-products
     * stream.
     */
    private void refreshProductList(Integer code) throws Exception {
        liveRoom.getLiveShowVM().refreshProductList();
    }

    /**
     * Staff ignore the emitted list and reload from the view model for the selected tab: tab 0
     * puts the explained product first, tab 1 shows unshelved products as they are. Non-staff use
     * the emitted list with the explained product first.
     */
    private void onSellProductsChanged(List<LPLiveProductModel> productModelList) throws Exception {
        if (liveRoom.isTeacherOrAssistant()) {
            updateProductList(
                    tabLayout.getSelectedTabPosition() == 0
                            ? generateTopExplainModelList(liveRoom.getLiveShowVM().getProductsOnSale())
                            : liveRoom.getLiveShowVM().getProductsNotSale()
            );
            setTvTeaCount();
        } else {
            updateProductList(generateTopExplainModelList(productModelList));
        }
    }

    private void onProductCountChanged(Integer count) throws Exception {
        if (liveRoom.isTeacherOrAssistant()) {
            setTvTeaCount();
        } else {
            setTvStuCount(count);
        }
    }

    /**
     * For staff the switch mirrors the view model, and onShowShopChanged's equality check stops it
     * writing the same value back. For other users, a hidden shop closes the panel, and nothing
     * happens when it becomes visible.
     */
    private void onShowShopSwitchChanged(Boolean isShow) throws Exception {
        if (liveRoom.isTeacherOrAssistant()) {
            swShowShop.setChecked(isShow);
        } else {
            if (!isShow) {
                getRouterViewModel().getActionCloseShopFragment().setValue(this);
            }
        }
    }

    /**
     * An explain change reloads the on-sale list for non-staff users and for staff on tab 0; staff
     * on the not-on-shelf tab keep their list.
     */
    private void onSellProductChanged(LPLiveProductModel model) throws Exception {
        if (tabLayout.getSelectedTabPosition() == 0 || !liveRoom.isTeacherOrAssistant()) {
            updateProductList(generateTopExplainModelList(liveRoom.getLiveShowVM().getProductsOnSale()));
        }
    }

    /**
     * Filter predicate: the emitted value is ignored and only the current user's type decides.
     */
    private boolean isStudentUser(Boolean isShopVisible) throws Exception {
        return getRouterViewModel().getLiveRoom().getCurrentUser().getType() == LPConstants.LPUserType.Student;
    }

    private void onRefreshAdapter(Boolean o) throws Exception {
        // A price-visibility change can affect every row, so the whole adapter is redrawn.
        productAdapter.notifyDataSetChanged();
    }

    private void onSoldCountChanged(LPLiveProductModel productModel) throws Exception {
        // Sold count, inventory and flash-sale changes are passed to the adapter as single-item
        // updates instead of reloading the list.
        productAdapter.updateSoldCountChange(productModel, true);
    }

    private void onSoldInventoryChanged(LPLiveProductInventoryModel model) throws Exception {
        productAdapter.updateSoldInventoryChange(model, true);
    }

    private void onFlashSaleChanged(LPLiveProductModel.FlashSaleInfo model) throws Exception {
        productAdapter.updateFlashSaleCountChange(model);
    }

    private boolean isStudentUserAgain(Boolean aBoolean) throws Exception {
        return getRouterViewModel().getLiveRoom().getCurrentUser().getType() == LPConstants.LPUserType.Student;
    }

    private boolean isCouponEntryEnabled(Boolean notUsed) throws Exception {
        // Coupon visibility updates pass only when the partner config enables the coupon entry.
        return liveRoom.getPartnerConfig().enableControlCouponEntry;
    }

    private void onCouponVisibleChanged(Boolean isVisible) throws Exception {
        // The divider is shown and hidden together with the coupon entry.
        binding.iconCouponTv.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.viewDiv.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Requests a page without the 1000 ms throttle; it runs after each list update.
     */
    private void requestNextPageIfAtBottom() {
        if (!recyclerView.canScrollVertically(2)) {
            liveRoom.getLiveShowVM().requestNextPage();
        }
    }

    private void openProductDetail(String url) {
        // The URL is loaded before the web view is shown over the list.
        mWebView.resetUrl(url);
        mWebView.setVisibility(View.VISIBLE);
    }

    private void setTvStuCount(int count) {
        // Checks tvStuCount for null before using it; the label is built from the count and, when
        // set, the custom product name.
        if (tvStuCount != null) {
            if (TextUtils.isEmpty(liveRoom.getPartnerConfig().productCustomRename)) {
                tvStuCount.setText("共" + count + "件商品");
            } else {
                tvStuCount.setText("共" + count + "件" + liveRoom.getPartnerConfig().productCustomRename);
            }
        }
    }

    private void setTvTeaCount() {
        TabLayout.Tab t0 = tabLayout.getTabAt(0);
        TabLayout.Tab t1 = tabLayout.getTabAt(1);
        // Both tab titles are set only when both tabs exist; the counts come from the view model's
        // current on-sale and not-on-shelf list sizes.
        if (t0 != null && t1 != null) {
            t0.setText(getString(R.string.bjy_base_show_on_sale, liveRoom.getLiveShowVM().getProductsOnSale().size()));
            t1.setText(getString(R.string.bjy_base_show_no_shelf, liveRoom.getLiveShowVM().getProductsNotSale().size()));
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void subscribe() {
        // The refresh button's clicks are throttled to the first one in each 1000 ms window. Every
        // view-model stream is observed on the main thread because its handler touches views.
        disposables = new CompositeDisposable();
        disposables.add(RxUtils.clicks(btEmptyRefresh)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(this::refreshProductList));
        disposables.add(liveRoom.getLiveShowVM().getObservableOfSellProducts().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onSellProductsChanged));
        disposables.add(liveRoom.getLiveShowVM().getObservableOfProductCount().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onProductCountChanged));
        disposables.add(liveRoom.getLiveShowVM().getObservableOfProductVisible().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onShowShopSwitchChanged));
        disposables.add(liveRoom.getLiveShowVM().getObservableOfProductExplain().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onSellProductChanged));
        // The student check runs before the switch to the main thread, so other users never redraw
        // the list for price-visibility changes.
        disposables.add(liveRoom.getLiveShowVM().getObservableOfProductPriceVisible().filter(this::isStudentUser)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::onRefreshAdapter));
        disposables.add(liveRoom.getLiveShowVM().getObservableOfSellProductCountChange().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onSoldCountChanged));
        disposables.add(liveRoom.getLiveShowVM().getObservableOfSellProductInventoryChange().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onSoldInventoryChanged));
        disposables.add(liveRoom.getLiveShowVM().getObservableOfFlashSaleCountChange().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onFlashSaleChanged));
        // Coupon visibility is applied only for students, and only when the coupon entry is
        // enabled in the partner config.
        disposables.add(liveRoom.getLiveShowVM().getObservableOfCouponIconVisible()
                .filter(this::isStudentUserAgain)
                .filter(this::isCouponEntryEnabled)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::onCouponVisibleChanged));
    }

    private void updateProductList(List<LPLiveProductModel> products) {
        productAdapter.setData(products);
        // An empty list shows the icon, text and refresh button in place of the list.
        boolean empty = products.size() == 0;
        ivEmptyIcon.setVisibility(empty ? View.VISIBLE : View.GONE);
        tvEmptyDesc.setVisibility(empty ? View.VISIBLE : View.GONE);
        btEmptyRefresh.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);

        // Posted so the check runs after the new data is laid out. If the rows do not fill the
        // list, for example three short rows on a tall screen, the list cannot scroll down and the
        // next page is requested at once.
        recyclerView.post(() -> requestNextPageIfAtBottom());
    }

    /**
     * Registered only for staff: tab 0 shows on-sale products with the explained product first,
     * and any other tab shows unshelved products in view-model order.
     */
    private TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (tabLayout.getSelectedTabPosition() == 0) {
                updateProductList(generateTopExplainModelList(liveRoom.getLiveShowVM().getProductsOnSale()));
            } else {
                updateProductList(liveRoom.getLiveShowVM().getProductsNotSale());
            }

        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private List<LPLiveProductModel> generateTopExplainModelList(List<LPLiveProductModel> products) {
        // An empty explain id means no product is being explained, and the given list is returned
        // as is.
        if (TextUtils.isEmpty(liveRoom.getLiveShowVM().getExplainProduct().getId())) {
            return products;
        } else {
            LPLiveProductModel productModel = liveRoom.getLiveShowVM().getExplainProduct();
            // The view model's explain model itself is marked on shelf before it is placed first.
            productModel.setOnShelf(true);
            List<LPLiveProductModel> newProductList = new ArrayList<>();
            newProductList.add(productModel);
            // Copies the rest in order without the explained product, so it appears once. Example:
            // explained id b, input [a, b, c], result [b, a, c].
            for (LPLiveProductModel model : products) {
                if (!Objects.equals(model.getId(), productModel.getId())) {
                    newProductList.add(model);
                }

            }
            return newProductList;
        }
    }

}
