/*
 * Adapter that supplies the chapter tabs for the fragment's MagicIndicator navigator, one tab per
 * entry of fragment.chapterList. a() returns the list size, and b() returns null, so no indicator
 * is drawn. c() inflates a tab, labels it with the chapter's part and attaches a
 * ReciteWordsFragment$4$1 styler and a ReciteWordsFragment$4$2 click handler bound to that
 * position. showReciteWordsIndex builds a new instance on each load that has chapters, so the tabs
 * follow the latest list.
 */
package com.weldemex.kuozhi.cuour.module.homeword;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeword.bean.ReciteWordsIndexBean;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

class ReciteWordsFragment$4
    extends CommonNavigatorAdapter
{

    public final ReciteWordsFragment fragment;

    public ReciteWordsFragment$4(ReciteWordsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final int a()
    {
        return fragment.chapterList.size();
    }

    @Override
    public final IPagerIndicator b(Context context)
    {
        return null;
    }

    @Override
    public final IPagerTitleView c(Context context, int index)
    {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        // Inflated without a parent and then handed to the CommonPagerTitleView as its content
        // view.
        View view = LayoutInflater.from(context).inflate(R.layout.magic_indicator_adapter_chapter_word, null);
        TextView title = view.findViewById(R.id.tv_name);
        ImageView chapterPoint = view.findViewById(R.id.iv_chapter_point);
        title.setText(((ReciteWordsIndexBean.ChapterListBean) fragment.chapterList.get(index)).getPart());
        commonPagerTitleView.setContentView(view);
        commonPagerTitleView.setOnPagerTitleChangeListener(new ReciteWordsFragment$4$1(this, title, chapterPoint));
        commonPagerTitleView.setOnClickListener(new ReciteWordsFragment$4$2(this, index));
        return commonPagerTitleView;
    }
}
