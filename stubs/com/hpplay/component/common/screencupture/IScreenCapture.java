// Stand-in for the cast SDK's screen-capture component type: the members that its screen controller
// implements, taken from that controller's overrides.
package com.hpplay.component.common.screencupture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import com.hpplay.component.common.ParamsMap;

/**
 * Only abstract methods with no shared state or defaults, so a subclass must implement every one,
 * and each call does exactly what that subclass's override does.
 */
public abstract class IScreenCapture {
    public abstract void setScreenSize(int width, int height);

    public abstract void setSecondMirrorView(View view);

    public abstract void setMimeType(String mimeType);

    public abstract void setOffScreenInfo(Bitmap offBitmap, Rect offRect, float scaleX, float scaleY);

    public abstract void cancelScreenHide();

    public abstract boolean setProjectionIntent(Intent intent);

    public abstract boolean stopProjection();

    public abstract void stopRecord();

    public abstract void pushAudioData(int type, int sampleRate, int channelCount, int audioFormat, byte[] data, int length);

    public abstract void pushVideoData(int length, byte[] data);

    public abstract void resume();

    public abstract void pause();

    public abstract int getVideoBitrate();

    public abstract int getFrameRate();

    public abstract String getVideoResolution();

    public abstract void setScreenHideBitmap(Bitmap landscapeBitmap, Bitmap portraitBitmap);

    public abstract void init(Context ctx, ParamsMap param);

    public abstract boolean isStarted();

    public abstract void setUseGlSurface(boolean useGlSurface);

    public abstract void moveStackToDisplay(int stackId);

    public abstract void pauseEncoder(boolean pauseAudio);

    public abstract void requestKeyFrame();

    public abstract void resetEncoder();

    public abstract void resize(int resizeType, boolean isFold);

    public abstract void resumeEncoder();

    public abstract void setAudioSwitch(int source, int type, boolean isOpen, boolean start);

    public abstract void setBitRate(int bitRate);

    public abstract void setCaptureSrouce(int sourceFlag);

    public abstract void setExpansionScreenInfo(Activity activity, View view);

    public abstract void setCallbackListener(IScreenCaptureCallbackListener callbackListener);

    public abstract void setKeyFrameInterval(int interval);

    public abstract void setFrameRate(int frameRate);

    public abstract void setFullScreen(boolean isFullScreen);

    public abstract boolean setRepeatCallback(boolean repeat);

    public abstract void setEncodeFormat(int encodeFormat);

    public abstract void setResolution(int width, int height, int captureType);

    public abstract void setRotation(int rotation, boolean pictureAdjust);

    public abstract void setAudioSampleRate(int sampleRate);
}
