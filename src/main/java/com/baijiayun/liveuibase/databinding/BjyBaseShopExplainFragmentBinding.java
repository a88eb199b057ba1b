// View binding of layout bjy_base_shop_explain_fragment.xml (the class the view-binding generator makes from it).
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.baijiayun.liveuibase.widgets.RoundCornerImageView;
import com.baijiayun.liveuibase.widgets.webview.ControllerWebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.baijiayun.liveuibase.R;

/**
 * Binds the shop-explain layout: a ConstraintLayout root plus eighteen children (product card,
 * prices, stock and sold-out indicators, close controls and a detail web view), each found once in
 * bind.
 */
public final class BjyBaseShopExplainFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout shopExplainProductContainer;
    @NonNull
    public final ImageView shopExplainCloseSmall;
    @NonNull
    public final LinearLayout shopExplainCloseContainer;
    @NonNull
    public final TextView shopExplainTime;
    /**
     * Typed as the library's RoundCornerImageView, so the view under this id must be of that class
     * or bind fails with ClassCastException.
     */
    @NonNull
    public final RoundCornerImageView shopExplainProductIcon;
    @NonNull
    public final TextView shopExplainingTv;
    @NonNull
    public final TextView shopExplainFlashSaleTv;
    @NonNull
    public final TextView shopExplainProductName;
    @NonNull
    public final LinearLayout shopExplainProductPriceContainer;
    @NonNull
    public final TextView shopExplainProductRealPrice;
    @NonNull
    public final TextView shopExplainProductPrice;
    @NonNull
    public final TextView shopExplainProductBuyBtn;
    /**
     * Fields for snake_case ids become camel case, e.g. live_show_flash_sale_stock_container maps
     * to liveShowFlashSaleStockContainer, while ids like shopExplainProductContainer keep their
     * spelling.
     */
    @NonNull
    public final LinearLayout liveShowFlashSaleStockContainer;
    @NonNull
    public final TextView liveShowFlashSaleStockTv;
    @NonNull
    public final LinearLayout liveShowSoldStockContainer;
    @NonNull
    public final TextView liveShowSoldStockTv;
    @NonNull
    public final FrameLayout liveShowSoldOutContainer;
    /**
     * Typed as ControllerWebView from the widgets.webview package; the binding only holds the
     * reference and loads nothing into it.
     */
    @NonNull
    public final ControllerWebView shopExplainProductDetailWebview;

    /**
     * Parameter order must match the argument list in bind exactly; with nine TextView and five
     * LinearLayout parameters, swapping two of a kind would still compile but point fields at the
     * wrong views.
     */
    private BjyBaseShopExplainFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout shopExplainProductContainer, @NonNull ImageView shopExplainCloseSmall, @NonNull LinearLayout shopExplainCloseContainer, @NonNull TextView shopExplainTime, @NonNull RoundCornerImageView shopExplainProductIcon, @NonNull TextView shopExplainingTv, @NonNull TextView shopExplainFlashSaleTv, @NonNull TextView shopExplainProductName, @NonNull LinearLayout shopExplainProductPriceContainer, @NonNull TextView shopExplainProductRealPrice, @NonNull TextView shopExplainProductPrice, @NonNull TextView shopExplainProductBuyBtn, @NonNull LinearLayout liveShowFlashSaleStockContainer, @NonNull TextView liveShowFlashSaleStockTv, @NonNull LinearLayout liveShowSoldStockContainer, @NonNull TextView liveShowSoldStockTv, @NonNull FrameLayout liveShowSoldOutContainer, @NonNull ControllerWebView shopExplainProductDetailWebview) {
        this.rootView = rootView;
        this.shopExplainProductContainer = shopExplainProductContainer;
        this.shopExplainCloseSmall = shopExplainCloseSmall;
        this.shopExplainCloseContainer = shopExplainCloseContainer;
        this.shopExplainTime = shopExplainTime;
        this.shopExplainProductIcon = shopExplainProductIcon;
        this.shopExplainingTv = shopExplainingTv;
        this.shopExplainFlashSaleTv = shopExplainFlashSaleTv;
        this.shopExplainProductName = shopExplainProductName;
        this.shopExplainProductPriceContainer = shopExplainProductPriceContainer;
        this.shopExplainProductRealPrice = shopExplainProductRealPrice;
        this.shopExplainProductPrice = shopExplainProductPrice;
        this.shopExplainProductBuyBtn = shopExplainProductBuyBtn;
        this.liveShowFlashSaleStockContainer = liveShowFlashSaleStockContainer;
        this.liveShowFlashSaleStockTv = liveShowFlashSaleStockTv;
        this.liveShowSoldStockContainer = liveShowSoldStockContainer;
        this.liveShowSoldStockTv = liveShowSoldStockTv;
        this.liveShowSoldOutContainer = liveShowSoldOutContainer;
        this.shopExplainProductDetailWebview = shopExplainProductDetailWebview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root, narrowing ViewBinding's View-typed getRoot so callers
        // get the concrete type without a cast.
        return rootView;
    }

    @NonNull
    public static BjyBaseShopExplainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyBaseShopExplainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater never attaches; parent, when given, only shapes layout
        // params, and the addView below attaches only on request, needing a non-null parent.
        View root = inflater.inflate(R.layout.bjy_base_shop_explain_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyBaseShopExplainFragmentBinding bind(@NonNull View rootView) {
        // All eighteen lookups search only the subtree under rootView and run in field order; the
        // first missing id throws and the remaining lookups are skipped.
        LinearLayout shopExplainProductContainer = find(rootView, R.id.shopExplainProductContainer);
        ImageView shopExplainCloseSmall = find(rootView, R.id.shopExplainCloseSmall);
        LinearLayout shopExplainCloseContainer = find(rootView, R.id.shopExplainCloseContainer);
        TextView shopExplainTime = find(rootView, R.id.shopExplainTime);
        RoundCornerImageView shopExplainProductIcon = find(rootView, R.id.shopExplainProductIcon);
        TextView shopExplainingTv = find(rootView, R.id.shopExplainingTv);
        TextView shopExplainFlashSaleTv = find(rootView, R.id.shopExplainFlashSaleTv);
        TextView shopExplainProductName = find(rootView, R.id.shopExplainProductName);
        LinearLayout shopExplainProductPriceContainer = find(rootView, R.id.shopExplainProductPriceContainer);
        TextView shopExplainProductRealPrice = find(rootView, R.id.shopExplainProductRealPrice);
        TextView shopExplainProductPrice = find(rootView, R.id.shopExplainProductPrice);
        TextView shopExplainProductBuyBtn = find(rootView, R.id.shopExplainProductBuyBtn);
        // These five ids use snake_case while the rest use camelCase; each is still a plain R.id
        // int, so the mixed style has no effect on lookup.
        LinearLayout liveShowFlashSaleStockContainer = find(rootView, R.id.live_show_flash_sale_stock_container);
        TextView liveShowFlashSaleStockTv = find(rootView, R.id.live_show_flash_sale_stock_tv);
        LinearLayout liveShowSoldStockContainer = find(rootView, R.id.live_show_sold_stock_container);
        TextView liveShowSoldStockTv = find(rootView, R.id.live_show_sold_stock_tv);
        FrameLayout liveShowSoldOutContainer = find(rootView, R.id.live_show_sold_out_container);
        ControllerWebView shopExplainProductDetailWebview = find(rootView, R.id.shopExplainProductDetailWebview);
        // The cast to ConstraintLayout runs only after every child is found, so a missing child is
        // reported ahead of a wrong root type.
        return new BjyBaseShopExplainFragmentBinding((ConstraintLayout) rootView, shopExplainProductContainer, shopExplainCloseSmall, shopExplainCloseContainer, shopExplainTime, shopExplainProductIcon, shopExplainingTv, shopExplainFlashSaleTv, shopExplainProductName, shopExplainProductPriceContainer, shopExplainProductRealPrice, shopExplainProductPrice, shopExplainProductBuyBtn, liveShowFlashSaleStockContainer, liveShowFlashSaleStockTv, liveShowSoldStockContainer, liveShowSoldStockTv, liveShowSoldOutContainer, shopExplainProductDetailWebview);
    }

    /**
     * T is erased inside this method, so the type check for each child happens at the assignment
     * in bind; a matching id on a view of another class raises ClassCastException there.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        // A null result means the id is absent from the subtree; getResourceName makes the message
        // show the id's resource name instead of a bare integer.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
