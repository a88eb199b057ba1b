/*
 * Audio focus listener whose callback ignores every focus change it receives.
 */
package com.hpplay.component.screencapture.encode;

import android.media.AudioManager;

class AudioFocusNoOpListener implements AudioManager.OnAudioFocusChangeListener {

    @Override
    public void onAudioFocusChange(int focusChange) {

    }
}
