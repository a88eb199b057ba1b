/*
 * Shows the words of one word book page by page, flattening each server page of chapters into one
 * list where a chapter-name header row (item type 1) comes before that chapter's word rows (item
 * type 2). requestWordPage sends the book id and the current pageIndex through the presenter.
 * showChapterNewWords or showChapterNewEmpty then update the rows, the load-more footer and the
 * empty view from the answer. Pull-to-refresh, the empty-view retry and load-more each set
 * pageIndex before calling requestWordPage. A switch, whose state is kept under
 * "sp_word_book_cb_chat", marks every row selected and enabled. A chapter dialog opened by message
 * event 66 leads to a review web page.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.chapterfragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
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

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChapterNewWordsFragment extends BaseToolbarFragment<ChapterNewWordsFragmentPresenter> implements View.OnClickListener, WordBookListContract.IChapterNewWordsView {
    private String bookId;
    /**
     * Query map reused by every requestWordPage call; its four keys are overwritten each time
     * rather than the map being rebuilt.
     */
    private final HashMap<String, String> params = new HashMap<>();
    private final HashMap<String, Object> wordDetailParams = new HashMap<>();
    /**
     * Sent as word_type in both the page request and the chapter-list request of message event 66.
     */
    private final String wordType = "1";
    private final int pageSize = 10;
    /**
     * One-based page counter: load-more raises it before the request, and showChapterNewEmpty
     * lowers it again when that request fails.
     */
    private int pageIndex = 1;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private EmptyLayout emptyLayout;
    private ChapterWordBookAdapter wordAdapter;
    /**
     * Rows shown on screen, handed to the adapter at construction; showChapterNewWords reads its
     * last row to decide whether a new chapter header is needed.
     */
    private final ArrayList<ChapterRecyclerWordBean> list = new ArrayList<>();
    private TextView wordNumber;
    private SwitchCompat cbChat;
    private ChapterListBookWordDialog bookWordDialog;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_chapter_new_word, container, false);
    }

    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.smart_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyLayout = view.findViewById(R.id.empty_layout);
        wordNumber = view.findViewById(R.id.tv_word_number);
        cbChat = view.findViewById(R.id.cb_chat);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        wordAdapter = new ChapterWordBookAdapter(list);
        recyclerView.setAdapter(wordAdapter);
        refreshLayout.I0 = true;
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised first, so for example after page 2 has loaded the request
                // asks for pageIndex 3.
                pageIndex++;
                requestWordPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The old rows are dropped and the adapter told at once, before the new first page
                // arrives.
                list.clear();
                wordAdapter.notifyDataSetChanged();
                Log.i("AAAAAAA", "怎么回事");
                pageIndex = 1;
                requestWordPage();
            }
        });

        // Retry from the empty view shows the loading state and restarts from page 1 with no rows.
        emptyLayout.setOnLayoutClickListener(v -> {
            emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            pageIndex = 1;
            list.clear();
            requestWordPage();
        });

        wordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ChapterRecyclerWordBean word = (ChapterRecyclerWordBean) adapter.getItem(position);
                if (word == null) {
                    return;
                }
                int id = view.getId();
                // Tapping the properties view enables only this one row, leaving the switch and
                // the other rows as they are.
                if (id == R.id.tv_word_properties) {
                    word.setEnable(true);
                    adapter.notifyItemChanged(position);
                } else if (id == R.id.tv_word_detail) {
                    // Header rows built in showChapterNewWords never have setId called, so a tap
                    // that reports id 0 is treated as a chapter tap and goes no further.
                    if (word.getId() == 0) {
                        ToastUtil.showToast(0, "你点的是章节");
                        return;
                    }
                    // Without an access token the user is sent to the sign-in route instead of the
                    // detail page.
                    if (!UserManagerKT.hasAccessToken()) {
                        ARouter.getInstance().build("/weldemex/signin").navigation(attachedActivity);
                        return;
                    }
                    // bookId is only set in onViewInflated, so an empty one means the arguments
                    // have not been read yet.
                    if (TextUtils.isEmpty(bookId)) {
                        ToastUtil.showToast(0, "请稍等...");
                        return;
                    }
                    // The query carries the book id, the tapped word's id, do_type 5 and the
                    // current access token; AppServerConfig then turns it into the full page
                    // address opened by the word webview route.
                    String url = new StringBuilder()
                            .append("wordDetails.html?")
                            .append("words_book_id=").append(bookId)
                            .append("&word_id=").append(word.getId())
                            .append("&do_type=5")
                            .append("&token=").append(UserManagerKT.getAccessToken()).toString();

                    String wordH5Url = AppServerConfig.buildWordH5Url(url);
                    ARouter.getInstance().build("/weldemex/webview/word").withString("url", wordH5Url).navigation(attachedActivity);
                }
            }
        });

        cbChat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // setChecked calls from onViewInflated and message event 68 do not press the button,
            // so they skip this block and neither rewrite the stored flag nor touch the rows.
            if (buttonView.isPressed()) {//如果是按下状态
                DataStoreUtils.getNewConfig().putBoolean("sp_word_book_cb_chat", isChecked);
                if (isChecked) {
                    if (wordAdapter != null) {
                        // Turning the switch on with no rows loaded does nothing more than store
                        // the flag; turning it off in the same case also shows a wait toast.
                        if (wordAdapter.getData().size() == 0) {
                            return;
                        }
                        // Local list shadows the field and walks the adapter's data, setting both
                        // flags on header and word rows alike before one full redraw.
                        List<ChapterRecyclerWordBean> list = wordAdapter.getData();
                        for (int i = 0; i < list.size(); i++) {
                            ChapterRecyclerWordBean wordBean = list.get(i);
                            wordBean.setSelect(true);
                            wordBean.setEnable(true);
                        }
                        wordAdapter.notifyDataSetChanged();
                    }

                } else {
                    if (wordAdapter != null) {
                        if (wordAdapter.getData().size() == 0) {
                            ToastUtil.showToast(0, "请稍等");
                            return;
                        }
                        List<ChapterRecyclerWordBean> list = wordAdapter.getData();
                        for (int i = 0; i < list.size(); i++) {
                            ChapterRecyclerWordBean wordBean = list.get(i);
                            wordBean.setSelect(false);
                            wordBean.setEnable(false);
                        }
                        wordAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showToast(0, "请稍等");
                    }
                }
            }
        });
    }

    @Override
    public IPresenter createPresenter() {
        return new ChapterNewWordsFragmentPresenter(this);
    }

    @Override
    public void onViewInflated() {
        // Falls back to "0" when no book_id argument was passed, then loads the first page with
        // pageIndex still at its starting value of 1.
        bookId = getArguments().getString("book_id", "0");
        list.clear();
        requestWordPage();
        // Restores the switch from the stored flag; the rows are not changed here, because the
        // rows of each page take the switch state when they are built.
        boolean configValue = DataStoreUtils.getNewConfig().getBoolean("sp_word_book_cb_chat", false);
        cbChat.setChecked(configValue);
    }

    @Override
    public void showChapterNewWords(@NotNull BaseEntity entity) {
        // A null body or an empty chapter list ends load-more with no more data. Only the null
        // case returns; an empty list still updates the word count and the empty view below.
        if (entity.getData() == null || ((ChapterWordBookBean) entity.getData()).getList().size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            if (entity.getData() == null) {
                return;
            }
        } else {
            refreshLayout.finishLoadMore(true);
        }
        // Each new row copies the switch state, so a page loaded while the switch is on arrives
        // already selected and enabled.
        final boolean isCheck = cbChat != null && cbChat.isChecked();
        // The count shown is the server's total for the book, not the number of rows loaded so
        // far.
        wordNumber.setText("单词数：" + ((ChapterWordBookBean) entity.getData()).getTotalRecordCount());
        final ArrayList<ChapterRecyclerWordBean> all = new ArrayList<>();
        all.clear();
        for (int i = 0; i < ((ChapterWordBookBean) entity.getData()).getList().size(); i++) {
            ChapterWordBookBean.ListBean chapterBean = ((ChapterWordBookBean) entity.getData()).getList().get(i);
            //放入章节
            if (list.size() > 1) {
                String name = list.get(list.size() - 1).getChapter_name();
                String chapter = chapterBean.getChapter_name();
                Log.i("AAAAAAA", "name = " + name + "chapter = " + chapter + "list.size= " + list.size());
                if (!TextUtils.equals(name, chapter)) {
                    ChapterRecyclerWordBean itemChapterBean = new ChapterRecyclerWordBean();
                    itemChapterBean.setItemType(1);
                    itemChapterBean.setChapter_name(chapterBean.getChapter_name());
                    itemChapterBean.setName(itemChapterBean.getChapter_name());
                    itemChapterBean.setEnable(isCheck);
                    itemChapterBean.setSelect(isCheck);
                    all.add(itemChapterBean);
                }
            } else {
                ChapterRecyclerWordBean itemChapterBean = new ChapterRecyclerWordBean();
                itemChapterBean.setItemType(1);
                itemChapterBean.setChapter_name(chapterBean.getChapter_name());
                itemChapterBean.setName(itemChapterBean.getChapter_name());
                itemChapterBean.setEnable(isCheck);
                itemChapterBean.setSelect(isCheck);
                all.add(itemChapterBean);
            }

            List<ChapterWordBookBean.ListBean.WordListBean> wordList = chapterBean.getWord_list();
            //放入单词
            for (int j = 0; j < wordList.size(); j++) {
                ChapterRecyclerWordBean itemWordBean = new ChapterRecyclerWordBean();
                ChapterWordBookBean.ListBean.WordListBean wordBean = wordList.get(j);
                itemWordBean.setId(wordBean.getId());
                itemWordBean.setItemType(2);
                itemWordBean.setChapter_name(chapterBean.getChapter_name());
                itemWordBean.setWord_name(wordBean.getWord_name());
                itemWordBean.setName(wordBean.getName());
                itemWordBean.setProperties(wordBean.getProperties());
                itemWordBean.setWordsPronunciationList(wordBean.getWordsPronunciationList());
                itemWordBean.setSelect(isCheck);
                itemWordBean.setEnable(isCheck);
                all.add(itemWordBean);
            }

        }
        // Page 1 replaces whatever rows remain, so a refresh that arrives after stale rows starts
        // the list clean.
        if (pageIndex == 1) {
            list.clear();
        }
        wordAdapter.addData(all);
        all.clear();
        // list is checked after the append, so the empty view shows only when no rows exist at
        // all, not when just this page was empty.
        if (list.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            emptyLayout.hideLayout();
        }
    }

    @Override
    public void showChapterNewEmpty() {
        // Undoes the raise made by onLoadMore, so the next load-more asks for the same failed page
        // again; page 1 is never lowered below 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void showError(String message) {
        // Only the refresh animation is stopped here; the rows, pageIndex and the empty view stay
        // as they were.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onReceiveMessage(@NotNull MessageEvent messageEvent) {
        // Code 68 re-reads the stored switch flag without changing any row; code 66 asks the
        // presenter for the book's chapter list with the same word_type as the page requests.
        switch (messageEvent.code) {
            case 68:
                boolean configValue = DataStoreUtils.getNewConfig().getBoolean("sp_word_book_cb_chat", false);
                cbChat.setChecked(configValue);
                break;
            case 66:
                wordDetailParams.put("book_id", bookId);
                wordDetailParams.put("word_type", wordType);
                presenter.loadNewWords(wordDetailParams);
                break;
        }
    }

    public void requestWordPage() {
        // Keys and values are strings; for example page 3 is sent as pageIndex "3" with pagesize
        // "10" and word_type "1".
        params.put("words_book_id", bookId);
        params.put("pagesize", String.valueOf(pageSize));
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("word_type", wordType);
        presenter.loadChapterNewWords(params);
    }

    @Override
    public void showChapterNewWordList(@NotNull BaseEntity entity) {
        // Returns silently when there are no chapters, so no dialog is shown.
        if (entity.getData() == null || ((WordBookChapterList) entity.getData()).getList() == null || ((WordBookChapterList) entity.getData()).getList().size() == 0) {
            return;
        }
        // Local list shadows the row field; the dialog listener below indexes this chapter list by
        // the picked position.
        List<WordBookChapterList.ListBean> list = ((WordBookChapterList) entity.getData()).getList();
        // One dialog instance is kept and reused, with its chapter list, mode and listener
        // replaced on every call.
        if (bookWordDialog == null) {
            bookWordDialog = new ChapterListBookWordDialog();
        }
        bookWordDialog.chapterList = list;
        bookWordDialog.cancelable = false;
        bookWordDialog.mode = 1;
        bookWordDialog.listener = position -> {
            WordBookChapterList.ListBean mapBean = list.get(position);
            if (mapBean == null) {
                return;
            }
            // The review page gets the book id, the picked chapter's id, word_type 1, do_type 3
            // and the access token.
            String url = new StringBuilder()
                    .append("reiviewLearning.html?")
                    .append("words_book_id=").append(bookId)
                    .append("&chapter_id=").append(mapBean.getId())
                    .append("&word_type=1")
                    .append("&do_type=3")
                    .append("&token=").append(UserManagerKT.getAccessToken()).toString();
            String wordH5Url = AppServerConfig.buildWordH5Url(url);
            ARouter.getInstance().build("/weldemex/webview/word").withString("url", wordH5Url).navigation(attachedActivity);
            // The dialog is closed after navigation, since it is made non-cancelable and cannot be
            // closed by touching outside it.
            bookWordDialog.dismissAllowingStateLoss();
        };
        bookWordDialog.canceledOnTouchOutside = false;
        bookWordDialog.showSafely(getFragmentManager());
    }
}
