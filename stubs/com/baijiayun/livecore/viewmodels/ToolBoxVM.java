// Stand-in for the live-class SDK's toolbox view model (reached as LiveRoom.getToolBoxVM()). The room
// server is not rebuilt: questions, answers, votes, roll calls, lottery entries and the shared web
// page are kept here and emitted to this room's subscribers.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.LPQuestionCategoryModel;
import com.baijiayun.livecore.models.LPQuestionPubModel;
import com.baijiayun.livecore.models.LPQuestionPubTriggerModel;
import com.baijiayun.livecore.models.LPQuestionPullListItem;
import com.baijiayun.livecore.models.LPQuestionPullReqModel;
import com.baijiayun.livecore.models.LPQuestionPullResItem;
import com.baijiayun.livecore.models.LPQuestionPullResModel;
import com.baijiayun.livecore.models.LPQuestionSendModel;
import com.baijiayun.livecore.models.LPWebPageInfoModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class ToolBoxVM {
    /** Question status bits. */
    public static final int QUESTION_UNREPLIED = 1;
    public static final int QUESTION_REPLIED = 2;
    public static final int QUESTION_UNPUBLISHED = 4;
    public static final int QUESTION_PUBLISHED = 8;

    private final LPUserModel currentUser;
    private final PublishSubject<String> openDialog = PublishSubject.create();
    private final PublishSubject<String> closeDialog = PublishSubject.create();
    private final PublishSubject<String> iconStatus = PublishSubject.create();
    private final List<LPQuestionPullResItem> questions = new ArrayList<>();
    private final PublishSubject<LPQuestionSendModel> questionSend = PublishSubject.create();
    private final PublishSubject<LPQuestionPubModel> questionPub = PublishSubject.create();
    private final PublishSubject<LPQuestionPullResModel> questionPull = PublishSubject.create();
    private final BehaviorSubject<Boolean> questionForbid = BehaviorSubject.createDefault(false);
    private final PublishSubject<LPWebPageInfoModel> webPageInfoSubject = PublishSubject.create();
    private final Map<String, Integer> pkVotes = new HashMap<>();
    private final List<String> lotteryEntries = new ArrayList<>();
    private LPWebPageInfoModel webPageInfo;
    private boolean assistantRollCall;
    private int rollCallSeconds;
    private boolean attention = true;

    public ToolBoxVM(LPUserModel currentUser) { this.currentUser = currentUser; }

    public Observable<String> getObservableOfOpenDialogSy() { return openDialog; }
    public Observable<String> getObservableOfCloseDialogSy() { return closeDialog; }
    public Observable<String> getObservableOfIconStatusSy() { return iconStatus; }
    public void openDialog(String key) { openDialog.onNext(key); }
    public void closeDialog(String key) { closeDialog.onNext(key); }
    public void setIconStatus(String status) { iconStatus.onNext(status); }

    public boolean enableAssistantRollCall() { return assistantRollCall; }
    public void setEnableAssistantRollCall(boolean enable) { assistantRollCall = enable; }
    public void startRollCall(int seconds) { rollCallSeconds = seconds; }

    /**
     * This stub keeps only the flag: the user argument is ignored, and nothing is sent or read
     * back.
     */
    public void requestAttentionReport(boolean attention, LPUserModel user) { this.attention = attention; }

    /**
     * Votes are only tallied per user number in this stub, and nothing reads the tally.
     */
    public void requestPKVote(String userNumber) {
        Integer n = pkVotes.get(userNumber);
        pkVotes.put(userNumber, n == null ? 1 : n + 1);
    }

    public void requestCommandLottery(String userNumber) { lotteryEntries.add(userNumber); }

    /** Sends the winner's contact details for a lottery; done when they are kept. */
    public Observable<Boolean> sendLotteryResult(long beginTime, String name, String phone, String address) {
        return Observable.fromCallable(() -> {
            lotteryEntries.add(beginTime + ":" + name + ":" + phone + ":" + address);
            return true;
        });
    }

    public LPWebPageInfoModel getWebPageInfo() { return webPageInfo; }
    public void requestOpenWebPage(LPWebPageInfoModel info) {
        webPageInfo = info;
        webPageInfoSubject.onNext(info);
    }
    public Observable<LPWebPageInfoModel> getObservableOfWebPageInfo() { return webPageInfoSubject; }

    // ---- questions and answers ----

    public Observable<Boolean> getObservableOfQuestionForbidStatus() { return questionForbid; }
    public void setQuestionForbid(boolean forbid) { questionForbid.onNext(forbid); }
    public Observable<LPQuestionSendModel> getObservableOfQuestionSendRes() { return questionSend; }
    public Observable<LPQuestionPubModel> getObservableOfQuestionPub() { return questionPub; }
    public Observable<LPQuestionPullResModel> getObservableOfQuestionPullRes() { return questionPull; }

    /** Asks a question; null when it is sent, else the error. */
    public LPError requestQuestionSend(String content) {
        // Everything happens locally in this stub: the flag set by setQuestionForbid is checked
        // first, the question gets a random UUID, and its send result is emitted synchronously
        // before this returns.
        if (questionForbid.getValue()) return new LPError(-1, "forbidden");
        if (content == null || content.trim().isEmpty()) return new LPError(-1, "empty");
        long now = System.currentTimeMillis();
        LPQuestionPullResItem item = new LPQuestionPullResItem();
        item.id = UUID.randomUUID().toString();
        item.status = QUESTION_UNREPLIED | QUESTION_UNPUBLISHED;
        item.lastTime = now;
        item.content = content;
        item.from = currentUser;
        item.time = now;
        LPQuestionPullListItem message = new LPQuestionPullListItem();
        message.content = content;
        message.from = currentUser;
        message.time = now;
        message.status = item.status;
        item.itemList.add(message);
        questions.add(item);
        LPQuestionSendModel sent = new LPQuestionSendModel();
        sent.id = item.id;
        sent.status = item.status;
        sent.lastTime = now;
        sent.time = now;
        sent.content = content;
        sent.from = currentUser;
        sent.lpQuestionCategoryModel = category();
        questionSend.onNext(sent);
        return null;
    }

    /** Publishes, answers or withdraws a question. */
    public void requestQuestionPub(LPQuestionPubTriggerModel trigger) {
        LPQuestionPullResItem item = null;
        for (LPQuestionPullResItem q : questions) if (q.id.equals(trigger.id)) item = q;
        if (item == null) return;
        item.status = trigger.status;
        item.lastTime = System.currentTimeMillis();
        if (trigger.content != null && !trigger.content.isEmpty()) {
            LPQuestionPullListItem answer = new LPQuestionPullListItem();
            answer.content = trigger.content;
            answer.from = trigger.from instanceof LPUserModel ? (LPUserModel) trigger.from : null;
            answer.time = item.lastTime;
            answer.status = trigger.status;
            item.itemList.add(answer);
        }
        LPQuestionPubModel pub = new LPQuestionPubModel();
        pub.id = item.id;
        pub.status = item.status;
        pub.lastTime = item.lastTime;
        pub.owner = item.from == null ? null : item.from.number;
        pub.content = new ArrayList<>(item.itemList);
        pub.categoryModel = category();
        questionPub.onNext(pub);
    }

    /** Requests a page of questions; the page arrives on getObservableOfQuestionPullRes. */
    public LPError requestQuestionPullReq(LPQuestionPullReqModel req) {
        List<LPQuestionPullResItem> matching = new ArrayList<>();
        for (LPQuestionPullResItem q : questions) {
            // Paging is done here in this stub. A question matches if its status shares any bit
            // with req.status: status 5 matches a request for 4 but not one for 8. Page 1 at 10
            // per page takes matches 10 to 19.
            if ((q.status & req.status) == 0) continue;
            if (req.isSelf == 1 && (q.from == null || currentUser.number == null || !currentUser.number.equals(q.from.number))) continue;
            matching.add(q);
        }
        int per = req.countPerPage <= 0 ? 10 : req.countPerPage;
        LPQuestionPullResModel page = new LPQuestionPullResModel();
        page.status = req.status;
        page.isSelf = req.isSelf == 1;
        page.page = req.page;
        int from = req.page * per;
        page.list = new ArrayList<>(matching.subList(Math.min(from, matching.size()), Math.min(from + per, matching.size())));
        page.lpQuestionCategoryModel = category();
        // total is overwritten with the match count, while pub, reply and replynopub still count
        // all questions.
        page.lpQuestionCategoryModel.total = matching.size();
        questionPull.onNext(page);
        return null;
    }

    private LPQuestionCategoryModel category() {
        LPQuestionCategoryModel c = new LPQuestionCategoryModel();
        for (LPQuestionPullResItem q : questions) {
            c.total++;
            boolean replied = (q.status & QUESTION_REPLIED) != 0;
            boolean published = (q.status & QUESTION_PUBLISHED) != 0;
            if (published) c.pub++;
            if (replied) c.reply++;
            if (replied && !published) c.replynopub++;
        }
        return c;
    }

    public IUserModel getCurrentUser() { return currentUser; }
}
