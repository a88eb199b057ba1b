/*
 * Carries a video playback position and its duration as public int fields.
 */
package com.weldemex.kuozhi.cuour.module.classroom.event;

public class VideoPlayPositionEvent {
    public int position;
    public int duration;
}
