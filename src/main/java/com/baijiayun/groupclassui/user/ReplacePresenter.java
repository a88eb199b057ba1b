/*
 * Keeps a user-list view in step with the live room and tells an IUserInteractionListener when its
 * user or active-user data should refresh. It reacts to online-user, active-user, speak-queue and
 * local attach events. subscribe wires eight streams, each observed on the Android main thread, to
 * ReplacePresenterConsumer instances with caseIds 0 to 7, and the static handle methods give
 * outside callers a way into the private process methods. The handlers share two counters and the
 * cached media-control model of the current user. destroy disposes what subscribe registered.
 */
package com.baijiayun.groupclassui.user;

import android.text.TextUtils;

import com.baijiayun.audio.LiveRoomHelper;
import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.groupclassui.base.BaseGroupPresenter;
import com.baijiayun.groupclassui.dialog.FullAndReplaceListener;
import com.baijiayun.groupclassui.global.EventCode;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Iterator;
import java.util.List;

public class ReplacePresenter implements BaseGroupPresenter {
    CompositeDisposable disposables;
    /**
     * A value of -1 means no online-user list has been seen yet. A list size is never negative, so
     * the first list only sets the baseline and sends no notification.
     */
    private int lastOnlineUserCount = -1;
    /**
     * Holds the last media-control model that belonged to the current user, and the attach
     * handlers and isSelf*On read it. It stays null until such a model arrives.
     */
    private IMediaControlModel iMediaControlModel = null;
    /**
     * Holds the active-user count that the add, remove and publish handlers compare against.
     * subscribe seeds it from the current active list.
     */
    private int lastActiveUserCount = 0;
    private IUserInteractionListener listener = null;
    private IRouter router = null;

    public ReplacePresenter(IUserInteractionListener iUserInteractionListener, IRouter iRouter) {
        // The cast makes construction fail with ClassCastException unless the listener is a
        // FullAndReplaceListener.
        this.listener = (FullAndReplaceListener) iUserInteractionListener;
        this.router = iRouter;
    }

    /**
     * Each static handle wrapper calls one private process method, which declares Exception. Any
     * failure is rethrown unchanged through sneakyThrow, so the wrapper needs no throws clause.
     */
    public static void handleOnlineUsers(ReplacePresenter presenter, List list) {
        try {
            presenter.processOnlineUsers(list);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this
            // branch ends.
            throw sneakyThrow(thrown);
        }
    }

    public static void handleAttachVideo(ReplacePresenter presenter, Object obj) {
        try {
            presenter.processAttachVideo(obj);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void handleActiveUserAdded(ReplacePresenter presenter, LPResRoomUserInModel model) {
        try {
            presenter.processActiveUserAdded(model);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void handleMediaControl(ReplacePresenter presenter, IMediaControlModel model) {
        try {
            presenter.processMediaControl(model);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void handleMediaPublish(ReplacePresenter presenter, IMediaModel model) {
        try {
            presenter.processMediaPublish(model);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void handleAttachAudio(ReplacePresenter presenter, Object obj) {
        try {
            presenter.processAttachAudio(obj);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void handleSpeakResponse(ReplacePresenter presenter, IMediaControlModel model) {
        try {
            presenter.processSpeakResponse(model);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void handleActiveUserRemoved(ReplacePresenter presenter, LPResRoomUserInModel model) {
        try {
            presenter.processActiveUserRemoved(model);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void processActiveUserAdded(LPResRoomUserInModel lPResRoomUserInModel) throws Exception {
        int size;
        // Notifies only when a non-teacher's arrival grew the active list past the stored count.
        // For example, a stored count of 3 and a size of 4 sends a notification and stores 4. When
        // nothing is sent, the stored count is left unchanged.
        if (this.listener == null || lPResRoomUserInModel.getUser().getType() == LPConstants.LPUserType.Teacher || this.lastActiveUserCount >= (size = this.router.getLiveRoom().getOnlineUserVM().getActiveUserList().size())) {
            return;
        }
        this.listener.notifyActiveUserDataChange();
        this.lastActiveUserCount = size;
    }

    private void processActiveUserRemoved(LPResRoomUserInModel lPResRoomUserInModel) throws Exception {
        int size;
        // Mirrors the add case, except that the non-teacher's departure must shrink the list. For
        // example, a stored count of 4 and a size of 3 sends a notification and stores 3.
        if (this.listener == null || lPResRoomUserInModel.getUser().getType() == LPConstants.LPUserType.Teacher || this.lastActiveUserCount <= (size = this.router.getLiveRoom().getOnlineUserVM().getActiveUserList().size())) {
            return;
        }
        this.listener.notifyActiveUserDataChange();
        this.lastActiveUserCount = size;
    }

    /**
     * The event value is ignored. A refresh is sent only when a cached control model exists and
     * belongs to the current user.
     */
    private void processAttachAudio(Object obj) throws Exception {
        IMediaControlModel iMediaControlModel = this.iMediaControlModel;
        if (iMediaControlModel != null) {
            if (LiveRoomHelper.isCurrentUser(this.router, iMediaControlModel.getUser().getUserId()) && this.listener != null) {
                this.listener.notifyUserDataChange();
            }
        }
    }

    /**
     * Applies the same rule as the audio handler, written with an early return.
     */
    private void processAttachVideo(Object obj) throws Exception {
        IMediaControlModel iMediaControlModel = this.iMediaControlModel;
        if (iMediaControlModel != null) {
            if (!LiveRoomHelper.isCurrentUser(this.router, iMediaControlModel.getUser().getUserId()) || this.listener == null) {
                return;
            }
            this.listener.notifyUserDataChange();
        }
    }

    private void processMediaControl(IMediaControlModel iMediaControlModel) throws Exception {
        // Models for other users are dropped, so the cache keeps the current user's latest one.
        String userId = iMediaControlModel.getUser().getUserId();
        if (LiveRoomHelper.isCurrentUser(this.router, userId)) {
            this.iMediaControlModel = iMediaControlModel;
        }
    }

    private void processMediaPublish(IMediaModel iMediaModel) throws Exception {
        // Unlike the add handler, this overwrites the stored count even when the list did not
        // grow. A drop from 5 to 4 just stores 4 and sends no notification.
        int size = this.router.getLiveRoom().getOnlineUserVM().getActiveUserList().size();
        if (this.lastActiveUserCount < size) {
            this.listener.notifyActiveUserDataChange();
        }
        this.lastActiveUserCount = size;
        // Any non-teacher publish also asks for a user-data refresh.
        if (iMediaModel.getUser().getType() != LPConstants.LPUserType.Teacher) {
            this.listener.notifyUserDataChange();
        }
    }

    private void processOnlineUsers(List<IUserModel> list) throws Exception {
        IUserModel iUserModel;
        // Searches for the first teacher in the list, and the search ends with null when there is
        // none.
        Iterator<IUserModel> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                iUserModel = null;
                break;
            } else {
                iUserModel = it.next();
                if (iUserModel.getType() == LPConstants.LPUserType.Teacher) {
                    break;
                }
            }
        }
        // Removes that teacher from the caller's list in place, so later readers of the same list
        // see it without the teacher.
        list.remove(iUserModel);
        IUserInteractionListener iUserInteractionListener = this.listener;
        if (iUserInteractionListener != null) {
            // Notifies when the teacher-free count shrank or stayed equal, while growth only
            // updates the stored count. For example, with a stored count of 5, a list of six users
            // that includes a teacher leaves 5, which is equal, so it notifies.
            if (this.lastOnlineUserCount > list.size()) {
                iUserInteractionListener.notifyActiveUserDataChange();
            } else if (this.lastOnlineUserCount == list.size()) {
                this.listener.notifyActiveUserDataChange();
            }
        }
        this.lastOnlineUserCount = list.size();
    }

    private void processSpeakResponse(IMediaControlModel iMediaControlModel) throws Exception {
        // An agreed request changes nothing here. Any other answer reloads users through the
        // online-user view model.
        if (iMediaControlModel.isApplyAgreed()) {
            return;
        }
        this.router.getLiveRoom().getOnlineUserVM().loadMoreUser();
    }

    @Override
    public void destroy() {
        RxUtils.dispose(this.disposables);
    }

    /**
     * TextUtils.isEmpty covers both null and empty, so either one falls back to the built-in
     * label. Otherwise the room's custom label is read again and returned.
     */
    public String getAssistantCustomLabelText() {
        return TextUtils.isEmpty(this.router.getLiveRoom().getCustomizeAssistantLabel()) ? "助教" : this.router.getLiveRoom().getCustomizeAssistantLabel();
    }

    public IRouter getRouter() {
        return this.router;
    }

    public boolean isSelfAudioOn() {
        // A recorder with audio attached gives true. Otherwise the cached control model's audio
        // flag is used if that model is the current user's, and false is returned when there is
        // none.
        if (this.router.getLiveRoom().getRecorder().isAudioAttached()) {
            return true;
        }
        if (this.iMediaControlModel != null && LiveRoomHelper.isCurrentUser(this.router, this.iMediaControlModel.getUser().getUserId())) {
            return this.iMediaControlModel.isAudioOn();
        }
        return false;
    }

    public boolean isSelfVideoOn() {
        // Follows the same order as isSelfAudioOn, using the video attachment and the cached video
        // flag.
        if (this.router.getLiveRoom().getRecorder().isVideoAttached()) {
            return true;
        }
        if (this.iMediaControlModel != null && LiveRoomHelper.isCurrentUser(this.router, this.iMediaControlModel.getUser().getUserId())) {
            return this.iMediaControlModel.isVideoOn();
        }
        return false;
    }

    @Override
    public void setRouter(IRouter iRouter) {
        this.router = iRouter;
    }

    @Override
    public void subscribe() {
        // Every subscription is added to this container so that destroy can dispose them together.
        this.disposables = new CompositeDisposable();
        this.disposables.add(this.router.getLiveRoom().getOnlineUserVM().getObservableOfOnlineUser().observeOn(AndroidSchedulers.mainThread()).subscribe(new ReplacePresenterConsumer(this, 0)));
        this.disposables.add(this.router.getLiveRoom().getOnlineUserVM().getPublishSubjectOfActiveUserAdd().observeOn(AndroidSchedulers.mainThread()).subscribe(new ReplacePresenterConsumer(this, 1)));
        this.disposables.add(this.router.getLiveRoom().getOnlineUserVM().getPublishSubjectOfActiveUserRemove().observeOn(AndroidSchedulers.mainThread()).subscribe(new ReplacePresenterConsumer(this, 2)));
        this.disposables.add(this.router.getLiveRoom().getSpeakQueueVM().getObservableOfSpeakResponse().observeOn(AndroidSchedulers.mainThread()).subscribe(new ReplacePresenterConsumer(this, 3)));
        this.disposables.add(this.router.getLiveRoom().getSpeakQueueVM().getObservableOfMediaPublish().observeOn(AndroidSchedulers.mainThread()).subscribe(new ReplacePresenterConsumer(this, 4)));
        this.disposables.add(this.router.getLiveRoom().getSpeakQueueVM().getObservableOfMediaControl().observeOn(AndroidSchedulers.mainThread()).subscribe(new ReplacePresenterConsumer(this, 5)));
        this.disposables.add(this.router.getPublishSubjectByKey(EventCode.AttachVideo).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReplacePresenterConsumer(this, 6)));
        this.disposables.add(this.router.getPublishSubjectByKey(EventCode.AttachAudio).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReplacePresenterConsumer(this, 7)));
        // Runs after the subscriptions are in place. The next line then seeds the active count
        // that later add, remove and publish events compare against.
        this.router.getLiveRoom().getOnlineUserVM().loadMoreUser();
        this.lastActiveUserCount = this.router.getLiveRoom().getOnlineUserVM().getActiveUserList().size();
    }

    @Override
    public void unSubscribe() {
    }

    // Rethrows a checked exception from a handler without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
