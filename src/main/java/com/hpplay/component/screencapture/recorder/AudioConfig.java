/*
 * A class whose only member is an override of toString.
 */
package com.hpplay.component.screencapture.recorder;

public class AudioConfig {

    @Override
    public final String toString() {
        throw null;
    }

}
