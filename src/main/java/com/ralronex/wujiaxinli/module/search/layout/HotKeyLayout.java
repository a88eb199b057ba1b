/*
 * Builds the search panel, with one tag list for recent search history and one for hot keywords.
 * History is kept as a single comma-joined string under the "history_search_tag" key. saveHistory
 * adds to it and getHistoryList reads it back. refreshHistory shows or hides the history views
 * from that string, and it runs whenever the layout is made visible and after the history is
 * cleared. Tag clicks reach the listener registered with setOnKeyTagClickListener through
 * HotKeyTagClickListener.
 */
package com.ralronex.wujiaxinli.module.search.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.view.flow.TagAdapter;
import com.ralronex.wujiaxinli.commonlib.view.flow.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HotKeyLayout extends ConstraintLayout {

    public View historyTitle;
    public View historyDelete;
    public TagFlowLayout historyFlowLayout;
    public MyTagAdapter historyAdapter;

    public View hotKeyTitle;
    public TagFlowLayout hotKeyFlowLayout;
    public MyTagAdapter hotKeyAdapter;

    public static final int DEFAULT_INDEX = 0;

    public OnKeyTagClickListener keyTagClickListener;

    public HotKeyLayout(@NonNull Context context) {
        super(context);
        initViews();
    }

    public HotKeyLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public HotKeyLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Runs from every constructor. The inflate must come first, because each findViewById below
     * looks inside the inflated layout. Both adapters start with null data until refreshHistory
     * supplies a list. The click listeners get type 0 for history and 1 for hot keys, and
     * HotKeyTagClickListener picks the adapter to read from by that value.
     */
    public final void initViews() {
        View.inflate(getContext(), R.layout.layout_search_hot_key, this);

        historyTitle = findViewById(R.id.history_title);
        historyDelete = findViewById(R.id.history_delete);
        historyFlowLayout = (TagFlowLayout) findViewById(R.id.history_flow_layout);
        historyAdapter = new MyTagAdapter(null);
        historyFlowLayout.setAdapter(historyAdapter);
        historyFlowLayout.setOnTagClickListener(new HotKeyTagClickListener(this, 0));

        hotKeyTitle = findViewById(R.id.hot_key_title);
        hotKeyFlowLayout = (TagFlowLayout) findViewById(R.id.hot_key_flow_layout);
        hotKeyAdapter = new MyTagAdapter(null);
        hotKeyFlowLayout.setAdapter(hotKeyAdapter);
        hotKeyFlowLayout.setOnTagClickListener(new HotKeyTagClickListener(this, 1));

        //清除所有历史操作
        historyDelete.setOnClickListener(new ClearHistoryClickListener(this));

        //隐藏热门搜索
        hotKeyTitle.setVisibility(GONE);
        hotKeyFlowLayout.setVisibility(GONE);

        setOnClickListener(new com.baijiayun.groupclassui.widget.a_2(15));

    }

    public class MyTagAdapter extends TagAdapter<String> {

        public MyTagAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public final View getView(TagFlowLayout parent, int position, String word) {
            // The item is inflated with no parent, so the flow layout takes care of attaching it.
            View tag = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_hot_key_item_tag, null);
            TextView textView = tag.findViewById(R.id.tv_tag);
            textView.setText(word);
            // An empty word keeps its tag view but hides the text inside it.
            if (TextUtils.isEmpty(word)) {
                textView.setVisibility(GONE);
            } else {
                textView.setVisibility(VISIBLE);
            }
            return tag;
        }
    }

    //保存搜索关键字
    public final void saveHistory(String keyWord) {
        // The stored history is comma-joined, so a keyword containing a comma cannot be kept whole.
        if (keyWord != null && keyWord.contains(",")) {
            return;
        }
        // Removing the keyword before inserting it at the front keeps each keyword once and moves
        // a repeated search to the top. Example: stored "a,b,c" plus "b" gives [b, a, c], which is
        // saved as "b,a,c".
        List<String> words = getHistoryList();
        words.remove(keyWord);
        words.add(DEFAULT_INDEX, keyWord);

        StringBuilder stringBuilder = new StringBuilder();
        //最多记录6条
        int index = 0;
        // Only the first six entries are written, so the oldest entry drops off when a seventh
        // arrives.
        int historyNum = 6;
        for (String word : words) {
            index++;
            if (index > historyNum) {
                break;
            }

            stringBuilder.append(word);
            stringBuilder.append(",");
        }

        // This strips the trailing comma added after the last word.
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }

        // Saving does not update the shown tags; they change on the next refreshHistory.
        DataStoreUtils.getConfig().putString("history_search_tag", stringBuilder.toString());
    }

    //获取历史记录
    private List<String> getHistoryList() {
        String history = DataStoreUtils.getConfig().getString("history_search_tag", "");
        // A missing or empty stored string gives a new empty list, so callers never get null.
        if (TextUtils.isEmpty(history)) {
            return new ArrayList<>();
        }
        // String.split drops trailing empty strings, so a stored "a,b," reads back as [a, b].
        String[] historyArray = history.split(",");
        List<String> words = new ArrayList<>(Arrays.asList(historyArray));
        return words;
    }

    //刷新展示的历史记录
    public final void refreshHistory() {
        List<String> historyList = getHistoryList();
        // In the empty branch the adapter keeps whatever list it had before, but all three history
        // views are hidden.
        if (historyList == null || historyList.isEmpty()) {
            historyTitle.setVisibility(GONE);
            historyDelete.setVisibility(GONE);
            historyFlowLayout.setVisibility(GONE);
        } else {
            historyAdapter.setData(historyList);
            historyTitle.setVisibility(VISIBLE);
            historyDelete.setVisibility(VISIBLE);
            historyFlowLayout.setVisibility(VISIBLE);
        }
    }

    public void setOnKeyTagClickListener(OnKeyTagClickListener keyTagClickListener) {
        this.keyTagClickListener = keyTagClickListener;
    }

    public interface OnKeyTagClickListener {
        void onKeyTagClick(String keyTag);
    }

    /**
     * Making the layout visible reloads the history from storage, so searches saved while it was
     * hidden appear.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            refreshHistory();
        }
    }
}
