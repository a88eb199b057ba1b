/*
 * Serves as a single RxJava Consumer for eight static i0 handlers, all bound to one i0 target. The
 * type set at construction picks both the handler and the cast applied to each value.
 * AnswerPredicate tests the same kind of i0 target with several of the same model classes.
 */
package app.dispatch;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.playback.bean.models.LPAnswerEndModel;
import com.baijiayun.playback.bean.models.LPAnswerModel;
import com.baijiayun.playback.bean.models.LPQuestionPubModel;
import com.baijiayun.playback.bean.models.LPQuestionPullResModel;
import com.baijiayun.playback.bean.models.LPQuestionSendModel;
import com.baijiayun.playback.bean.models.roomresponse.LPMockClearCacheModel;
import com.baijiayun.videoplayer.i0;

import io.reactivex.functions.Consumer;

public final class QuestionConsumer implements Consumer {
    /** Selects which callback accept() forwards to. */
    public final int type;

    public final i0 target;

    public QuestionConsumer(i0 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Types 0 and 1 take LPJsonModel, 2 takes LPMockClearCacheModel, 3 LPQuestionPullResModel,
        // 4 LPQuestionPubModel, 5 LPQuestionSendModel and 6 LPAnswerModel; any other value takes
        // LPAnswerEndModel. A value of the wrong class throws ClassCastException before the
        // handler is reached.
        switch (this.type) {
            case 0:
                i0.d(this.target, (LPJsonModel) obj);
                return;
            case 1:
                i0.c(this.target, (LPJsonModel) obj);
                return;
            case 2:
                i0.k(this.target, (LPMockClearCacheModel) obj);
                return;
            case 3:
                i0.j(this.target, (LPQuestionPullResModel) obj);
                return;
            case 4:
                i0.g(this.target, (LPQuestionPubModel) obj);
                return;
            case 5:
                i0.f(this.target, (LPQuestionSendModel) obj);
                return;
            case 6:
                i0.n(this.target, (LPAnswerModel) obj);
                return;
            default:
                i0.l(this.target, (LPAnswerEndModel) obj);
                return;
        }
    }
}
