/*
 * Holds the title and point views of one chapter tab built by ReciteWordsFragment$4.c and switches
 * them between an emphasised and a muted look through two mirror-image callbacks. Colours are
 * looked up through the fragment's host activity on each call rather than cached.
 */
package com.weldemex.kuozhi.cuour.module.homeword;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldemex.kuozhi.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Styles one chapter tab. a() applies 20sp bold dark text with the point shown. b() applies
 * 15sp regular grey text with the point removed.
 */
class ReciteWordsFragment$4$1
    implements CommonPagerTitleView.OnPagerTitleChangeListener
{

    /**
     * Used only to reach the fragment's hostActivity for colour resources.
     */
    public final ReciteWordsFragment$4 adapter;
    public final TextView title;
    public final ImageView chapterPoint;

    public ReciteWordsFragment$4$1(ReciteWordsFragment$4 adapter, TextView title, ImageView chapterPoint)
    {
        this.adapter = adapter;
        this.title = title;
        this.chapterPoint = chapterPoint;
    }

    @Override
    public final void a(int i)
    {
        title.setTextSize(20F);
        title.setTextColor(adapter.fragment.hostActivity.getResources().getColor(R.color.color_323C32));
        title.setTypeface(Typeface.DEFAULT_BOLD);
        chapterPoint.setVisibility(View.VISIBLE);
    }

    @Override
    public final void b(int i)
    {
        title.setTextSize(15F);
        title.setTextColor(adapter.fragment.hostActivity.getResources().getColor(R.color.color_AAADAA));
        title.setTypeface(Typeface.DEFAULT);
        // GONE rather than INVISIBLE, so the point takes no layout space while the tab is muted.
        chapterPoint.setVisibility(View.GONE);
    }
}
