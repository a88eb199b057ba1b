/*
 * Fetches badge data and exposes it as LiveData for the main screens. requestReadPoint calls the
 * red point API on an IO thread, then on the main thread sets both the tab dot and the per-dot
 * list. requestImTotalUnreadMsg asks the IM conversation manager for the conversation list and
 * posts the sum of the unread counts. conversationListener reruns the IM count on new or changed
 * conversations, once something registers it with the SDK.
 */
package com.weldemex.kuozhi.cuour.module.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.module.main.bean.RedPointListBean;
import com.weldemex.kuozhi.cuour.module.notice.bean.RedPointShowBean;
import com.ralronex.common.network.ApiUtil;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Badges of the main tabs: the red dot of the learn tab (active or report notices waiting) and the
 * IM unread message count, recounted whenever a conversation changes.
 */
public class MainViewModel extends ViewModel {

    public final MutableLiveData<Boolean> redPoint = new MutableLiveData<>();
    public final MutableLiveData<Integer> unreadMsgCount = new MutableLiveData<>();
    /** The same counts per dot, for the mine page. */
    public final MutableLiveData<RedPointListBean> redPointList = new MutableLiveData<>();

    public final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            requestImTotalUnreadMsg();
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            requestImTotalUnreadMsg();
        }
    };

    public void requestReadPoint() {
        ApiUtil.getInstance().createApi(RetrofitApi.class).getRedPointStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    RedPointShowBean.DataBean data = bean.getData();
                    // The dot shows when the two totals sum above zero, and null data gives false.
                    // For example, 0 active and 2 report gives 2 > 0, so true. setValue is fine
                    // here because the subscriber runs on the main thread.
                    redPoint.setValue(data != null && data.getActiveRedPointTotal() + data.getReportRedPointTotal() > 0);
                    RedPointListBean points = new RedPointListBean();
                    // On null data the list is still published, only empty, so observers get a
                    // value on every successful response.
                    if (data != null) {
                        points.list.add(new RedPointListBean.Item(1, String.valueOf(data.getActiveRedPointTotal())));
                        points.list.add(new RedPointListBean.Item(2, String.valueOf(data.getReportRedPointTotal())));
                    }
                    redPointList.setValue(points);
                }, Throwable::printStackTrace);
    }

    public void requestImTotalUnreadMsg() {
        // Requests from offset 0 with the largest int as the count, to get the list in a single
        // call.
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE,
                new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult result) {
                        int total = 0;
                        for (V2TIMConversation conversation : result.getConversationList()) {
                            total += conversation.getUnreadCount();
                        }
                        // Uses postValue because the SDK callback thread is not fixed. Errors
                        // leave the last count unchanged.
                        unreadMsgCount.postValue(total);
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
    }
}
