/*
 * Shows a paged list of one word book's words, grouped under date headers and filtered by a 7-day,
 * 30-day or all-time tab. loadWords sends the book id, page and tab through the presenter. The
 * presenter answers with showDayNewWords, which flattens each day into a header row followed by
 * its word rows, or with showError, which steps the page back if that page never arrived. Refresh,
 * tab clicks and the empty-layout retry restart at page 1, while load-more advances the page. A
 * switch, saved under one stored key, marks every row selected and enabled or not, and a message
 * event resyncs it from storage.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.dayfragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import app.compose.ComposeHelpers;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.audio.LiveRoomHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.homewordlist.adapter.DayPlanWordBookAdapter;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.DayPlanRecyclerWordBean;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.DayPlanWordBookBean;
import com.weldemex.kuozhi.cuour.module.homewordlist.contract.WordBookListContract;
import com.weldemex.kuozhi.cuour.module.homewordlist.presenter.DayNewWordsFragmentPresenter;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.env.AppServerConfig;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.common.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * View side of WordBookListContract.IDayNewWordsView; the presenter built in createPresenter calls
 * back into showDayNewWords or showError after each loadWords request.
 */
public class DayMasterWordsFragment extends BaseToolbarFragment<DayNewWordsFragmentPresenter>
        implements WordBookListContract.IDayNewWordsView, View.OnClickListener {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    /**
     * After a page-1 load the adapter holds a copy of the rows, so its list and wordList are
     * separate objects that later pages append to side by side.
     */
    public DayPlanWordBookAdapter adapter;

    public TextView sevenDayView, thirtyDayView, allDayView, wordCountView;
    public SwitchCompat chatSwitch;

    /**
     * One map is reused for every request; loadWords overwrites the same five keys each time, so
     * no stale paging values survive.
     */
    public final HashMap<String, Object> requestParams = new HashMap<>();

    public int pageSize = 10;
    /**
     * Pages are 1-based; page 1 replaces the list in showDayNewWords and any higher page appends
     * to it.
     */
    public int pageIndex = 1;
    /**
     * Whether the last requested page arrived. showError runs after every request, failed or not,
     * and steps pageIndex back only for a page that did not arrive.
     */
    public boolean pageArrived;

    public String bookId;//单词本id
    /**
     * Sent as day_type on each request and switched only by the three tab clicks in onClick.
     */
    public String dayType = "1";// 类型（1为近7天，2为近30天，3为全部）

    //列表展示的数据源
    public ArrayList<DayPlanRecyclerWordBean> wordList = new ArrayList<>();

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_day_new_word
                , container, false);
    }

    @Override
    public final void initView(View contentView) {
        refreshLayout = contentView.findViewById(R.id.smart_layout);
        recyclerView = contentView.findViewById(R.id.recycler_view);
        emptyLayout = contentView.findViewById(R.id.empty_layout);
        sevenDayView = contentView.findViewById(R.id.tv_seven_day);
        thirtyDayView = contentView.findViewById(R.id.tv_thirty_day);
        allDayView = contentView.findViewById(R.id.tv_all_day);
        wordCountView = contentView.findViewById(R.id.tv_word_number);
        chatSwitch = contentView.findViewById(R.id.cb_chat);

        sevenDayView.setOnClickListener(this);
        thirtyDayView.setOnClickListener(this);
        allDayView.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        adapter = new DayPlanWordBookAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);

        refreshLayout.I0 = true;
        refreshLayout.setEnableLoadMore(true);
        // Both callbacks go through loadWords, so the current tab and bookId always travel with
        // the request.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if it fails, showError sees pageArrived
                // false and steps back, so the next load-more asks for the same page again.
                pageIndex = pageIndex + 1;
                loadWords();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Only wordList is cleared here; the adapter keeps showing old rows until the
                // page-1 response replaces them with setNewData.
                wordList.clear();
                pageIndex = 1;
                loadWords();
            }
        });

        // Retry from the empty or error layout shows the loading state and starts again at page 1
        // with the current tab.
        emptyLayout.setOnLayoutClickListener(v -> {
            emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            pageIndex = 1;
            loadWords();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DayPlanRecyclerWordBean item = (DayPlanRecyclerWordBean) adapter.getItem(position);
                if (item != null) {
                    int id1 = view.getId();
                    // Tapping the properties field only flips this row to enabled and redraws that
                    // single position.
                    if (id1 == R.id.tv_word_properties) {
                        item.setEnable(true);
                        adapter.notifyItemChanged(position);
                    } else if (id1 == R.id.tv_word_detail) {
                        // Header rows are built without an id, so id 0 marks a date header rather
                        // than a word.
                        if (item.getId() == 0) {//header item
                            ToastUtil.showToast(0, "你点的是章节");
                        } else {
                            // Without an access token the user is routed to sign-in and no detail
                            // page opens.
                            if (!UserManagerKT.hasAccessToken()) {
                                LiveRoomHelper.buildPostcard("/weldemex/signin").navigation(attachedActivity);
                                return;
                            }

                            // bookId comes from the arguments in onViewInflated; until it is
                            // non-empty a wait toast is shown instead.
                            if (TextUtils.isEmpty(bookId)) {
                                ToastUtil.showToast(0, "请稍等...");
                                return;
                            }

                            // For example bookId "12" and word id 5 give
                            // wordDetails.html?words_book_id=12&word_id=5&do_type=5&token=
                            // followed by the current token, which AppServerConfig.buildWordH5Url
                            // then turns into the page address.
                            String url = "wordDetails.html?words_book_id=" + bookId +
                                    "&word_id=" + item.getId() + "&do_type=5&token="
                                    + UserManagerKT.getAccessToken();
                            LiveRoomHelper.buildPostcard("/weldemex/webview/word")
                                    .withString("url", AppServerConfig.buildWordH5Url(url))
                                    .navigation(attachedActivity);
                        }
                    }
                }
            }
        });
        chatSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //只处理用户手动切换
                if (!buttonView.isPressed()) {
                    // setChecked calls in onViewInflated and onReceiveMessage are not presses, so
                    // they are tracked but never rewrite the stored value or touch the rows.
                    CdpAutoTrackHelper.trackViewOnClick(buttonView);
                    return;
                }
                Log.i("CCCCCC", isChecked + "Master Word----");
                // The stored value is what onViewInflated and onReceiveMessage read back, so it
                // must be written before the rows change.
                DataStoreUtils.getNewConfig().putBoolean("sp_word_book_cb_chat_day", isChecked);

                // Turning the switch on with no rows does nothing, while turning it off with no
                // rows shows a wait toast; either way the new value is already stored.
                if (isChecked) {
                    if (adapter != null && adapter.getData().size() != 0) {
                        List<DayPlanRecyclerWordBean> data = adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            DayPlanRecyclerWordBean wordBean = data.get(i);
                            wordBean.setSelect(true);
                            wordBean.setEnable(true);
                        }
                        adapter.notifyDataSetChanged();
                    }

                } else {
                    if (adapter != null && adapter.getData().size() != 0) {
                        List<DayPlanRecyclerWordBean> data = adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            DayPlanRecyclerWordBean wordBean = data.get(i);
                            wordBean.setSelect(false);
                            wordBean.setEnable(false);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showToast(0, "请稍等");
                    }
                }
                CdpAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }


    @Override
    public final IPresenter createPresenter() {
        return new DayNewWordsFragmentPresenter(this);
    }


    @Override
    public final void onClick(View v) {
        // Every tab runs the same reset: set dayType, restyle the tabs, go back to page 1 with
        // size 10, clear wordList and reload.
        int id = v.getId();
        if (id == R.id.tv_seven_day) {//7天
            dayType = "1";
            selectDayTab(1);
            pageIndex = 1;
            pageSize = 10;
            wordList.clear();
            loadWords();


        } else if (id == R.id.tv_thirty_day) {//30天
            dayType = "2";
            selectDayTab(2);
            pageIndex = 1;
            pageSize = 10;
            wordList.clear();
            loadWords();

        } else if (id == R.id.tv_all_day) {//全部天数
            dayType = "3";
            selectDayTab(3);
            pageIndex = 1;
            pageSize = 10;
            wordList.clear();
            loadWords();

        }
        // Tracking runs for every click, including ids that match no tab.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onReceiveMessage(MessageEvent event) {
        // Only event code 68 is handled; any other code is ignored.
        if (event.code == 68) {
            //同步保存的开关状态，状态有变化时刷新列表
            boolean isChecked = chatSwitch.isChecked();
            boolean sp_word_book_cb_chat_day = DataStoreUtils.getNewConfig().getBoolean("sp_word_book_cb_chat_day", false);
            // The switch takes the stored value; since this is not a press, its listener does not
            // write it back or change the rows.
            chatSwitch.setChecked(sp_word_book_cb_chat_day);
            Log.i("MMMMMM", sp_word_book_cb_chat_day + "Master WOrd----1" + isChecked);
            // Rows are rewritten only when the stored value differs from what the switch showed
            // before the sync; with no rows a wait toast shows and the switch still keeps the
            // stored value.
            if (isChecked != sp_word_book_cb_chat_day) {
                if (adapter == null || adapter.getData().size() == 0) {
                    ToastUtil.showToast(0, "请稍等");
                    return;
                }
                List<DayPlanRecyclerWordBean> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    DayPlanRecyclerWordBean wordBean = data.get(i);
                    wordBean.setSelect(sp_word_book_cb_chat_day);
                    wordBean.setEnable(sp_word_book_cb_chat_day);
                }
                adapter.notifyDataSetChanged();
            }


        }
    }

    @Override
    public final void onViewInflated() {
        Bundle arguments = getArguments();
        // A missing book_id falls back to "0", which is non-empty and so passes the check in the
        // detail click.
        bookId = arguments.getString("book_id", "0");

        // The first request is sent before the switch is restored; rows built later read
        // chatSwitch.isChecked(), so they pick up the restored value if it is set first.
        loadWords();
        boolean isChecked = DataStoreUtils.getNewConfig().getBoolean("sp_word_book_cb_chat_day", false);
        chatSwitch.setChecked(isChecked);
    }

    @Override
    public final void showDayNewWords(BaseEntity<DayPlanWordBookBean> baseEntity) {
        // Set on any response, even an empty one, so the following showError does not roll the
        // page back.
        pageArrived = true;
        // A null body or an empty list ends load-more with no more data; otherwise load-more is
        // finished as successful.
        if (baseEntity.getData() != null && baseEntity.getData().getList().size() != 0) {
            refreshLayout.finishLoadMore(true);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (baseEntity.getData() == null) {
            return;
        }

        // New rows copy the switch state, so a page loaded while the switch is on arrives already
        // selected and enabled.
        boolean isChecked = chatSwitch == null ? false : chatSwitch.isChecked();
        //初始化 wordCount
        wordCountView.setText("单词数：" + baseEntity.getData().getTotalRecordCount());
        //把返回的数据组装成 header + 单词 的列表
        ArrayList<DayPlanRecyclerWordBean> addList = new ArrayList<>();
        List<DayPlanWordBookBean.ListBean> listBean = baseEntity.getData().getList();
        for (int i = 0; i < listBean.size(); i++) {
            DayPlanWordBookBean.ListBean itemListBean = listBean.get(i);
            // With more than one row already loaded, a day gets a header only when its create_time
            // differs from the last loaded row's; with zero or one row, every day in the page gets
            // a header.
            if (wordList.size() > 1) {
                String createTime = ((DayPlanRecyclerWordBean) ComposeHelpers.getFromEnd(1, wordList)).getCreate_time();
                String time = itemListBean.getCreate_time();
                if (createTime == null || time == null) {
                    return;
                }
                if (!createTime.equals(time)) {
                    //先 add header
                    DayPlanRecyclerWordBean itemDayPlanRecyclerWordBean = new DayPlanRecyclerWordBean();
                    itemDayPlanRecyclerWordBean.setItemType(1);
                    itemDayPlanRecyclerWordBean.setCreate_time(itemListBean.getCreate_time());
                    itemDayPlanRecyclerWordBean.setEnable(isChecked);
                    itemDayPlanRecyclerWordBean.setSelect(isChecked);
                    addList.add(itemDayPlanRecyclerWordBean);

                }

            } else {
                DayPlanRecyclerWordBean itemDayPlanRecyclerWordBean = new DayPlanRecyclerWordBean();
                itemDayPlanRecyclerWordBean.setItemType(1);
                itemDayPlanRecyclerWordBean.setCreate_time(itemListBean.getCreate_time());
                itemDayPlanRecyclerWordBean.setEnable(isChecked);
                itemDayPlanRecyclerWordBean.setSelect(isChecked);
                addList.add(itemDayPlanRecyclerWordBean);

            }

            //add header 之后添加当天的单词 word_list
            List<DayPlanWordBookBean.ListBean.WordListBean> wordListBeans = itemListBean.getWord_list();
            // Each word becomes an itemType 2 row carrying its id, name, time, properties and
            // pronunciations, placed right after its day's header.
            for (int j = 0; j < wordListBeans.size(); j++) {
                DayPlanRecyclerWordBean planRecyclerWordBean = new DayPlanRecyclerWordBean();
                DayPlanWordBookBean.ListBean.WordListBean wordListBean = wordListBeans.get(j);

                planRecyclerWordBean.setId(wordListBean.getId());
                planRecyclerWordBean.setItemType(2);
                planRecyclerWordBean.setWord_name(wordListBean.getWord_name());
                planRecyclerWordBean.setCreate_time(wordListBean.getCreate_time());
                planRecyclerWordBean.setProperties(wordListBean.getProperties());
                planRecyclerWordBean.setWordsPronunciationList(wordListBean.getWordsPronunciationList());
                planRecyclerWordBean.setSelect(isChecked);
                planRecyclerWordBean.setEnable(isChecked);
                addList.add(planRecyclerWordBean);
            }
        }

        // Page 1 makes the new rows the whole source and gives the adapter its own copy; later
        // pages append the same rows to both lists.
        if (pageIndex == 1) {
            wordList = addList;//把组装的数据赋值给数据源
            adapter.setNewData(new ArrayList<>(addList));
        } else {
            wordList.addAll(addList);
            adapter.addData(addList);
        }

        // The empty layout shows no-data only when the whole list, not just this page, has no
        // rows.
        if (wordList.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            emptyLayout.hideLayout();
        }


    }

    @Override
    public final void showError(String error) {
        // Page 1 is never stepped back, so the index stays at 1 or above; for example a failed
        // load of page 3 sets it to 2.
        if (!pageArrived && pageIndex > 1) {
            pageIndex = pageIndex - 1;
        }
        // Only the refresh spinner is stopped here; finishing load-more is handled in
        // showDayNewWords.
        refreshLayout.finishRefresh();
    }

    public final void loadWords() {
        // bookId and dayType go in as strings, and the page numbers are turned into strings.
        requestParams.put("words_book_id", bookId);
        requestParams.put("word_type", "2");//固定
        requestParams.put("pagesize", String.valueOf(pageSize));
        requestParams.put("pageIndex", String.valueOf(pageIndex));
        requestParams.put("day_type", dayType);
        // Cleared before each request so showError can tell whether this request's page arrived.
        pageArrived = false;
        presenter.loadDayNewWords(requestParams);
    }

    public final void selectDayTab(int day) {
        // The chosen tab gets the button background, the dark color and bold text, and the other
        // two are reset to the grey color with no background; any value other than 1, 2 or 3
        // leaves the tabs unchanged.
        switch (day) {
            case 1:
                sevenDayView.setBackgroundResource(R.drawable.bg_wordbook_button);
                sevenDayView.setTextSize(15);
                sevenDayView.setTextColor(getResources().getColor(com.ralronex.baselib.R.color.color_323C32));
                sevenDayView.setTypeface(Typeface.DEFAULT_BOLD);

                thirtyDayView.setBackground(null);
                thirtyDayView.setTextSize(15);
                thirtyDayView.setTextColor(getResources().getColor(R.color.color_AAADAA));
                thirtyDayView.setTypeface(Typeface.DEFAULT);

                allDayView.setBackground(null);
                allDayView.setTextSize(15);
                allDayView.setTextColor(getResources().getColor(R.color.color_AAADAA));
                allDayView.setTypeface(Typeface.DEFAULT);

                break;
            case 2:
                sevenDayView.setBackground(null);
                sevenDayView.setTextSize(15);
                sevenDayView.setTextColor(getResources().getColor(R.color.color_AAADAA));
                sevenDayView.setTypeface(Typeface.DEFAULT);

                thirtyDayView.setBackgroundResource(R.drawable.bg_wordbook_button);
                thirtyDayView.setTextSize(15);
                thirtyDayView.setTextColor(getResources().getColor(com.ralronex.baselib.R.color.color_323C32));
                thirtyDayView.setTypeface(Typeface.DEFAULT_BOLD);

                allDayView.setBackground(null);
                allDayView.setTextSize(15);
                allDayView.setTextColor(getResources().getColor(R.color.color_AAADAA));
                allDayView.setTypeface(Typeface.DEFAULT);
                break;
            case 3:
                sevenDayView.setBackground(null);
                sevenDayView.setTextSize(15);
                sevenDayView.setTextColor(getResources().getColor(R.color.color_AAADAA));
                sevenDayView.setTypeface(Typeface.DEFAULT);

                thirtyDayView.setBackground(null);
                thirtyDayView.setTextSize(15);
                thirtyDayView.setTextColor(getResources().getColor(R.color.color_AAADAA));
                thirtyDayView.setTypeface(Typeface.DEFAULT);

                allDayView.setBackgroundResource(R.drawable.bg_wordbook_button);
                allDayView.setTextSize(15);
                allDayView.setTextColor(getResources().getColor(com.ralronex.baselib.R.color.color_323C32));
                allDayView.setTypeface(Typeface.DEFAULT_BOLD);
                break;
        }

    }

}
