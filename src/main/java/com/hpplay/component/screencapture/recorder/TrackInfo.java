package com.hpplay.component.screencapture.recorder;

public class TrackInfo {

}
