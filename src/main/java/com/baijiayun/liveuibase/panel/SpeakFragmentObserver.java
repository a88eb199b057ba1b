/*
 * Dispatches a LiveData change for a single BaseSpeakFragment to one of eighteen handlers picked
 * by the index set at construction. Before the call the value is cast to the type that handler
 * takes, so the index and the LiveData being observed must agree on type. Cases 0 to 15 go to
 * separate handler classes, 16 goes to BaseSpeakFragment.onInteractionAward, and 17 or any other
 * value reaches onUserModelChanged.
 */
package com.baijiayun.liveuibase.panel;

import androidx.lifecycle.Observer;

import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.models.LPInteractionAwardModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.liveuibase.speaklist.Switchable;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

// Runs the observer lambda body selected by index.
public final class SpeakFragmentObserver implements Observer {

    /**
     * The field is final, so one instance stays bound to one handler for as long as it exists.
     */
    public final int index;

    /**
     * Passed as the first argument to whichever handler runs.
     */
    public final BaseSpeakFragment fragment;

    public SpeakFragmentObserver(BaseSpeakFragment baseSpeakFragment, int index) {
        this.index = index;
        this.fragment = baseSpeakFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null value survives every cast and reaches the handler as null; a value of the wrong
        // type, such as an Integer sent to index 0, throws ClassCastException.
        switch (this.index) {
            case 0:
                BaseSpeakFragment$actionAttachLocalAVideoObserver$2.onObserved(this.fragment, (Boolean) obj);
                return;
            case 1:
                BaseSpeakFragment$actionAttachLocalAudioObserver$2.onObserved(this.fragment, (Boolean) obj);
                return;
            case 2:
                // The Pair-typed cases are 2, 10 and 12; the cast is to raw Pair, so the types of
                // its two parts are not checked here.
                BaseSpeakFragment$actionAttachLocalVideoAndAudioObserver$2.onObserved(this.fragment, (Pair) obj);
                return;
            case 3:
                BaseSpeakFragment$actionAttachLocalVideoObserver$2.onObserved(this.fragment, (Boolean) obj);
                return;
            case 4:
                BaseSpeakFragment$broadcastStatusObserver$2.onObserved(this.fragment, (Boolean) obj);
                return;
            case 5:
                BaseSpeakFragment$classEndObserver$2.onObserved(this.fragment, (Unit) obj);
                return;
            case 6:
                // The List cast is raw, so element types are not checked at this point.
                BaseSpeakFragment$followReadStartObserver$2.onObserved(this.fragment, (List) obj);
                return;
            case 7:
                BaseSpeakFragment$kickOutObserver$2.onObserved(this.fragment, (Unit) obj);
                return;
            case 8:
                BaseSpeakFragment$navigateToMainObserver$2.onObserved(this.fragment, (Boolean) obj);
                return;
            case 9:
                BaseSpeakFragment$notifyLocalPlayableAudioChangedObserver$2.onObserved(this.fragment, (Boolean) obj);
                return;
            case 10:
                BaseSpeakFragment$notifyLocalPlayableChangedObserver$2.onObserved(this.fragment, (Pair) obj);
                return;
            case 11:
                BaseSpeakFragment$notifyLocalVideoChangedObserver$2.onObserved(this.fragment, (Boolean) obj);
                return;
            case 12:
                BaseSpeakFragment$presenterChangeObserver$2.onObserved(this.fragment, (Pair) obj);
                return;
            case 13:
                BaseSpeakFragment$remotePlayableObserver$2.onObserved(this.fragment, (IMediaModel) obj);
                return;
            case 14:
                BaseSpeakFragment$screenShareEndBackstageObserver$2.onObserved(this.fragment, (Unit) obj);
                return;
            case 15:
                BaseSpeakFragment$switch2SpeakObserver$2.onObserved(this.fragment, (Switchable) obj);
                return;
            case 16:
                BaseSpeakFragment.onInteractionAward(this.fragment, (LPInteractionAwardModel) obj);
                return;
            // Reached by index 17 and by any index outside 0 to 16.
            default:
                BaseSpeakFragment.onUserModelChanged(this.fragment, (LPUserModel) obj);
                return;
        }
    }
}
