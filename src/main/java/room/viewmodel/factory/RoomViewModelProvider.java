/*
 * Supplies the room's view models on demand, with the action id choosing what to return. Ids 0 and
 * 1 fetch activity-scoped live or playback view models through a ViewModelProvider, handing its
 * factory another instance of this class with id 4 or 3, whose branches construct the models from
 * the manager's activity, lesson and room parameters. Id 2 picks the chat view model from the live
 * or playback side.
 */
package room.viewmodel.factory;

import androidx.lifecycle.ViewModelProvider;

import com.weldemex.live.base.BaseViewModelFactory;
import com.weldemex.live.viewmodel.RoomSdkManager;
import com.weldemex.live.viewmodel.bjy.BJYLiveViewModel;
import com.weldemex.live.viewmodel.bjy.BJYPlaybackViewModel;

import kotlin.jvm.functions.Function0;

public final class RoomViewModelProvider implements Function0 {
    public final int actionId;
    public final RoomSdkManager manager;

    public RoomViewModelProvider(RoomSdkManager roomSdkManager, int actionId) {
        this.actionId = actionId;
        this.manager = roomSdkManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                RoomSdkManager roomSdkManager = this.manager;
                // The provider is scoped to the manager's activity, so get returns the model
                // already in that activity's store when there is one; the id-4 instance wrapped in
                // the factory builds a new live model otherwise.
                return (BJYLiveViewModel) new ViewModelProvider(roomSdkManager.activity, new BaseViewModelFactory(new RoomViewModelProvider(roomSdkManager, 4))).get(BJYLiveViewModel.class);
            case 1:
                RoomSdkManager roomSdkManager2 = this.manager;
                // Same pattern as the live case, with the id-3 instance building a playback model.
                return (BJYPlaybackViewModel) new ViewModelProvider(roomSdkManager2.activity, new BaseViewModelFactory(new RoomViewModelProvider(roomSdkManager2, 3))).get(BJYPlaybackViewModel.class);
            case 2:
                RoomSdkManager roomSdkManager3 = this.manager;
                // The manager's isLive flag is read at each call and chooses which side's chat
                // view model is returned.
                if (roomSdkManager3.isLive) {
                    return roomSdkManager3.getLiveViewModel().getChatViewModel();
                }
                return roomSdkManager3.getPlaybackViewModel().getChatViewModel();
            case 3:
                RoomSdkManager roomSdkManager4 = this.manager;
                // Constructs a new model on each call; this branch is the construction step behind
                // case 1.
                return new BJYPlaybackViewModel(roomSdkManager4.activity, roomSdkManager4.lessonParam, roomSdkManager4.roomParam);
            default:
                RoomSdkManager roomSdkManager5 = this.manager;
                // Every id not matched above, 4 included, builds a new live model, the
                // construction step behind case 0.
                return new BJYLiveViewModel(roomSdkManager5.activity, roomSdkManager5.lessonParam, roomSdkManager5.roomParam);
        }
    }
}
