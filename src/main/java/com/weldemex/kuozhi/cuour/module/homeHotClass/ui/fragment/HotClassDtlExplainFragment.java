/*
 * Shows a hot class detail tab with title, current and original price, buyer count, an HTML
 * description and a four-column grid. initView binds the views and attaches an adapter backed by
 * dataList. Nothing is filled in until onReceiveMessage gets event code 31. The handler then reads
 * classInfo from the host HomeHotClassDetailActivity. initView must have run before that event
 * arrives, because the handler uses the bound views and the adapter.
 */
package com.weldemex.kuozhi.cuour.module.homeHotClass.ui.fragment;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.commonlib.view.ESWebViewRichText;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.divider.GridSpacingDivider;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.homeHotClass.adapter.HotClassDtlSpecialRecyAdapter;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.homeHotClass.ui.HomeHotClassDetailActivity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.utils.CommonUtil;

import java.util.ArrayList;

/**
 * 热门课程详情 - 说明
 */
public class HotClassDtlExplainFragment extends BaseToolbarFragment {

    public TextView titleView;
    public TextView nowPriceView;
    public TextView oldPriceView;
    public TextView peopleNumView;
    public EmptyLayout emptyLayout;
    public ESWebViewRichText webView;
    public RecyclerView recyclerView;

    public HotClassDtlSpecialRecyAdapter adapter;
    /**
     * The adapter holds this same list, so clearing it and passing it back to setNewData changes
     * what the grid shows.
     */
    public final ArrayList dataList = new ArrayList();

    /**
     * Set only when the host supplies a non-null ClassInfoBean; stays null until then.
     */
    public ClassInfoBean classInfo;

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_hotclass_dtl_explain, container, false);
    }

    @Override
    public final void onViewInflated() {
    }

    @Override
    public final void initView(View view) {
        titleView = view.findViewById(R.id.tv_title);
        nowPriceView = view.findViewById(R.id.tv_now_price);
        oldPriceView = view.findViewById(R.id.tv_old_price);
        peopleNumView = view.findViewById(R.id.tv_people_num);
        emptyLayout = view.findViewById(R.id.empty_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        webView = view.findViewById(R.id.web_view);

        // Replaces the paint flags rather than adding to them, so the original price is drawn with
        // a strike-through line.
        oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        GridLayoutManager layoutManager = new GridLayoutManager(hostActivity, 4);
        recyclerView.setLayoutManager(layoutManager);
        // The spacing passes through CommonUtil.dpToPx, so the 14 dp gap scales with screen
        // density; the first argument matches the four columns of the layout manager.
        recyclerView.addItemDecoration(new GridSpacingDivider(4, CommonUtil.dpToPx(hostActivity, 14.0F)));
        adapter = new HotClassDtlSpecialRecyAdapter(R.layout.item_hotclass_dtl_special, dataList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onReceiveMessage(MessageEvent messageEvent) {
        super.onReceiveMessage(messageEvent);
        switch (messageEvent.code) {
            case 31:
                // The cast needs the fragment to be hosted by HomeHotClassDetailActivity,
                // otherwise it throws ClassCastException.
                ClassInfoBean classInfoBean = ((HomeHotClassDetailActivity) getActivity()).classInfo;
                if (classInfoBean == null) {
                    // With no class info, only the empty layout changes and the text views keep
                    // whatever they held.
                    emptyLayout.setErrorType(EmptyLayout.NODATA);
                    return;
                }
                classInfo = classInfoBean;
                titleView.setText(classInfo.getTitle());
                // For example, price 199 and price2 amount 99 keeps the struck original price
                // visible; price 99 and amount 99, or 80 and 99, hides it.
                if (classInfo.getPrice() <= classInfo.getPrice2().getAmount()) {
                    oldPriceView.setVisibility(View.GONE);
                }
                oldPriceView.setText(String.format(getString(R.string.price), classInfo.getPrice()));
                nowPriceView.setText(String.format(getString(R.string.price), classInfo.getPrice2().getAmount()));
                peopleNumView.setText(String.format(getString(R.string.buy_people_num_2), classInfo.getStudentNum()));

                // A null description leaves the web view with its earlier content.
                if (classInfo.getAbout() != null) {
                    // A null base URL means relative links in the HTML have nothing to resolve
                    // against.
                    webView.loadDataWithBaseURL(null, classInfo.getAbout(), "text/html", "UTF-8", null);
                }

                dataList.clear();
                adapter.setNewData(dataList);
                // The empty layout stays visible until a non-null class info has been shown.
                emptyLayout.hideLayout();

                break;
        }
    }
}
