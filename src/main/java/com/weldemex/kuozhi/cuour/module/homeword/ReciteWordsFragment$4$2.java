/*
 * Click handler for one chapter tab. It moves the indicator to the tab and makes that chapter
 * current. It refreshes the chapter card's counts, name and start label, and then either queries
 * the chapter's linked lesson or hides the course button.
 */
package com.weldemex.kuozhi.cuour.module.homeword;

import android.view.View;

import com.weldemex.kuozhi.cuour.module.homeword.bean.ReciteWordsIndexBean;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.HashMap;

import net.lucode.hackware.magicindicator.MagicIndicator;

class ReciteWordsFragment$4$2
    implements View.OnClickListener
{

    public final ReciteWordsFragment$4 adapter;
    /**
     * Position of the tab, used both for the indicator calls and as the index into
     * fragment.chapterList.
     */
    public final int index;

    public ReciteWordsFragment$4$2(ReciteWordsFragment$4 adapter, int index)
    {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public final void onClick(View view)
    {
        ReciteWordsFragment fragment = adapter.fragment;
        MagicIndicator magicIndicator = fragment.magicIndicator;
        magicIndicator.b(index);
        fragment.magicIndicator.a(index, 0.0F, 0);
        fragment.currentChapter = (ReciteWordsIndexBean.ChapterListBean) fragment.chapterList.get(index);
        fragment.chapterLearnedNum.setText(String.valueOf(fragment.currentChapter.getLearned_num()));
        // For example, a chapter of 120 words shows "/120" followed by the suffix character.
        fragment.chapterTotalNum.setText((new StringBuilder("/")).append(fragment.currentChapter.getChapter_words_num()).append("\u8BCD").toString());
        fragment.chapterText.setText(fragment.currentChapter.getName());
        // Learned equal to total, for example 120 of 120, picks the first label; any other pair,
        // including more learned than total, picks the second.
        if (fragment.currentChapter.getLearned_num() == fragment.currentChapter.getChapter_words_num())
        {
            fragment.chapterStart.setText("\u5355\u8BCD\u672C");
        } else
        {
            fragment.chapterStart.setText("\u5F00\u59CB\u80CC\u8BCD");
        }
        // Only a positive lesson_id reaches loadIsShow, whose reply sets goCourse in showIsShow;
        // otherwise goCourse is hidden at once and lessonInfo keeps its earlier value.
        if (fragment.currentChapter.getLesson_id() > 0)
        {
            HashMap hashmap = new HashMap();
            hashmap.put("lesson_id", Integer.valueOf(fragment.currentChapter.getLesson_id()));
            fragment.presenter.loadIsShow(hashmap);
        } else
        {
            fragment.goCourse.setVisibility(View.GONE);
        }
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
