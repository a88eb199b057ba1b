/*
 * Shows a book's words grouped by chapter in a paged list that refreshes on pull and loads more on
 * scroll. Each load sends the book id, page size, page index and a fixed type through the
 * presenter, which answers with showChapterAllWords, showChapterAllEmpty or showError.
 * showChapterAllWords flattens each chapter into one header row followed by its word rows and
 * appends them to the shared items list. A chat switch, persisted under sp_word_book_cb_chat,
 * marks every row selected and enabled at once, and tapping a word's detail opens a web page for
 * that word.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.audio.LiveRoomHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

public class ChapterNoLearnedWordsFragment extends BaseToolbarFragment<ChapterAllWordsFragmentPresenter> implements WordBookListContract.IChapterAllWordsView, View.OnClickListener{

    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    EmptyLayout emptyLayout;
    TextView wordCountView;//单词数

    /**
     * Reused by every request: loadWords overwrites the same four keys each time, so no stale keys
     * build up.
     */
    private final HashMap params = new HashMap<>();
    private final String doType = "1";
    private final int pageSize = 10;//默认一页加载的数量
    /**
     * One-based page counter. Paging callbacks change it before calling loadWords, and
     * showChapterAllEmpty rolls it back on failure.
     */
    private int pageIndex = 1;
    private ChapterWordBookAdapter adapter;
    /**
     * Handed to the adapter as its data and also read by lastChapterName and the empty-state
     * check, so it holds the rows already shown.
     */
    private final ArrayList items = new ArrayList();
    private String bookId;
    private SwitchCompat chatSwitch;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_chapter_new_word, container, false);
    }

    @Override
    public void onViewInflated() {
        // Falls back to "0" when no book id argument was passed; getArguments() itself must be
        // non-null here.
        bookId = getArguments().getString("book_id","0");
        items.clear();
        loadWords();
        // setChecked here is programmatic, so the switch listener sees isPressed() false and
        // neither rewrites the stored flag nor touches the rows.
        boolean isChat = DataStoreUtils.getNewConfig().getBoolean("sp_word_book_cb_chat", false);
        chatSwitch.setChecked(isChat);
    }

    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.smart_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyLayout = view.findViewById(R.id.empty_layout);
        wordCountView = view.findViewById(R.id.tv_word_number);
        chatSwitch = view.findViewById(R.id.cb_chat);

        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));

        adapter = new ChapterWordBookAdapter(items);
        recyclerView.setAdapter(adapter);

        refreshLayout.I0 = true;
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // next page
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advance first because loadWords reads pageIndex at call time; a failed load
                // undoes this in showChapterAllEmpty.
                pageIndex++;
                loadWords();
            }

            // reload from the first page
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clear rows and reset to page 1 before requesting, so the first response replaces
                // the list instead of appending to it.
                items.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 1;
                loadWords();
            }
        });

        // Tapping the empty or error view retries from page 1 with a loading indicator.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                pageIndex = 1;
                items.clear();
                loadWords();
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                ChapterRecyclerWordBean bean = (ChapterRecyclerWordBean) adapter.getItem(position);
                if(bean == null){
                    return;
                }

                int id = view.getId();
                // Enables just the tapped row, unlike the switch which enables every row.
                if(id == R.id.tv_word_properties){
                    bean.setEnable(true);
                    adapter.notifyItemChanged(position);
                }else if (id == R.id.tv_word_detail){
                    // Header rows built in showChapterAllWords never get an id, so an id of 0
                    // marks a chapter header rather than a word.
                    if (bean.getId() == 0){
                        ToastUtil.showToast(0,"你点的是章节");
                    }else{
                        // Signed-out users are sent to sign-in instead of the detail page, because
                        // the URL needs an access token.
                        if(!UserManagerKT.hasAccessToken()){
                            LiveRoomHelper.buildPostcard("/weldemex/signin").navigation(attachedActivity);
                            return;
                        }
                        if(TextUtils.isEmpty(bookId)){
                            ToastUtil.showToast(0,"请稍等...");
                            return;
                        }
                        // The detail URL carries the book id, the word id, a fixed do_type=5,
                        // notDone=1 and the user's token.
                        String str = "wordDetails.html?" + "words_book_id=" + bookId + "&word_id=" + bean.getId() + "&do_type=5&notDone=1&token=" + UserManagerKT.getAccessToken();
                        LiveRoomHelper.buildPostcard("/weldemex/webview/word")
                                .withString("url",AppServerConfig.buildWordH5Url(str))
                                .navigation(attachedActivity);
                    }
                }
            }
        });

        chatSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only changes made by the user's own touch are saved and applied; programmatic
                // setChecked calls from onViewInflated and onReceiveMessage stop here.
                if(!buttonView.isPressed()){
                    CdpAutoTrackHelper.trackViewOnClick(buttonView);
                    return;
                }
                DataStoreUtils.getNewConfig().putBoolean("sp_word_book_cb_chat",isChecked);
                if(isChecked){
                    // Checking the switch marks every loaded row selected and enabled. With no
                    // rows loaded, nothing changes.
                    if( adapter != null && adapter.getData().size() != 0){
                        List<ChapterRecyclerWordBean> items = adapter.getData();
                        for (int i = 0; i < items.size(); i++) {
                            ChapterRecyclerWordBean bean = items.get(i);
                            bean.setSelect(true);
                            bean.setEnable(true);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }else{
                    if( adapter != null && adapter.getData().size() != 0){
                        List<ChapterRecyclerWordBean> items = adapter.getData();
                        for (int i = 0; i < items.size(); i++) {
                            ChapterRecyclerWordBean bean = items.get(i);
                            bean.setSelect(false);
                            bean.setEnable(false);
                        }
                        adapter.notifyDataSetChanged();
                    }else{
                        // Unchecking before any rows have loaded only shows a wait toast; the new
                        // state is still saved above.
                        ToastUtil.showToast(0,"请稍等");
                    }
                }
                CdpAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    @Override
    public IPresenter createPresenter() {
        return new ChapterAllWordsFragmentPresenter(this);
    }

    @Override
    public void onReceiveMessage( MessageEvent event) {
        switch (event.code){
            // Event code 68 re-reads the stored chat flag so this switch matches a change made
            // elsewhere.
            case 68:
                boolean isChat = DataStoreUtils.getNewConfig().getBoolean("sp_word_book_cb_chat", false);
                chatSwitch.setChecked(isChat);
                break;
        }
    }

    @Override
    public void showError(String msg) {
        // Only ends the pull-to-refresh animation; the load-more footer is not finished here.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showChapterAllWords(BaseEntity<ChapterWordBookBean> data) {
        // A null body or an empty chapter list ends paging with no more data; otherwise the
        // load-more footer is closed as successful.
        if(data.getData() == null || data.getData().getList().size() == 0){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }else{
            refreshLayout.finishLoadMore(true);
        }
        // New rows copy the switch's current state so they match rows already shown.
        boolean isChat = false;
        if(chatSwitch != null){
             isChat = chatSwitch.isChecked();
        }

        if(data.getData() == null){
            return;
        }

        // Shows the server's total word count, not the number of rows loaded so far.
        wordCountView.setText("单词数：" + data.getData().getTotalRecordCount());

        List<ChapterRecyclerWordBean> chapterRecyclerWordBeans = new ArrayList<>();
        List<ChapterWordBookBean.ListBean> listBeans = data.getData().getList();
        for (int i = 0; i < listBeans.size(); i++) {
            ChapterWordBookBean.ListBean listBean = listBeans.get(i);
            // When the list shows at most one row, every chapter in the response gets a header.
            // Otherwise a header is added only when the chapter name differs from the last name
            // already shown. Example: rows ending with chapter "Unit 2", and a response starting
            // with "Unit 2" then "Unit 3", gets only a "Unit 3" header. lastChapterName reads
            // items, so it does not see headers built earlier in this same call.
            if(items.size() <= 1){
                ChapterRecyclerWordBean tempChapterBean = new ChapterRecyclerWordBean();
                tempChapterBean.setItemType(1);
                tempChapterBean.setChapter_name(listBean.getChapter_name());//章节
                tempChapterBean.setEnable(isChat);
                tempChapterBean.setSelect(isChat);
                chapterRecyclerWordBeans.add(tempChapterBean);
            }else{
                String oldChapterName = lastChapterName();
                String newChapterName = listBean.getChapter_name();

                if(oldChapterName == null || !oldChapterName.equals(newChapterName)){
                    ChapterRecyclerWordBean tempChapterBean = new ChapterRecyclerWordBean();
                    tempChapterBean.setItemType(1);
                    tempChapterBean.setChapter_name(listBean.getChapter_name());//章节
                    tempChapterBean.setEnable(isChat);
                    tempChapterBean.setSelect(isChat);
                    chapterRecyclerWordBeans.add(tempChapterBean);
                }
            }

            // Word rows get item type 2 and never a chapter name, which lastChapterName relies on
            // to skip them.
            List<ChapterWordBookBean.ListBean.WordListBean> wordListBeans = listBean.getWord_list();
            for (int j = 0; j < wordListBeans.size(); j++) {
                ChapterRecyclerWordBean wordBean = new ChapterRecyclerWordBean();
                ChapterWordBookBean.ListBean.WordListBean word_list = wordListBeans.get(j);
                wordBean.setId(word_list.getId());//单词ID
                wordBean.setItemType(2);
                wordBean.setWord_name(word_list.getWord_name());//单词
                wordBean.setName(word_list.getName());//释义
                wordBean.setProperties(word_list.getProperties());//词性
                wordBean.setWordsPronunciationList(word_list.getWordsPronunciationList());
                wordBean.setSelect(isChat);
                wordBean.setEnable(isChat);

                chapterRecyclerWordBeans.add(wordBean);
            }
        }

        // On page 1 the old rows are dropped before the new ones are appended.
        if(pageIndex == 1){
            items.clear();
        }

        adapter.addData(chapterRecyclerWordBeans);

        chapterRecyclerWordBeans.clear();
        // Empty-state view appears only when no rows are shown after appending.
        if(items.size() == 0){
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        }else{
            emptyLayout.hideLayout();
        }
    }

    @Override
    public void showChapterAllEmpty() {
        // Undoes the increment from onLoadMore so the next load retries the same page. Example:
        // loading page 3 fails, pageIndex goes back to 2, and the next scroll asks for page 3
        // again. Page 1 is never decremented.
        if(pageIndex > 1){
            pageIndex--;
        }
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    private String lastChapterName(){
        // Walks back from the last row and returns the first non-null chapter name, which comes
        // from the latest header. It returns null when no rows are shown.
        for (int i = items.size() - 1; i >= 0; i--) {
            String name = ((ChapterRecyclerWordBean) items.get(i)).getChapter_name();
            if(name != null){
                return name;
            }
        }
        return null;
    }

    private void loadWords(){
        params.put("words_book_id",bookId);
        params.put("pagesize",String.valueOf(pageSize));
        params.put("pageIndex",String.valueOf(pageIndex));
        params.put("do_type",doType);
        // Always sends do_type "1" and a page size of 10 for the current bookId and pageIndex.
        presenter.loadChapterAllWords(params);
    }

    @Override
    public void onClick(View view) {
        // Clicks routed here are only tracked; no other action is taken.
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
