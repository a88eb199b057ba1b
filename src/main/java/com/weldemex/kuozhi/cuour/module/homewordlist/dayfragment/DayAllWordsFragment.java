/*
 * Shows one word book's full word list as a paged RecyclerView that grows on pull-to-load-more and
 * restarts on pull-to-refresh or a tap on the empty layout. Every load goes through loadWords,
 * which fills the shared requestParams map from bookId and pageIndex and hands it to the
 * presenter; results come back through showDayAllWords, showLoading and showError. A chat switch,
 * persisted in DataStoreUtils, marks every loaded word as selected and enabled and is re-read when
 * message code 68 arrives. Tapping a word's detail view opens a word-detail web page.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.dayfragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.audio.LiveRoomHelper;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DayAllWordsFragment extends BaseToolbarFragment<DayAllWordsFragmentPresenter> implements WordBookListContract.IDayAllWordsView, View.OnClickListener {

    /**
     * Read from the "book_id" argument, defaulting to "0"; sent as words_book_id and embedded in
     * detail URLs.
     */
    public String bookId;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public DayPlanAllWordBookAdapter wordAdapter;
    /**
     * Sent as the do_type request parameter; detail URLs use 5 instead.
     */
    public final String doType = "2";
    public EmptyLayout emptyLayout;
    /**
     * Reused for every request, so each loadWords call overwrites the same four keys rather than
     * building a new map.
     */
    public final HashMap<String, String> requestParams = new HashMap<>();
    public TextView wordCountText;
    public SwitchCompat chatSwitch;
    public final int pageSize = 10;
    /**
     * 1-based; refresh and the empty-layout retry reset it to 1, load-more increments it, and
     * showLoading may step it back.
     */
    public int pageIndex = 1;
    /**
     * Words accumulated across pages; its size decides whether the empty layout shows after each
     * response.
     */
    public final ArrayList<DayPlanWordBookAllBean.ListBean.WordListBean> wordList = new ArrayList<>();

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_day_all_word, container, false);
    }

    @Override
    public final void onViewInflated() {
        // Clears old words and requests page 1 before restoring the saved chat state; this
        // setChecked saves nothing because the switch listener ignores changes that are not
        // presses.
        bookId = getArguments().getString("book_id", "0");
        wordList.clear();
        loadWords();
        boolean isChat = DataStoreUtils.getNewConfig().getBoolean("sp_word_book_cb_chat_day", false);
        chatSwitch.setChecked(isChat);
    }

    @Override
    public final void initView(View view) {
        refreshLayout = view.findViewById(R.id.smart_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyLayout = view.findViewById(R.id.empty_layout);
        wordCountText = view.findViewById(R.id.tv_word_number);
        chatSwitch = view.findViewById(R.id.cb_chat);

        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        wordAdapter = new DayPlanAllWordBookAdapter(R.layout.item_chapter_word_book_child1, wordList);
        recyclerView.setAdapter(wordAdapter);
        refreshLayout.I0 = true;
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request makes page 1 replace rather than append.
                wordList.clear();
                pageIndex = 1;
                loadWords();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances first, so loadWords sends the next page number, for example 2 after the
                // first load.
                pageIndex++;
                loadWords();
            }
        });
        emptyLayout.setOnLayoutClickListener(
                v -> {
                    emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                    pageIndex = 1;
                    wordList.clear();
                    loadWords();
                }
        );
        wordAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            DayPlanWordBookAllBean.ListBean.WordListBean item = (DayPlanWordBookAllBean.ListBean.WordListBean) adapter.getItem(position);
            if (item == null) return;
            // A properties tap only sets this row enabled and redraws that row alone.
            if (view1.getId() == R.id.tv_word_properties) {
                item.setEnable(true);
                wordAdapter.notifyItemChanged(position);
            } else if (view1.getId() == R.id.tv_word_detail) {
                // Checks run in order: an id of 0 shows a toast and stops, then a missing access
                // token routes to the sign-in page, then an empty bookId shows a toast; the detail
                // page opens only after all three pass.
                if (item.getId() == 0) {
                    ToastUtil.showToast(0, "你点的是章节");
                    return;
                }
                if (!UserManagerKT.hasAccessToken()) {
                    LiveRoomHelper.buildPostcard("/weldemex/signin")
                            .navigation(attachedActivity);
                    return;
                }
                if (TextUtils.isEmpty(bookId)) {
                    ToastUtil.showToast(0, "请稍等...");
                    return;
                }

                final String wordDetailUrl;
                // is_Learning 2 omits notDone; any other value adds notDone=1. For bookId "12",
                // word id 34 and is_Learning 2 the relative URL is
                // wordDetails.html?words_book_id=12&word_id=34&do_type=5&token= followed by the
                // access token, passed through buildWordH5Url before navigation.
                if (item.getIs_Learning() == 2) {
                    wordDetailUrl = "wordDetails.html?words_book_id=" + bookId + "&word_id=" + item.getId() + "&do_type=" + 5 + "&token=" + UserManagerKT.getAccessToken();
                } else {
                    wordDetailUrl = "wordDetails.html?words_book_id=" + bookId + "&word_id=" + item.getId() + "&do_type=" + 5 + "&notDone=1" + "&token=" + UserManagerKT.getAccessToken();
                }
                LiveRoomHelper.buildPostcard("/weldemex/webview/word")
                        .withString("url", AppServerConfig.buildWordH5Url(wordDetailUrl))
                        .navigation(attachedActivity);
            }
        });
        chatSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // only react to the user's own toggling, not to setChecked() calls
            if (buttonView.isPressed()) {
                String b = isChecked + "";
                Log.i("CCCCCC", b + "All Word----");
                // Saved under the same key read in onViewInflated and on message 68, then applied
                // to every loaded word before the whole list is redrawn.
                DataStoreUtils.getNewConfig().putBoolean("sp_word_book_cb_chat_day", isChecked);
                if (isChecked) {
                    if (wordAdapter != null && wordAdapter.getData().size() != 0) {
                        List<DayPlanWordBookAllBean.ListBean.WordListBean> data = wordAdapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            DayPlanWordBookAllBean.ListBean.WordListBean bean = data.get(i);
                            bean.setSelect(true);
                            bean.setEnable(true);
                        }
                        wordAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (wordAdapter != null && wordAdapter.getData().size() != 0) {
                        List<DayPlanWordBookAllBean.ListBean.WordListBean> data = wordAdapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            DayPlanWordBookAllBean.ListBean.WordListBean bean = data.get(i);
                            bean.setSelect(false);
                            bean.setEnable(false);
                        }
                        wordAdapter.notifyDataSetChanged();
                    } else {
                        // Only the unchecked branch shows a toast when nothing is loaded; the
                        // checked branch does nothing in that case.
                        ToastUtil.showToast(0, "请稍等");
                    }
                }
            }
        });
    }

    @Override
    public final IPresenter createPresenter() {
        return new DayAllWordsFragmentPresenter(this);
    }

    @Override
    public final void showDayAllWords(BaseEntity baseEntity) {
        // Null data or an empty list ends paging: load-more closes with no more data, and the
        // empty layout shows only if nothing was loaded before, so an empty later page keeps
        // earlier words visible.
        if (baseEntity.getData() != null && ((DayPlanWordBookAllBean) baseEntity.getData()).getList().size() != 0) {
            refreshLayout.finishLoadMore(true);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
            if (wordList.size() == 0) {
                emptyLayout.setErrorType(EmptyLayout.NODATA);
            } else {
                emptyLayout.hideLayout();
            }
            return;
        }
        // The count comes from totalRecordCount, not from words loaded so far. Only the first
        // entry of list is read, and its word_list holds this page's words.
        wordCountText.setText("单词数：" + ((DayPlanWordBookAllBean) baseEntity.getData()).getTotalRecordCount());
        List<DayPlanWordBookAllBean.ListBean.WordListBean> wordListChat = ((DayPlanWordBookAllBean) baseEntity.getData()).getList().get(0).getWord_list();
        if (chatSwitch != null) {
            // With the switch on, new words are marked to match rows already shown; with it off
            // they keep whatever flags the response carried.
            if (chatSwitch.isChecked()) {
                for (int i = 0; i < wordListChat.size(); i++) {
                    DayPlanWordBookAllBean.ListBean.WordListBean bean = wordListChat.get(i);
                    bean.setEnable(true);
                    bean.setSelect(true);
                }
            }
        }
        // Page 1 replaces the adapter contents and later pages append; either way the words also
        // go into wordList.
        if (pageIndex == 1) {
            wordList.addAll(wordListChat);
            wordAdapter.setNewData(wordListChat);
        } else {
            wordList.addAll(wordListChat);
            wordAdapter.addData(wordListChat);
        }
        if (wordList.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            emptyLayout.hideLayout();
        }
    }

    @Override
    public final void showError(String errorMsg) {
        // Runs after every request, failed or not, so it only ends the refresh state.
        refreshLayout.finishRefresh();
    }

    @Override
    public final void onClick(View v) {
        v.getId();
    }

    @Override
    public final void onReceiveMessage(MessageEvent messageEvent) {
        switch (messageEvent.code) {
            case 68:
                // resync the switch with the stored state
                final boolean isChat1 = chatSwitch.isChecked();
                boolean isChat2 = DataStoreUtils.getNewConfig().getBoolean("sp_word_book_cb_chat_day", false);
                chatSwitch.setChecked(isChat2);
                if (isChat1 != isChat2) {
                    if (wordAdapter != null && wordAdapter.getData().size() != 0) {
                        List<DayPlanWordBookAllBean.ListBean.WordListBean> data = wordAdapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            DayPlanWordBookAllBean.ListBean.WordListBean bean = data.get(i);
                            bean.setSelect(isChat2);
                            bean.setEnable(isChat2);
                        }
                        wordAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showToast(0, "请稍等");
                    }
                }
                Log.i("BBBBBBB", isChat2 + "All WOrd----");
                break;
        }
    }

    @Override
    public final void showLoading() {
        // A failed later page steps pageIndex back so it is retried.
        if (pageIndex > 1) pageIndex--;
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
    }

    /**
     * Example: after one load-more for book "12" the map holds words_book_id=12, do_type=2,
     * pagesize=10, pageIndex=2.
     */
    public final void loadWords() {
        requestParams.put("words_book_id", bookId);
        requestParams.put("do_type", doType);
        requestParams.put("pagesize", String.valueOf(pageSize));
        requestParams.put("pageIndex", String.valueOf(pageIndex));
        presenter.loadDayNewWords(requestParams);
    }
}
