/*
 * Observer that applies an Integer chapter id, pushed by LiveData, to the chapter list adapter of
 * the fragment it was built with. The kind passed at construction picks the handling. Kind 0
 * records the id as the last studied chapter and redraws the whole list. Any other kind marks the
 * matching chapter as studied and redraws only its group.
 */
package com.ralronex.wujiaxinli.module.meditation.tab;

import androidx.lifecycle.Observer;

import com.ralronex.wujiaxinli.module.mainhome.bean.Chapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.ChapterGroup;

import java.util.Iterator;
import java.util.List;

public final class MeditationChapterObserver implements Observer {
    public final int kind;
    public final MeditationChapterListFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // The cast, and for non-zero kinds the intValue() unboxing, both need a non-null Integer.
        Integer value = (Integer) obj;
        switch (kind) {
            case 0:
                fragment.adapter.lastStudyChapterId = value;
                fragment.adapter.notifyDataSetChanged();
                return;
            default:
                // 将对应章节标记为已学习，并刷新所在分组
                // Stays -1 when no chapter has this id, so nothing is redrawn.
                int changedPosition = -1;
                List<ChapterGroup> data = fragment.adapter.getData();
                Iterator<ChapterGroup> groupIterator = data.iterator();
                search:
                while (groupIterator.hasNext()) {
                    ChapterGroup group = groupIterator.next();
                    Iterator<Chapter> chapterIterator = group.getChapterList().iterator();
                    while (chapterIterator.hasNext()) {
                        Chapter chapter = chapterIterator.next();
                        if (chapter.getId() == value.intValue()) {
                            // Only the first chapter with this id is marked, because the labelled
                            // break leaves both loops; a duplicate id in a later group stays
                            // unchanged. The position is the group's index in getData(), so a
                            // match in the third group redraws item 2.
                            changedPosition = data.indexOf(group);
                            chapter.setStudyStatus(2);
                            break search;
                        }
                    }
                }
                if (changedPosition >= 0) {
                    fragment.adapter.notifyItemChanged(changedPosition);
                }
                return;
        }
    }

    public MeditationChapterObserver(MeditationChapterListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
