/*
 * Wraps four static i0 checks as one RxJava Predicate bound to a single i0 instance. The
 * constructor's type picks the check, and test() casts each item to the model class that check
 * expects.
 */
package app.dispatch;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.playback.bean.models.LPAnswerEndModel;
import com.baijiayun.playback.bean.models.LPAnswerModel;
import com.baijiayun.playback.bean.models.LPQuestionPullResModel;
import com.baijiayun.videoplayer.i0;

import io.reactivex.functions.Predicate;

public final class AnswerPredicate implements Predicate {
    /** Selects which check test() forwards to. */
    public final int type;

    public final i0 target;

    public AnswerPredicate(i0 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        // Type 0 takes LPJsonModel, 1 takes LPQuestionPullResModel, 2 takes LPAnswerModel, and any
        // other value takes LPAnswerEndModel. An item of another class throws ClassCastException.
        switch (this.type) {
            case 0:
                return i0.m(this.target, (LPJsonModel) obj);
            case 1:
                return i0.h(this.target, (LPQuestionPullResModel) obj);
            case 2:
                return i0.i(this.target, (LPAnswerModel) obj);
            default:
                return i0.e(this.target, (LPAnswerEndModel) obj);
        }
    }
}
