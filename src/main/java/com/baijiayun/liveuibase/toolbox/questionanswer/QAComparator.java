/*
 * Orders LPQuestionPullResItem values for sorting by delegating to one of four static compare
 * helpers chosen by mode; both arguments are cast, so the sorted list must hold only that type.
 */
package com.baijiayun.liveuibase.toolbox.questionanswer;

import com.baijiayun.livecore.models.LPQuestionPullResItem;

import java.util.Comparator;

public final class QAComparator implements Comparator {
    public final int mode;

    public QAComparator(int mode) {
        this.mode = mode;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Modes 0 and 1 use the two helpers in QAViewModel$subscribe$4, mode 2 the one in
        // QAViewModel$subscribe$6, and any other mode the one in QAViewModel$subscribe$9.
        switch (this.mode) {
            case 0:
                return QAViewModel$subscribe$4.compareLastTimeOrder((LPQuestionPullResItem) obj, (LPQuestionPullResItem) obj2);
            case 1:
                return QAViewModel$subscribe$4.compareLastTime((LPQuestionPullResItem) obj, (LPQuestionPullResItem) obj2);
            case 2:
                return QAViewModel$subscribe$6.compareLastTime((LPQuestionPullResItem) obj, (LPQuestionPullResItem) obj2);
            default:
                return QAViewModel$subscribe$9.compareLastTime((LPQuestionPullResItem) obj, (LPQuestionPullResItem) obj2);
        }
    }
}
