/*
 * Shows a word book's words of type "2" page by page, grouped under chapter header rows, with a
 * switch that marks every row selected and enabled at once. initView binds the views and
 * listeners, then onViewInflated sends the first request through loadWordList, and the presenter
 * answers through showChapterNewWords on success or showChapterNewEmpty on failure. Pages are
 * appended into wordList, the list the adapter was built on. pageIndex is the shared cursor:
 * load-more raises it, refresh and the retry tap reset it to 1, and a failed request lowers it
 * again. The switch state is stored under the sp_word_book_cb_chat key and is read back when the
 * view inflates and on a 68 event, while showChapterNewWordList shows a chapter list in a dialog
 * whose picks open a review web page.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.chapterfragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import app.compose.ComposeHelpers;
import androidx.constraintlayout.motion.widget.a_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.audio.LiveRoomHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.common.dialog.ChapterListBookWordDialog;
import com.weldemex.kuozhi.cuour.module.homewordlist.adapter.ChapterWordBookAdapter;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.ChapterRecyclerWordBean;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.ChapterWordBookBean;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.WordBookChapterList;
import com.weldemex.kuozhi.cuour.module.homewordlist.contract.WordBookListContract;
import com.weldemex.kuozhi.cuour.module.homewordlist.presenter.ChapterNewWordsFragmentPresenter;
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

public class ChapterMasterWordsFragment extends BaseToolbarFragment<ChapterNewWordsFragmentPresenter>
        implements View.OnClickListener, WordBookListContract.IChapterNewWordsView {

    public SmartRefreshLayout refreshLayout;
    public String bookId;
    public RecyclerView recyclerView;
    public ChapterWordBookAdapter adapter;
    public EmptyLayout emptyLayout;
    /**
     * Reused by every loadWordList call, which overwrites the same four keys each time, so it
     * always holds the parameters of the latest page request.
     */
    public final HashMap requestParams = new HashMap();
    /**
     * Holds only book_id and word_type, filled when a 67 event arrives and passed to the
     * presenter's loadNewWords.
     */
    public final HashMap bookParams = new HashMap();
    /**
     * Sent as word_type in both request maps; the review URL in showChapterNewWordList writes
     * word_type=2 into its query on its own.
     */
    public final String wordType = "2";
    public final int pageSize = 10;
    /**
     * One-based page cursor, sent as the pageIndex request parameter; the value 1 also tells
     * showChapterNewWords to replace rows instead of appending them.
     */
    public int pageIndex = 1;
    /**
     * Rows of ChapterRecyclerWordBean, where item type 1 is a chapter header and type 2 is a word;
     * the adapter is constructed on this same list.
     */
    public final ArrayList wordList = new ArrayList<>();
    /**
     * Created on the first chapter list and reused after that.
     */
    public ChapterListBookWordDialog chapterDialog;
    public TextView wordCountView;//单词数
    public SwitchCompat chatSwitch;

    @Override
    public final void showChapterNewWords(BaseEntity chapterNewWordBeanBaseEntity) {
        // A missing or empty page takes the first branch and a non-empty page takes the second;
        // missing data ends the method there, otherwise both run the rest.
        if (chapterNewWordBeanBaseEntity.getData() == null || ((ChapterWordBookBean) chapterNewWordBeanBaseEntity.getData()).getList().size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            if (chapterNewWordBeanBaseEntity.getData() == null) {
                return;
            }
        } else {
            refreshLayout.finishLoadMore(true);
        }
        // The switch state at the moment the page arrives, so new rows match it; it stays false
        // while the switch is not bound.
        boolean isCheck = false;
        if (chatSwitch != null) {
            isCheck = chatSwitch.isChecked();
        }
        wordCountView.setText("单词数：" + ((ChapterWordBookBean) chapterNewWordBeanBaseEntity.getData()).getTotalRecordCount());
        ArrayList<ChapterRecyclerWordBean> newWords = new ArrayList<>();
        List<ChapterWordBookBean.ListBean> chapterBeanList = ((ChapterWordBookBean) chapterNewWordBeanBaseEntity.getData()).getList();
        for (int i = 0; i < chapterBeanList.size(); i++) {
            ChapterWordBookBean.ListBean chapterBean = chapterBeanList.get(i);
            // A header is skipped only when wordList already has more than one row and the chapter
            // name equals the name on the row getFromEnd(1, wordList) returns. The loop never
            // changes wordList, so every chapter in one page is compared with that same row. For
            // example, on the first page wordList is empty, and chapters A and B give header A,
            // A's words, header B, B's words.
            if (wordList.size() > 1) {
                String lastTitle = ((ChapterRecyclerWordBean) ComposeHelpers.getFromEnd(1, wordList)).getChapter_name();
                String title = chapterBean.getChapter_name();
                // A null name on either side counts as a different chapter and gets a header.
                if (!TextUtils.equals(lastTitle, title)) {
                    ChapterRecyclerWordBean chapterWordBean = new ChapterRecyclerWordBean();
                    chapterWordBean.setItemType(1);
                    chapterWordBean.setChapter_name(chapterBean.getChapter_name());
                    chapterWordBean.setEnable(isCheck);
                    chapterWordBean.setSelect(isCheck);
                    newWords.add(chapterWordBean);
                }
            } else {
                ChapterRecyclerWordBean chapterWordBean = new ChapterRecyclerWordBean();
                chapterWordBean.setItemType(1);
                chapterWordBean.setChapter_name(chapterBean.getChapter_name());
                chapterWordBean.setEnable(isCheck);
                chapterWordBean.setSelect(isCheck);
                newWords.add(chapterWordBean);
            }
            List<ChapterWordBookBean.ListBean.WordListBean> wordListBeanList = chapterBean.getWord_list();
            // Each word row copies its chapter's name and its own id. Header rows never get an id,
            // and the detail click relies on that by testing for 0.
            for (int j = 0; j < wordListBeanList.size(); j++) {
                ChapterRecyclerWordBean word = new ChapterRecyclerWordBean();
                ChapterWordBookBean.ListBean.WordListBean wordListBean = wordListBeanList.get(j);
                word.setId(wordListBean.getId());
                word.setItemType(2);
                word.setChapter_name(chapterBean.getChapter_name());
                word.setWord_name(wordListBean.getWord_name());
                word.setName(wordListBean.getName());
                word.setProperties(wordListBean.getProperties());
                word.setWordsPronunciationList(wordListBean.getWordsPronunciationList());
                word.setSelect(isCheck);
                word.setEnable(isCheck);
                newWords.add(word);
            }
        }
        // Runs before addData, so a first page or a refresh replaces the old rows, while later
        // pages are appended.
        if (pageIndex == 1) {
            wordList.clear();
        }
        adapter.addData(newWords);
        newWords.clear();
        // The adapter was built on wordList, so this check sees the rows just added; an empty
        // first page shows the no-data state.
        if (wordList.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            emptyLayout.hideLayout();
        }
    }

    @Override
    public final void showChapterNewEmpty() {
        // The floor of 1 keeps a failed first page at 1. A failed page 3 brings the cursor back to
        // 2, so the next load-more asks for 3 again.
        if (pageIndex > 1) {
            pageIndex--;
        }
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public final IPresenter createPresenter() {
        return new ChapterNewWordsFragmentPresenter(this);
    }

    @Override
    public final void onViewInflated() {
        // A missing argument gives "0", not null, so the empty check in the detail click only
        // catches an explicit empty string.
        bookId = getArguments().getString("book_id", "0");
        wordList.clear();
        loadWordList();
        // Restored after the request is sent. showChapterNewWords reads the switch only when the
        // reply arrives, so rows built then take this state. The change listener ignores this call
        // apart from tracking, because the switch is not pressed.
        boolean chat = DataStoreUtils.getNewConfig()
                .getBoolean("sp_word_book_cb_chat", false);
        chatSwitch.setChecked(chat);
    }

    @Override
    public final void showError(String errorMsg) {
        // Only stops the refresh animation; load-more and pageIndex are left as they are.
        refreshLayout.finishRefresh();
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_chapter_new_word, parent, false);
    }

    @Override
    public final void initView(View container) {
        refreshLayout = container.findViewById(R.id.smart_layout);
        recyclerView = container.findViewById(R.id.recycler_view);
        emptyLayout = container.findViewById(R.id.empty_layout);
        wordCountView = container.findViewById(R.id.tv_word_number);
        chatSwitch = container.findViewById(R.id.cb_chat);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        // From here on the adapter and wordList share the same rows, so clearing wordList empties
        // the adapter's data too.
        adapter = new ChapterWordBookAdapter(wordList);
        recyclerView.setAdapter(adapter);
        // The page counter moves up before the request. showChapterNewEmpty rolls it back when a
        // request fails.
        refreshLayout.I0 = true;
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; showChapterNewEmpty lowers it again if the request
                // fails.
                pageIndex++;
                loadWordList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Notifying before the reload clears the screen at once, instead of waiting for
                // the reply to replace the rows.
                wordList.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 1;
                loadWordList();
            }
        });
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike refresh, this clears wordList without notifying the adapter; the loading
                // layout covers the list until the reply arrives.
                emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                pageIndex = 1;
                wordList.clear();
                loadWordList();
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter,
                                         View view, int position) {
                ChapterRecyclerWordBean wordBean = (ChapterRecyclerWordBean) adapter.getItem(position);
                if (wordBean == null)
                    return;
                switch (view.getId()) {
                    case R.id.tv_word_properties:
                        // Enables only the tapped row; the other rows keep their state until the
                        // switch changes.
                        wordBean.setEnable(true);
                        adapter.notifyItemChanged(position);
                        break;
                    case R.id.tv_word_detail:
                        // Header rows carry no id, so a 0 here means a header was tapped, not a
                        // word.
                        if (wordBean.getId() == 0) {
                            ToastUtil.showToast(0, "你点的是章节");
                            return;
                        }
                        // Users who are not logged in are sent to the sign-in route, and the web
                        // page is not opened.
                        boolean login = UserManagerKT.hasAccessToken();
                        if (!login) {
                            LiveRoomHelper.buildPostcard("/weldemex/signin")
                                    .navigation(attachedActivity);
                            return;
                        }
                        if (TextUtils.isEmpty(bookId)) {
                            ToastUtil.showToast(0, "请稍等...");
                            return;
                        }
                        // The query carries the book id, the word id and do_type=5, and the access
                        // token is appended last, directly after token=.
                        String detail = AppServerConfig
                                .buildWordH5Url(a_2.v("wordDetails.html?words_book_id=", bookId, "&word_id=", wordBean.getId(), "&do_type=5&token=")
                                        .append(UserManagerKT.getAccessToken()).toString());
                        LiveRoomHelper.buildPostcard("/weldemex/webview/word")
                                .withString("url", detail)
                                .navigation(attachedActivity);
                        break;
                    default:
                        break;
                }
            }
        });

        chatSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed is false when setChecked is called in code, as in onViewInflated and
                // on the 68 event. Those changes only get tracked and return here, so the stored
                // value and the rows stay as they are.
                if (!buttonView.isPressed()) {
                    CdpAutoTrackHelper.trackViewOnClick(buttonView);
                    return;
                }
                // Stored first, so later pages and the 68 event pick up the new state even when
                // there are no rows yet to update.
                DataStoreUtils.getNewConfig()
                        .putBoolean("sp_word_book_cb_chat", isChecked);
                // Every row, header or word, gets both flags set to the new state. For example,
                // with three rows loaded, turning the switch on sets all three to selected and
                // enabled and redraws the list once.
                if (isChecked) {
                    if (adapter != null && adapter.getData().size() != 0) {
                        List<ChapterRecyclerWordBean> items = adapter.getData();
                        for (int i = 0; i < items.size(); i++) {
                            ChapterRecyclerWordBean item = items.get(i);
                            item.setSelect(true);
                            item.setEnable(true);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (adapter != null && adapter.getData().size() != 0) {
                        List<ChapterRecyclerWordBean> items = adapter.getData();
                        for (int i = 0; i < items.size(); i++) {
                            ChapterRecyclerWordBean item = items.get(i);
                            item.setSelect(false);
                            item.setEnable(false);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // The wait toast appears only when the switch is turned off with no rows
                        // loaded; turning it on with no rows does nothing visible.
                        ToastUtil.showToast(0, "请稍等");
                    }
                }
                CdpAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    @Override
    public final void onClick(View view) {
        CdpAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public final void onReceiveMessage(MessageEvent event) {
        // Any other event code is ignored.
        switch (event.code) {
            case 67:
                // Uses the bookId read in onViewInflated and the fixed word type.
                bookParams.put("book_id", bookId);
                bookParams.put("word_type", wordType);
                presenter.loadNewWords(bookParams);
                break;
            case 68:
                boolean chat = DataStoreUtils.getNewConfig()
                        .getBoolean("sp_word_book_cb_chat", false);
                // Sets the switch from the stored value; the listener treats this non-pressed
                // change as tracking only.
                chatSwitch.setChecked(chat);
                break;
        }
    }

    /**
     * 词书id ，页码，单词类型
     */
    public final void loadWordList() {
        // The page number is turned into a string at call time, so callers set pageIndex before
        // calling this method.
        requestParams.put("words_book_id", bookId);
        requestParams.put("pagesize", String.valueOf(pageSize));
        requestParams.put("pageIndex", String.valueOf(pageIndex));
        requestParams.put("word_type", wordType);
        presenter.loadChapterNewWords(requestParams);
    }

    @Override
    public final void showChapterNewWordList(BaseEntity wordListBaseEntity) {
        // Returns without showing a dialog when the data is null or its list is null or empty.
        if (wordListBaseEntity.getData() == null
                || ((WordBookChapterList) wordListBaseEntity.getData()).getList() == null || ((WordBookChapterList) wordListBaseEntity.getData()).getList().size() == 0) {
            return;
        }
        List<WordBookChapterList.ListBean> list = ((WordBookChapterList) wordListBaseEntity.getData()).getList();
        if (chapterDialog == null) {
            chapterDialog = new ChapterListBookWordDialog();
        }
        // The listener is replaced on each call, so clicks index into the list from the latest
        // reply, the same list given to the dialog below.
        chapterDialog.listener = new ChapterListBookWordDialog.OnclickListener() {
            @Override
            public void onClick(int position) {
                WordBookChapterList.ListBean item = list.get(position);
                if (item == null)
                    return;
                // Opens the chapter review page with the book id, the chapter id, word_type=2,
                // do_type=3 and the access token appended last.
                String url = AppServerConfig.buildWordH5Url(a_2.v("reiviewLearning.html?words_book_id=", bookId, "&chapter_id=", item.getId(),
                        "&word_type=2&do_type=3&token=").append(UserManagerKT.getAccessToken()).toString());
                LiveRoomHelper.buildPostcard("/weldemex/webview/word")
                        .withString("url", url)
                        .navigation(attachedActivity);
                chapterDialog.dismissAllowingStateLoss();
            }
        };
        chapterDialog.chapterList = list;
        // All options are set before showSafely: the dialog cannot be cancelled, not even by a
        // touch outside, and runs in mode 2.
        chapterDialog.cancelable = false;
        chapterDialog.mode = 2;
        chapterDialog.canceledOnTouchOutside = false;
        chapterDialog.showSafely(getFragmentManager());
    }
}
