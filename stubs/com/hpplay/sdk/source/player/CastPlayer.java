// Stand-in for the cast SDK's player of one cast: its protocol to the receiver (a device), which
// here keeps the volume it is set to or stepped by one.
package com.hpplay.sdk.source.player;

public class CastPlayer {
    public final Delegate delegate = new Delegate();

    public static class Delegate {
        public final Protocol protocol = new Protocol();
    }

    public static class Protocol {
        public volatile int volume;

        public void addVolume() {
            volume++;
        }

        public void subVolume() {
            volume--;
        }

        public void setVolume(int volume) {
            this.volume = volume;
        }
    }
}
