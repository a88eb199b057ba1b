/*
 * Shows every word of one word book, grouped under chapter headers, in a list that loads page by
 * page and supports pull-to-refresh. requestChapterWords sends the book id, page size, page index
 * and a fixed do_type through the presenter. The presenter answers through showChapterAllWords,
 * showChapterAllEmpty or showError. showChapterAllWords flattens each page into header rows (type
 * 1) and word rows (type 2), and lastAddedChapterName carries over between pages so a header is
 * not repeated. A switch saved under sp_word_book_cb_chat marks every row selected and enabled,
 * and tapping a word opens its detail page in a web view, or the sign-in screen when logged out.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.chapterfragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import app.compose.ComposeHelpers;
import androidx.constraintlayout.motion.widget.a_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.audio.LiveRoomHelper;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.homewordlist.adapter.ChapterWordBookAdapter;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.ChapterRecyclerWordBean;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.ChapterWordBookBean;
import com.weldemex.kuozhi.cuour.module.homewordlist.contract.WordBookListContract;
import com.weldemex.kuozhi.cuour.module.homewordlist.presenter.ChapterAllWordsFragmentPresenter;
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

public class ChapterAllWordsFragment extends BaseToolbarFragment<ChapterAllWordsFragmentPresenter> implements View.OnClickListener,WordBookListContract.IChapterAllWordsView {
    public String bookId;
    public SmartRefreshLayout smartRefreshLayout;
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public ChapterWordBookAdapter adapter;
    public SwitchCompat chatSwitch;
    public TextView wordCountText;
    /**
     * Reused for every request; requestChapterWords overwrites all four keys each time, so no
     * value from an earlier page is left behind.
     */
    public final HashMap<String, String> params = new HashMap<>();
    /**
     * Type sent with the list request; the detail URL built on tapping a word carries do_type=5
     * instead.
     */
    public final String do_type = "2";
    public final int PAGE_SIZE = 10;
    /**
     * One-based page counter; load-more raises it, refresh and the retry tap reset it to 1, and a
     * failed later page lowers it again.
     */
    public int PAGE_INDEX = 1;
    public final ArrayList<ChapterRecyclerWordBean> chapterItems = new ArrayList<>();
    /**
     * Survives across pages so showChapterAllWords can tell whether a new page continues the
     * chapter the previous page ended on.
     */
    private String lastAddedChapterName;
    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_chapter_new_word, container, false);
    }

    @Override
    public final void onViewInflated() {
        // Falls back to "0" when the key is absent, but getArguments() itself must not be null.
        // chatSwitch is dereferenced below and is assigned only in initView, so initView must
        // already have run.
        bookId = getArguments().getString("book_id", "0");
        chapterItems.clear();
        requestChapterWords();
        boolean chat = DataStoreUtils.getNewConfig().getBoolean("sp_word_book_cb_chat", false);
        // A programmatic setChecked is not a press, so the switch listener returns early and rows
        // already shown are left as they are. Pages that arrive later read the switch state
        // instead.
        chatSwitch.setChecked(chat);
    }

    @Override
    public final void initView(View view) {
        smartRefreshLayout = view.findViewById(R.id.smart_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyLayout = view.findViewById(R.id.empty_layout);
        wordCountText = view.findViewById(R.id.tv_word_number);
        chatSwitch = view.findViewById(R.id.cb_chat);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        // The adapter is built on chapterItems, so the clears in this class act on the rows the
        // adapter shows.
        adapter = new ChapterWordBookAdapter(chapterItems);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.I0 = true;
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                PAGE_INDEX++;
                requestChapterWords();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                chapterItems.clear();
                // Clearing and notifying before the request empties the screen at once rather than
                // when the new page arrives.
                adapter.notifyDataSetChanged();
                PAGE_INDEX = 1;
                requestChapterWords();
            }
        });
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry tap shows the loading state and restarts from page 1.
                emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                PAGE_INDEX = 1;
                chapterItems.clear();
                requestChapterWords();
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            ChapterRecyclerWordBean bean = (ChapterRecyclerWordBean) adapter.getItem(position);
            if (bean != null) {
                int id = view1.getId();
                if (id == R.id.tv_word_properties) {
                    // Enables only the tapped row, without touching its selected flag or any other
                    // row.
                    bean.setEnable(true);
                    adapter.notifyItemChanged(position);
                } else if (id == R.id.tv_word_detail) {
                    // Header rows built in showChapterAllWords are never given an id, so a row
                    // with id 0 is treated as a chapter and opens nothing.
                    if (bean.getId()==0){
                        ToastUtil.showToast(0, "你点的是章节");
                        return;
                    }
                    if(!UserManagerKT.isLogin()){
                        LiveRoomHelper.buildPostcard("/weldemex/signin").navigation(attachedActivity);
                        return;
                    }
                    String url;
                    if (TextUtils.isEmpty(bookId)) {
                        ToastUtil.showToast(0, "请稍等...");
                        return;
                    }
                    // A word with is_learning 2 gets the URL without notDone=1; any other value
                    // adds notDone=1. The access token is appended last in both cases.
                    if (bean.getIs_learning() == 2) {
                        url = a_2.v("wordDetails.html?words_book_id=", bookId, "&word_id=", bean.getId(), "&do_type=5&token=").append(UserManagerKT.getAccessToken()).toString();
                    } else {
                        url = a_2.v("wordDetails.html?words_book_id=", bookId, "&word_id=", bean.getId(), "&do_type=5&notDone=1&token=").append(UserManagerKT.getAccessToken()).toString();
                    }
                    LiveRoomHelper.buildPostcard("/weldemex/webview/word").withString("url", AppServerConfig.buildWordH5Url(url)).navigation(attachedActivity);
                }
            }
        });
        chatSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only a real touch changes the saved flag and the rows; setChecked calls from
            // onViewInflated and onReceiveMessage end here.
            if (!buttonView.isPressed()) {
                CdpAutoTrackHelper.trackViewOnClick(buttonView);
                return;
            }
            DataStoreUtils.getNewConfig().putBoolean("sp_word_book_cb_chat", isChecked);
            // Turning on marks every loaded row, headers included, as selected and enabled; with
            // no rows loaded it does nothing.
            if (isChecked) {
                if (adapter != null) {
                    List<ChapterRecyclerWordBean> data = adapter.getData();
                    if (data.size() != 0) {
                        for (int i = 0; i < data.size(); i++) {
                            ChapterRecyclerWordBean bean = data.get(i);
                            bean.setSelect(true);
                            bean.setEnable(true);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            } else {
                if (adapter != null && adapter.getData().size() != 0) {
                    List<ChapterRecyclerWordBean> data = adapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        ChapterRecyclerWordBean bean = data.get(i);
                        bean.setSelect(false);
                        bean.setEnable(false);
                    }
                    adapter.notifyDataSetChanged();
                } else ToastUtil.showToast(0, "请稍等" );
            }
            CdpAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }

    @Override
    public final IPresenter createPresenter() {
        return new ChapterAllWordsFragmentPresenter(this);
    }

    @Override
    public final void onClick(View v) {
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onReceiveMessage(MessageEvent event) {
        switch (event.code) {
            // Event code 68 reloads the saved switch state; being programmatic, this does not
            // restyle rows already shown.
            case 68:
                boolean chat = DataStoreUtils.getNewConfig().getBoolean("sp_word_book_cb_chat", false);
                chatSwitch.setChecked(chat);
                break;
        }
    }

    @Override
    public final void showChapterAllWords(BaseEntity mData) {
        // A null payload or an empty list both end load-more with no more data. Only null stops
        // here, so an empty page 1 still updates the count and clears the list.
        if (mData.getData() == null || ((ChapterWordBookBean) mData.getData()).getList().size() == 0) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
            if (mData.getData() == null) return;
        } else smartRefreshLayout.finishLoadMore(true);
        // Read once per page, so every row built from this page gets the same selected and enabled
        // state.
        boolean checked = false;
        if (chatSwitch != null)
            checked = chatSwitch.isChecked();
        wordCountText.setText("单词数：" + ((ChapterWordBookBean) mData.getData()).getTotalRecordCount());
        // New rows are built here first; chapterItems is read but not changed inside the loop.
        ArrayList<ChapterRecyclerWordBean> chapterWordBeans = new ArrayList<>();
        List<ChapterWordBookBean.ListBean> listData = ((ChapterWordBookBean) mData.getData()).getList();
        for (int i = 0; i < listData.size(); i++) {
            ChapterWordBookBean.ListBean datum = listData.get(i);
            // A chapter header row is added only when this page's chapter name differs from the
            // last chapter name added. With at most one existing item, a header is always added.
            if (chapterItems.size() > 1) {
                String lastChapterName = lastAddedChapterName;
                String currentChapterName = datum.getChapter_name();
                // A null name on either side counts as a different chapter and gets a header.
                if (!TextUtils.equals(lastChapterName, currentChapterName)) {
                    ChapterRecyclerWordBean chapter = new ChapterRecyclerWordBean();
                    chapter.setItemType(1);
                    chapter.setChapter_name(datum.getChapter_name());
                    chapter.setEnable(checked);
                    chapter.setSelect(checked);
                    chapterWordBeans.add(chapter);
                    lastAddedChapterName = datum.getChapter_name();
                }
            } else {
                ChapterRecyclerWordBean chapter = new ChapterRecyclerWordBean();
                chapter.setItemType(1);
                chapter.setChapter_name(datum.getChapter_name());
                chapter.setEnable(checked);
                chapter.setSelect(checked);
                chapterWordBeans.add(chapter);
                lastAddedChapterName = datum.getChapter_name();
            }
            List<ChapterWordBookBean.ListBean.WordListBean> word_list = datum.getWord_list();
            // Each word row copies its id and display fields, and uses type 2 so the adapter can
            // tell it from a type 1 header.
            for (int a = 0; a < word_list.size(); a++) {
                ChapterRecyclerWordBean word = new ChapterRecyclerWordBean();
                ChapterWordBookBean.ListBean.WordListBean wordListBean = word_list.get(a);
                word.setId(wordListBean.getId());
                word.setItemType(2);
                word.setWord_name(wordListBean.getWord_name());
                word.setName(wordListBean.getName());
                word.setProperties(wordListBean.getProperties());
                word.setIs_learning(wordListBean.getIs_Learning());
                word.setWordsPronunciationList(wordListBean.getWordsPronunciationList());
                word.setSelect(checked);
                word.setEnable(checked);
                chapterWordBeans.add(word);
            }
        }
        // Page 1 replaces the list rather than appending to it, so the first load, a refresh and
        // the retry tap never show duplicate rows.
        if (PAGE_INDEX == 1)
            chapterItems.clear();
        adapter.addData(chapterWordBeans);
        chapterWordBeans.clear();
        // The NODATA view appears only when the list is still empty after adding, for example when
        // page 1 came back with no chapters.
        if (chapterItems.size() == 0)
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        else emptyLayout.hideLayout();
    }

    @Override
    public final void showChapterAllEmpty() {
        // A failed later page steps PAGE_INDEX back, so the next load-more asks for it again.
        if (PAGE_INDEX > 1)
            PAGE_INDEX--;
        // The error view's click handler resets to page 1, so a retry from here reloads the whole
        // list.
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public final void showError(String error) {
        // Only the refresh indicator is stopped; the list and the page counter are left unchanged.
        smartRefreshLayout.finishRefresh();
    }

    /**
     * Called by onViewInflated, load-more, refresh and the retry tap. It sends whatever PAGE_INDEX
     * holds at the moment of the call, so each caller sets the index first.
     */
    public final void requestChapterWords() {
        params.put("words_book_id", bookId);
        params.put("pagesize", String.valueOf(PAGE_SIZE));
        params.put("pageIndex", String.valueOf(PAGE_INDEX));
        params.put("do_type", do_type);
        presenter.loadChapterAllWords(params);
    }
}
