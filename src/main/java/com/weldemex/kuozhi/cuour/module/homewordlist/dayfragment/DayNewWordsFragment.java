/*
 * Shows the words added to a word book as a paged list, grouped under day header rows. Tabs choose
 * the time range (dayType 1, 2 or 3), and a switch selects every row. loadData sends the book,
 * range and page through the presenter. showDayNewWords turns each day group into a header row
 * plus word rows, then replaces or extends both the adapter and words. The helper listener classes
 * work directly on the public fields pageIndex, words, bookId and the adapter, and call loadData
 * themselves.
 */
package com.weldemex.kuozhi.cuour.module.homewordlist.dayfragment;

import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import app.compose.ComposeHelpers;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.common.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DayNewWordsFragment extends BaseToolbarFragment<DayNewWordsFragmentPresenter> implements WordBookListContract.IDayNewWordsView, View.OnClickListener {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public TextView sevenDayView,thirtyDayView,allDayView;
    public SwitchCompat chatSwitch;
    public TextView wordCountView;
    public DayPlanWordBookAdapter wordBookAdapter;
    public String bookId;
    /**
     * Reused for every request; loadData overwrites all five keys each time, so no value from an
     * earlier tab or page lingers.
     */
    public final HashMap<String, String> requestParams = new HashMap<>();
    /**
     * pageSize stays 10. pageIndex starts at 1, load-more raises it, and refresh, retry and tab
     * changes reset it to 1.
     */
    public int pageSize=10,pageIndex=1;
    /**
     * 1, 2 or 3, matching the seven-day, thirty-day and all tabs handled in onClick.
     */
    public String dayType="1";
    /**
     * Mirrors the adapter's rows, headers included; showDayNewWords reads its end to decide
     * whether a new page's groups need headers.
     */
    public ArrayList<DayPlanRecyclerWordBean> words=new ArrayList<>();
    /**
     * Whether the last requested page arrived. showError runs after every request, failed or not,
     * and steps pageIndex back only for a page that did not arrive.
     */
    public boolean pageArrived;

    @Override
    public IPresenter createPresenter() {
        return new DayNewWordsFragmentPresenter(this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_day_new_word,container,false);
    }

    /**
     * The adapter starts empty, and only showDayNewWords fills it. Refresh and load-more go to $1,
     * empty-layout taps to $2, row child taps to $3 and the switch to $4.
     */
    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.smart_layout);
        recyclerView= view.findViewById(R.id.recycler_view);
        emptyLayout = view.findViewById(R.id.empty_layout);
        sevenDayView = view.findViewById(R.id.tv_seven_day);
        thirtyDayView = view.findViewById(R.id.tv_thirty_day);
        allDayView = view.findViewById(R.id.tv_all_day);
        wordCountView = view.findViewById(R.id.tv_word_number);
        chatSwitch = view.findViewById(R.id.cb_chat);
        sevenDayView.setOnClickListener(this);
        thirtyDayView.setOnClickListener(this);
        allDayView.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        wordBookAdapter = new DayPlanWordBookAdapter(new ArrayList<DayPlanRecyclerWordBean>());
        recyclerView.setAdapter(wordBookAdapter);
        refreshLayout.I0 = true;
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new DayNewWordsFragment$1(this));
        emptyLayout.setOnLayoutClickListener(new DayNewWordsFragment$2(this));
        wordBookAdapter.setOnItemChildClickListener(new DayNewWordsFragment$3(this));
        chatSwitch.setOnCheckedChangeListener(new DayNewWordsFragment$4(this));
    }

    /**
     * bookId defaults to "0" when the argument is absent. Page 1 is requested before the saved
     * switch state is restored, and new rows take the switch state read when the response is
     * handled. This setChecked is not a press, so $4 does not save the value again.
     */
    @Override
    public void onViewInflated() {
        bookId = getArguments().getString("book_id", "0");
        loadData();
        boolean isChatSwitchState = DataStoreUtils.getNewConfig().getBoolean("sp_word_book_cb_chat_day", false);
        chatSwitch.setChecked(isChatSwitchState);
    }

    /**
     * Each tab sets its dayType, restyles the tabs and restarts at page 1. words is cleared so the
     * first group is treated as a new day instead of being compared with the old tab's rows.
     */
    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.tv_seven_day) {
            dayType="1";
            updateDayTabStyle(1);
            pageIndex = 1;
            pageSize=10;
            words.clear();
            loadData();
        } else if (vid == R.id.tv_thirty_day) {
            dayType="2";
            updateDayTabStyle(2);
            pageIndex=1;
            pageSize=10;
            words.clear();
            loadData();
        } else if (vid == R.id.tv_all_day) {
            dayType="3";
            updateDayTabStyle(3);
            pageIndex=1;
            pageSize=10;
            words.clear();
            loadData();
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Example: on page 1 with words empty, groups dated A (3 words) and B (2 words) give header A,
     * 3 word rows, header B and 2 word rows, 7 rows in all.
     */
    @Override
    public void showDayNewWords(BaseEntity<DayPlanWordBookBean> data) {
        // This is set before any early return, so showError will not step pageIndex back for this
        // page.
        pageArrived = true;
        // An empty or missing list puts the refresh layout into its no-more-data state. A null
        // data body then ends handling and leaves the rows as they were.
        if(data.getData() != null && data.getData().getList().size() != 0){
            refreshLayout.finishLoadMore(true);
        }else{
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if(data.getData() == null){
            return;
        }
        // New rows take the switch's current state so they match the select-all setting; the state
        // is false if the switch view is missing.
        boolean isChatSwitchState = false;
        if(chatSwitch != null){
            isChatSwitchState = chatSwitch.isChecked();
        }
        wordCountView.setText("单词数："+data.getData().getTotalRecordCount());
        ArrayList<DayPlanRecyclerWordBean> dataL = new ArrayList<>();
        List<DayPlanWordBookBean.ListBean> list = data.getData().getList();
        for (int i = 0; i < list.size(); i++) {
            DayPlanWordBookBean.ListBean it = list.get(i);
            // Once words holds more than one row, a group gets a header only when its create_time
            // differs from that of the entry returned by ComposeHelpers.getFromEnd(1, words). With
            // zero or one kept row, every group gets a header.
            if(words.size()>1){
                String oldCreateTime= ((DayPlanRecyclerWordBean) ComposeHelpers.getFromEnd(1, words)).getCreate_time();
                String newCreateTime = it.getCreate_time();
                if(oldCreateTime == null || newCreateTime == null)
                    return;
                if(!oldCreateTime.equals(newCreateTime)){
                    DayPlanRecyclerWordBean dayTitle = new DayPlanRecyclerWordBean();
                    dayTitle.setItemType(1);
                    dayTitle.setCreate_time(it.getCreate_time());
                    dayTitle.setEnable(isChatSwitchState);
                    dayTitle.setSelect(isChatSwitchState);
                    dataL.add(dayTitle);

                }
            }
            else {
                //第一天
                DayPlanRecyclerWordBean dayTitle = new DayPlanRecyclerWordBean();
                dayTitle.setItemType(1);
                dayTitle.setCreate_time(it.getCreate_time());
                dayTitle.setEnable(isChatSwitchState);
                dayTitle.setSelect(isChatSwitchState);
                dataL.add(dayTitle);
            }

            List<DayPlanWordBookBean.ListBean.WordListBean> list1 = it.getWord_list();
            for (int j = 0; j < list1.size(); j++) {
                DayPlanRecyclerWordBean dayPlan = new DayPlanRecyclerWordBean();
                DayPlanWordBookBean.ListBean.WordListBean wordListBean = list1.get(j);
                dayPlan.setId(wordListBean.getId());
                dayPlan.setItemType(2);
                dayPlan.setWord_name(wordListBean.getWord_name());
                dayPlan.setCreate_time(wordListBean.getCreate_time());
                dayPlan.setProperties(wordListBean.getProperties());
                dayPlan.setWordsPronunciationList(wordListBean.getWordsPronunciationList());
                dayPlan.setSelect(isChatSwitchState);
                dayPlan.setEnable(isChatSwitchState);
                dataL.add(dayPlan);
            }
        }
        // Page 1 replaces the adapter data and makes words a separate copy. Later pages append the
        // same rows to both, so they stay the same length.
        if(pageIndex == 1){
            wordBookAdapter.setNewData(dataL);
            words = new ArrayList<>(dataL);
        }else{
            words.addAll(dataL);
            wordBookAdapter.addData(dataL);
        }
        // The empty state is judged on all kept rows, so an empty later page leaves earlier rows
        // visible.
        if(words.size() == 0){
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        }else{
            emptyLayout.hideLayout();
        }

    }

    /**
     * Example: load-more moves pageIndex from 2 to 3. If page 3 fails, pageArrived is still false
     * and pageIndex returns to 2, so the next load-more asks for page 3 again.
     */
    @Override
    public void showError(String message) {
        if(!pageArrived && pageIndex > 1){
            pageIndex--;
        }
       refreshLayout.finishRefresh();
    }

    /**
     * Callers set pageIndex and dayType before calling, and word_type is fixed at "1". Clearing
     * pageArrived lets showError tell a lost page from one already shown.
     */
    public void loadData() {
        requestParams.put("words_book_id", bookId);
        requestParams.put("word_type", "1");
        requestParams.put("pagesize", String.valueOf(pageSize));
        requestParams.put("pageIndex", String.valueOf(pageIndex));
        requestParams.put("day_type", dayType);
        pageArrived = false;
        presenter.loadDayNewWords(requestParams);
    }
    /**
     * The chosen tab gets the button background and dark bold text, and the other two get no
     * background and grey regular text; all use size 15. Any value other than 1 to 3 changes
     * nothing.
     */
    public void updateDayTabStyle(int type) {
        switch (type) {
            case 1:
                //七天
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
                //30天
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
                //全部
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

    /**
     * Only events with code 68 are handled. The stored switch setting is reloaded, and if it
     * differs from the switch's previous state, it is applied to every row; with no rows loaded, a
     * please-wait toast is shown. This setChecked is not a press, so $4 ignores it.
     */
    @Override
    public void onReceiveMessage(MessageEvent event) {
        /*说明：接收到switch开关改变时刷新列表中所有单词前的选框；*/
        if (event.code != 68) {
            return;
        }
        // The old state is read before setChecked so that a change can be detected; when nothing
        // changed, rows keep their own selection.
        boolean compareFlag = chatSwitch.isChecked();
        boolean isChatSwitchState = DataStoreUtils.getNewConfig().getBoolean("sp_word_book_cb_chat_day", false);
        chatSwitch.setChecked(isChatSwitchState);
        if (compareFlag != isChatSwitchState) {
            if(wordBookAdapter != null && wordBookAdapter.getData().size() != 0){
                List<DayPlanRecyclerWordBean> data = wordBookAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    final DayPlanRecyclerWordBean planRecyclerWordBean = data.get(i);
                    planRecyclerWordBean.setSelect(isChatSwitchState);
                    planRecyclerWordBean.setEnable(isChatSwitchState);
                }
                wordBookAdapter.notifyDataSetChanged();
            }else{
                ToastUtil.showToast(0, "请稍等");
            }
        }
        Log.i("BBBBBBB",isChatSwitchState+"New WOrd----");
    }
}
