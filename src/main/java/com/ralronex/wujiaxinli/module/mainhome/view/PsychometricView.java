/*
 * Shows a home-page column of psychometric tests as a vertical list holding at most three entries.
 * setData stores the column, sets the title and fills the adapter. Tapping a test opens its test
 * URL in the web-view route, titled with the test's title or, if that is empty, the app name.
 * Tapping "more" opens the column's more-tests URL with a fixed title, or shows a toast when that
 * URL is empty.
 */
package com.ralronex.wujiaxinli.module.mainhome.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.audio.LiveRoomHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mainhome.adapter.HomePsychometricAdapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeColumnBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TestBean;
import com.ralronex.wujiaxinli.module.mainhome.itemdecoration.HomePsychometricItemDecoration;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.List;

public class PsychometricView extends ConstraintLayout {
    public final HomePsychometricAdapter adapter;


    public final TextView moreText;
    public final TextView titleText;
    /**
     * Null until setData runs; the "more" click reads it, so that click relies on setData having
     * been called.
     */
    public HomeColumnBean column;
    public final RecyclerView itemList;

    public PsychometricView(@NonNull Context context) {
        this(context, null);
    }

    public PsychometricView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PsychometricView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);

        removeAllViewsInLayout();
        inflate(getContext(), R.layout.view_home_psychometric, this);
        ImageView iv_right_arrow = findViewById(R.id.iv_right_arrow);
        moreText = findViewById(R.id.tv_more);
        itemList = findViewById(R.id.rv_item);
        titleText = findViewById(R.id.tv_title);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        itemList.setLayoutManager(linearLayoutManager);
        adapter = new HomePsychometricAdapter(R.layout.item_home_psychometric, null);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A test with an empty URL is ignored on tap; an empty title falls back to the app
                // name string.
                TestBean testBean = (TestBean) PsychometricView.this.adapter.getItem(position);
                if (!TextUtils.isEmpty(testBean.getTestUrl())) {
                    LiveRoomHelper.buildPostcard("/wujia/jswebview").withString("url", testBean.getTestUrl())
                            .withString("title", TextUtils.isEmpty(testBean.getTitle()) ? getContext().getString(R.string.app_name) : testBean.getTitle()).navigation(getContext());
                }
            }
        });
        itemList.setAdapter(adapter);
        for (int i = 0; i < itemList.getItemDecorationCount(); i++) {
            itemList.removeItemDecorationAt(i);
        }
        itemList.addItemDecoration(new HomePsychometricItemDecoration());
        moreText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL comes from the column stored by setData; an empty or null URL shows the
                // toast instead of navigating.
                if (!TextUtils.isEmpty(column.getTestMoreUrl())) {
                    LiveRoomHelper.buildPostcard("/wujia/jswebview").withString("url", column.getTestMoreUrl()).withString("title", "心理测评").navigation(getContext());
                } else {
                    getContext();
                    ToastUtil.showToast(0, "跳转链接为空！");
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * bean and its test list must be non-null. The list is cut to its first three entries: 5 tests
     * show the first 3, while 2 tests show both. subList returns a view backed by the column's own
     * list, not a copy.
     */
    public void setData(HomeColumnBean bean) {
        titleText.setText(bean.getColumnName());
        this.column = bean;
        List<TestBean> testBeans;
        if (this.column.getTestList().size() >= 3) {
            testBeans = this.column.getTestList().subList(0, 3);
        } else {
            testBeans = this.column.getTestList();
        }

        adapter.setNewData(testBeans);

    }
}
