/*
 * Shows a paged list of one word book's words (list requests use do_type "1"), with
 * pull-to-refresh, load-more, a switch that marks every listed word, and a tap-through to a word
 * detail web page. loadWords sends the current parameters to the presenter, and results come back
 * through showDayAllWords, showLoading and showError. pageIndex and words are shared state:
 * refresh, load-more and retry change pageIndex before calling loadWords, and showDayAllWords uses
 * pageIndex to choose between replacing and appending adapter data. The switch value is stored
 * under "sp_word_book_cb_chat_day" and read again in onViewInflated and on message code 68.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.dayfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.audio.LiveRoomHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.homewordlist.adapter.DayPlanAllWordBookAdapter;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.DayPlanWordBookAllBean;
import com.weldemex.kuozhi.cuour.module.homewordlist.contract.WordBookListContract;
import com.weldemex.kuozhi.cuour.module.homewordlist.presenter.DayAllWordsFragmentPresenter;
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

public class DayNoLearnedWordsFragment extends BaseToolbarFragment<DayAllWordsFragmentPresenter> implements WordBookListContract.IDayAllWordsView, View.OnClickListener {
    /**
     * Read from the "book_id" argument. It is sent as words_book_id with every list request and
     * placed in the detail page URL.
     */
    public String bookId;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public TextView wordNumberView;
    public SwitchCompat chatSwitch;

    /**
     * Only loadWords writes to this map, and it overwrites the same four keys on each call, so a
     * request never carries values left over from an earlier page.
     */
    public final HashMap requestParams = new HashMap<>();

    public final String doType = "1";
    public final int pageSize = 10;
    /**
     * Page numbers start at 1. Load-more raises this before the request, and refresh and retry
     * reset it to 1.
     */
    public int pageIndex = 1;
    /**
     * Holds every row added since the list was last cleared. showDayAllWords checks its size to
     * decide whether to show the empty state.
     */
    public final ArrayList<DayPlanWordBookAllBean.ListBean.WordListBean> words = new ArrayList<>();
    public DayPlanAllWordBookAdapter adapter;


    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_day_all_word, container, false);

    }

    @Override
    public final void onViewInflated() {
        Bundle arguments = getArguments();
        // When the key is absent, "0" is used, so bookId is never null after this line.
        bookId = arguments.getString("book_id", "0");
        loadWords();

        boolean cbChatDay = DataStoreUtils.getNewConfig().getBoolean("sp_word_book_cb_chat_day",
                false);
        // setChecked fires the switch listener, but that listener returns early when the button is
        // not pressed. Restoring the value here therefore neither rewrites the stored setting nor
        // changes any rows.
        chatSwitch.setChecked(cbChatDay);
    }


    @Override
    public final void initView(View view) {

        refreshLayout = view.findViewById(R.id.smart_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyLayout = view.findViewById(R.id.empty_layout);

        wordNumberView = view.findViewById(R.id.tv_word_number);
        chatSwitch = view.findViewById(R.id.cb_chat);


        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));

        adapter = new DayPlanAllWordBookAdapter(R.layout.item_chapter_word_book_child1, words);

        recyclerView.setAdapter(adapter);


        refreshLayout.I0 = true;
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After page 1 has loaded, the next load-more request asks for page 2, and the
                // result is appended to the adapter.
                pageIndex += 1;
                loadWords();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and resetting to page 1 makes showDayAllWords call setNewData, so the
                // refreshed page replaces the old rows instead of being added after them.
                words.clear();
                pageIndex = 1;
                loadWords();
            }

        });


        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry shows the loading state and starts again from page 1, so its result
                // replaces the adapter data.
                emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                pageIndex = 1;
                loadWords();
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DayPlanWordBookAllBean.ListBean.WordListBean data =
                        (DayPlanWordBookAllBean.ListBean.WordListBean) adapter.getItem(position);
                if (data == null) {
                    return;
                }

                // Tapping the properties view enables only this word, and notifyItemChanged
                // redraws just that row.
                if (view.getId() == R.id.tv_word_properties) {
                    data.setEnable(true);
                    DayNoLearnedWordsFragment.this.adapter.notifyItemChanged(position);


                } else if (view.getId() == R.id.tv_word_detail) {
                    // an item without an id is a chapter header, not a word
                    if (data.getId() == 0) {
                        ToastUtil.showToast(0, "你点的是章节");
                        return;
                    }


                    // A user who is not signed in is sent to the sign-in route and never reaches
                    // the detail page.
                    if (!UserManagerKT.hasAccessToken()) {
                        LiveRoomHelper.buildPostcard("/weldemex/signin")
                                .navigation(attachedActivity);
                        return;
                    }


                    if (TextUtils.isEmpty(bookId)) {
                        ToastUtil.showToast(0, "请稍等...");
                        return;
                    }


                    // With book "12" and word 345 this gives
                    // "wordDetails.html?words_book_id=12&word_id=345&do_type=5&notDone=1&token=…"
                    // before buildWordH5Url is applied. The detail page uses do_type 5, not the
                    // list's "1".
                    String url = "wordDetails.html?words_book_id=" + bookId +
                            "&word_id=" + data.getId() +
                            "&do_type=" + 5 +
                            "&notDone=1&token=" + UserManagerKT.getAccessToken();

                    url = AppServerConfig.buildWordH5Url(url);

                    LiveRoomHelper.buildPostcard("/weldemex/webview/word")
                            .withString("url", url)
                            .navigation(attachedActivity);

                }
            }
        });


        chatSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean ischeck) {
                // only react to changes made by the user, not programmatic setChecked calls
                if (!buttonView.isPressed()) {
                    CdpAutoTrackHelper.trackViewOnClick(buttonView);
                    return;
                }
                Log.i("CCCCCC", ischeck + "NoLearned WOrd----");
                // The value is stored before the rows change, so onViewInflated and message code
                // 68 later read back the user's choice.
                DataStoreUtils.getNewConfig().putBoolean("sp_word_book_cb_chat_day", ischeck);
                // Turning the switch on selects and enables every row already in the adapter.
                // Turning it off clears both flags. A toast appears only when turning it off with
                // an empty list.
                if (ischeck) {
                    if (adapter != null && adapter.getData().size() != 0) {
                        List<DayPlanWordBookAllBean.ListBean.WordListBean> data = adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            DayPlanWordBookAllBean.ListBean.WordListBean wordListBean = data.get(i);
                            wordListBean.setSelect(true);
                            wordListBean.setEnable(true);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (adapter != null && adapter.getData().size() != 0) {
                        List<DayPlanWordBookAllBean.ListBean.WordListBean> data = adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            DayPlanWordBookAllBean.ListBean.WordListBean wordListBean = data.get(i);
                            wordListBean.setSelect(false);
                            wordListBean.setEnable(false);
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
        return new DayAllWordsFragmentPresenter(this);
    }


    @Override
    public final void showDayAllWords(BaseEntity entity) {

        // A missing or empty page ends load-more with no more data. The || stops before getList is
        // called when the data is null.
        if (entity.getData() == null || ((DayPlanWordBookAllBean) entity.getData()).getList().size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore(true);
        }

        if (entity.getData() == null) {
            return;
        }


        // Shows the server's total record count, not the number of rows loaded so far.
        wordNumberView.setText("单词数：" + ((DayPlanWordBookAllBean) entity.getData())
                .getTotalRecordCount());

        if (((DayPlanWordBookAllBean) entity.getData()).getList().size() == 0) {
            // The empty state appears only on the first page or when nothing has loaded yet. For
            // example, if page 3 comes back empty while 20 words are already shown, the list stays
            // visible.
            if (pageIndex == 1 || words.size() == 0) {
                this.emptyLayout.setErrorType(EmptyLayout.NODATA);
            }
            return;
        }

        // Only the word_list of the first ListBean is shown. Any further entries in the list are
        // ignored.
        List<DayPlanWordBookAllBean.ListBean.WordListBean> subData
                = ((DayPlanWordBookAllBean) entity.getData())
                .getList().get(0).getWord_list();

        // Newly loaded rows take on the switch state when it is on. When it is off, they keep the
        // flags the server sent.
        if (chatSwitch != null && chatSwitch.isChecked()) {
            for (int i = 0; i < subData.size(); i++) {
                DayPlanWordBookAllBean.ListBean.WordListBean wordListBean = subData.get(i);
                wordListBean.setEnable(true);
                wordListBean.setSelect(true);
            }

        }

        // Page 1 replaces the adapter data and later pages append to it. Both cases add the rows
        // to words, which drives the empty state below.
        if (pageIndex == 1) {
            words.addAll(subData);
            adapter.setNewData(subData);
        } else {
            words.addAll(subData);
            adapter.addData(subData);
        }

        if (words.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            emptyLayout.hideLayout();
        }


    }


    @Override
    public final void showLoading() {
        // Any pageIndex above 1 drops by one, for example from 3 to 2, so the next load-more asks
        // for page 3 again. Page 1 stays at 1.
        if (pageIndex > 1) {
            pageIndex -= 1;
        }
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
    }

    @Override
    public final void showError(String error) {
        // Only the refresh animation is stopped. The load-more footer and the empty layout keep
        // whatever state they had.
        refreshLayout.finishRefresh();
    }


    @Override
    public final void onClick(View v) {
        // This handler only records the click for tracking.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public final void onReceiveMessage(MessageEvent messageEvent) {
        switch (messageEvent.code) {
            // sync the switch with the stored setting
            case 68:

                // The old value is captured before setChecked, because the listener ignores that
                // call (the button is not pressed). Rows are updated here only when the stored
                // value differs from what the switch showed.
                final boolean preCbChat = chatSwitch.isChecked();

                boolean cbChatDay = DataStoreUtils.getNewConfig().getBoolean("sp_word_book_cb_chat_day",
                        false);
                chatSwitch.setChecked(cbChatDay);

                if (preCbChat != cbChatDay) {
                    if (adapter != null && adapter.getData().size() != 0) {
                        List<DayPlanWordBookAllBean.ListBean.WordListBean> data = adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            DayPlanWordBookAllBean.ListBean.WordListBean wordListBean = data.get(i);
                            wordListBean.setSelect(cbChatDay);
                            wordListBean.setEnable(cbChatDay);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showToast(0, "请稍等");
                    }

                }
                Log.i("BBBBBBB", cbChatDay + "NoLearned WOrd----");
                break;

            default:
                break;
        }
    }


    /**
     * Builds the request from bookId, doType, pageSize and the current pageIndex, all as strings,
     * then asks the presenter for the page. Callers must set pageIndex before calling this.
     */
    public final void loadWords() {

        requestParams.put("words_book_id", bookId);
        requestParams.put("do_type", doType);
        requestParams.put("pagesize", String.valueOf(pageSize));
        requestParams.put("pageIndex", String.valueOf(pageIndex));

        presenter.loadDayNewWords(requestParams);
    }


}
