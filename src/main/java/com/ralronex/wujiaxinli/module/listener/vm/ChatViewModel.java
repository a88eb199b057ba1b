package com.ralronex.wujiaxinli.module.listener.vm;

import androidx.lifecycle.ViewModel;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.listener.bean.ChatRecordInfoBean;
import com.ralronex.wujiaxinli.module.listener.model.ListenerIntroductionDetailModel;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.order.bean.OrderByAcceptUserBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.tencent.imsdk.v2.V2TIMManager;

import java.util.Collections;
import java.util.HashMap;

import util.MapUtils;

/**
 * State of one chat with a listener: the peer, the order between the two users and the chat
 * record. The screen and its presenter read and set the public fields; each load posts the
 * server's answer, or a failed entity with the error message, to its live data.
 */
public class ChatViewModel extends ViewModel {
    public final NoStickyLiveData<BaseEntity<TeacherInfoBean>> eventLiveData = new NoStickyLiveData<>();
    public final NoStickyLiveData<BaseEntity<OrderByAcceptUserBean>> acceptUserLiveData = new NoStickyLiveData<>();
    public final NoStickyLiveData<BaseEntity<ChatRecordInfoBean>> chatRecordLiveData = new NoStickyLiveData<>();
    /** A notice for the screen, e.g. that messages are sent too often. */
    public final NoStickyLiveData<String> flagLiveData = new NoStickyLiveData<>();
    /** The listener's (teacher's) id. */
    public String detailId;
    public String peerImId;
    /** "1" when the current user is the order's teacher user, else "0". */
    public String msgType = "0";
    /** The bottom button's state, set by the screen from the order. */
    public int state;
    public boolean isFirstOrder;
    public boolean inBlacklist;
    public boolean teacherStatusQueried;
    /** The order between the current user and the listener, as last loaded. */
    public OrderByAcceptUserBean orderInfo;
    /** The listener's online status, posted by the introduction page. */
    public final NoStickyLiveData<Integer> extraLiveData = new NoStickyLiveData<>();
    /** Whether the current user follows the listener. */
    public final NoStickyLiveData<Boolean> followStatusLiveData = new NoStickyLiveData<>();
    /** The peer's accept-user type as a decimal string; "0" is a plain user, not a listener. */
    public String statusCode = "1";

    private final ListenerIntroductionDetailModel model = new ListenerIntroductionDetailModel();

    public final void setPeerImId(String imId) {
        peerImId = imId;
    }

    public final void loadTeacherInfo(String teacherId) {
        post(model.queryTeacherInfo(teacherId, peerImId), eventLiveData);
    }

    /** Resolves an IM id to its listener; the answer arrives as a teacher info. */
    public final void queryUserInfoByImId(String imId) {
        peerImId = imId;
        post(model.queryTeacherInfo("", imId), eventLiveData);
    }

    /** Queries the order between the current user and the listener. */
    public final void acceptOrder(String teacherId) {
        post(api().getOrderByAcceptUser(MapUtils.hashMapOf("teacherId", teacherId)), acceptUserLiveData);
    }

    /** Queries the order with this id with the current listener. */
    public final void loadOrderDetail(String orderId) {
        HashMap<String, String> params = MapUtils.hashMapOf("orderId", orderId);
        if (detailId != null) {
            params.put("teacherId", detailId);
        }
        post(api().getOrderByAcceptUser(params), acceptUserLiveData);
    }

    /** True when the loaded order between the two users is in force. */
    public final boolean hasOrder() {
        return orderInfo != null && orderInfo.getHaveOrder() == 1;
    }

    /** Reloads the order with the listener, e.g. after a service notice is confirmed. */
    public final void loadUserOrderInfo(String teacherId) {
        acceptOrder(teacherId);
    }

    /** Blocks the peer's messages: the IM black list gets the peer, and sending stops. */
    public final void addToBlacklist() {
        inBlacklist = true;
        V2TIMManager.getFriendshipManager().addToBlackList(Collections.singletonList(peerImId), null);
    }

    public final void loadChatRecord() {
        post(api().getChatRecordInfo(MapUtils.hashMapOf("teacherId", detailId)), chatRecordLiveData);
    }

    /** Subscribes to the listener's online status; the server answers with a message later. */
    public final void queryTeacherStatus(String teacherId) {
        post(api().subscribeTeacherStatus(teacherId), new NoStickyLiveData<>());
    }

    private com.ralronex.wujiaxinli.commonlib.api.RetrofitApi api() {
        return model.api = model.getApi();
    }

    private static <T> void post(Observable<T> request, NoStickyLiveData<T> target) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<T>() {
                    @Override
                    public void handleSuccess(T entity) {
                        target.setValue(entity);
                    }

                    @Override
                    @SuppressWarnings("unchecked")
                    public void handleError(ApiException ex) {
                        BaseEntity failed = new BaseEntity();
                        failed.setSuccess(false);
                        failed.setMessage(ex.getMessage());
                        target.setValue((T) failed);
                    }
                });
    }
}
