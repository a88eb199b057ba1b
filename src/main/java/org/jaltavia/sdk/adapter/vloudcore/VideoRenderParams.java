/*
 * Carries the options for rendering one video: identity strings, weakly held parent and surface
 * views, render type, BRTC render params and mirror settings. The nested Builder collects them,
 * and build() copies them into public fields. It drops views already collected and forces the
 * texture view off when a surface view was given. getMirrorConfig then resolves the horizontal and
 * vertical mirror flags, and an explicit override mode wins over the mirror type in
 * brtcRenderParams.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.view.SurfaceView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.adapter.BRTCInnerDefine;

public class VideoRenderParams {

    public static class Builder {

        /**
         * Builder fields start as null or false, except mirrorMode (NONE) and isFrontFacing
         * (true). build copies name, uerId and renderType as they are, so an unset one replaces
         * the Unnamed, Unset or BIG default with null.
         */
        private String name;
        private String uerId;
        BRTCVideoViewManager.VideoRenderType renderType;
        private BRTCDef.BRTCRenderParams brtcRenderParams;
        private WeakReference<BRTCVideoView> outParentView;
        private WeakReference<SurfaceView> outSurfaceView;
        private BRTCInnerDefine.BRTC_VIDEO_MIRROR_MODE mirrorMode = BRTCInnerDefine.BRTC_VIDEO_MIRROR_MODE.NONE;
        private boolean enableTextureView;
        private boolean enableVideoBkColored;
        private boolean isFrontFacing = true;
        private boolean isMediaFile;

        public Builder setBrtcRenderParams(@Nullable BRTCDef.BRTCRenderParams params) {
            this.brtcRenderParams = params;
            return this;
        }

        public Builder setEnableTextureView(boolean enable) {
            this.enableTextureView = enable;
            return this;
        }

        public Builder setEnableVideoBkColored(boolean enable) {
            this.enableVideoBkColored = enable;
            return this;
        }

        public Builder setFrontFacing(boolean frontFacing) {
            isFrontFacing = frontFacing;
            return this;
        }

        public Builder setMediaFile(boolean mediaFile) {
            isMediaFile = mediaFile;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * A null argument is ignored and any earlier view is kept. Only a weak reference is held,
         * so the builder does not keep the view alive.
         */
        public Builder setOutParentView(BRTCVideoView outParentView) {
            if (null != outParentView) {
                this.outParentView = new WeakReference<>(outParentView);
            }
            return this;
        }

        public Builder setOverrideLocalVideoMirrorMode(BRTCInnerDefine.BRTC_VIDEO_MIRROR_MODE mode) {
            this.mirrorMode = mode;
            return this;
        }

        public Builder setRenderType(BRTCVideoViewManager.VideoRenderType renderType) {
            this.renderType = renderType;
            return this;
        }

        /**
         * Supplying a surface view turns the texture view off. A later setEnableTextureView(true)
         * still loses, because build checks outSurfaceView. A null argument leaves both settings
         * untouched.
         */
        public Builder setSurfaceView(SurfaceView surfaceView) {
            if (null != surfaceView) {
                this.outSurfaceView = new WeakReference<>(surfaceView);
                this.enableTextureView = false;
            }
            return this;
        }

        public Builder setUserId(String userId) {
            this.uerId = userId;
            return this;
        }

        public VideoRenderParams build() {
            VideoRenderParams videoRenderParams = new VideoRenderParams();
            videoRenderParams.name = name;
            videoRenderParams.userId = uerId;
            // Views are rewrapped in fresh weak references only while still reachable. A view
            // collected between set and build leaves the built field null, so consumers must check
            // both the reference and its get().
            if (null != outParentView && null != outParentView.get()) {
                videoRenderParams.outParentView = new WeakReference<>(outParentView.get());
            }
            if (null != outSurfaceView && null != outSurfaceView.get()) {
                videoRenderParams.outSurfaceView = new WeakReference<>(outSurfaceView.get());
            }
            videoRenderParams.renderType = renderType;
            videoRenderParams.enableVideoBkColored = enableVideoBkColored;
            // This tests the reference object, not its referent. The texture view therefore stays
            // off even when the surface view was collected and outSurfaceView on the result is
            // null.
            if (null != outSurfaceView) {
                videoRenderParams.enableTextureView = false;
            } else {
                videoRenderParams.enableTextureView = enableTextureView;
            }
            // Only a non-null value replaces the default new BRTCRenderParams, so the built
            // object's brtcRenderParams is never null right after build.
            if (null != brtcRenderParams) {
                videoRenderParams.brtcRenderParams = brtcRenderParams;
            }
            videoRenderParams.overrideMirrorMode = mirrorMode;
            videoRenderParams.isFrontFacing = isFrontFacing;
            videoRenderParams.isMediaFile = isMediaFile;
            return videoRenderParams;
        }

    }

    public String name = "Unnamed";
    public String userId = "Unset";
    public WeakReference<BRTCVideoView> outParentView;
    public WeakReference<SurfaceView> outSurfaceView;
    public BRTCVideoViewManager.VideoRenderType renderType = BRTCVideoViewManager.VideoRenderType.BIG;
    public BRTCDef.BRTCRenderParams brtcRenderParams = new BRTCDef.BRTCRenderParams();
    public BRTCInnerDefine.BRTC_VIDEO_MIRROR_MODE overrideMirrorMode = BRTCInnerDefine.BRTC_VIDEO_MIRROR_MODE.NONE;
    public boolean isMediaFile;
    public boolean isFrontFacing = true;

    public boolean enableVideoBkColored;
    public boolean enableTextureView;

    /**
     * @return boolean values for both x-axis and y-axis mirrored images
     */
    public boolean[] getMirrorConfig() {
        boolean isMirrorX;
        boolean isMirrorY = false;

        // Any override other than NONE decides both flags. With NONE, the horizontal flag comes
        // from brtcRenderParams.mirrorType and the vertical flag stays false. For example,
        // FRONT_HORIZONTAL_REAR_NONE yields {false, false} with a rear camera and {true, false}
        // with a front camera.
        if (overrideMirrorMode != BRTCInnerDefine.BRTC_VIDEO_MIRROR_MODE.NONE) {
            switch (overrideMirrorMode) {
                case FRONT_HORIZONTAL_REAR_NONE:
                    isMirrorX = isFrontFacing;
                    isMirrorY = false;
                    break;
                case HORIZONTAL:
                    isMirrorX = true;
                    isMirrorY = false;
                    break;
                case HORIZONTAL_VERTICAL:
                    isMirrorX = true;
                    isMirrorY = true;
                    break;
                case VERTICAL:
                    isMirrorX = false;
                    isMirrorY = true;
                    break;
                default:
                    isMirrorX = false;
                    isMirrorY = false;
            }
        } else {
            isMirrorX = convertBrtcMirrorTypeToBoolean();
        }
        return new boolean[]{isMirrorX, isMirrorY};
    }

    /**
     * Enable and Disable map directly. Any other mirror type mirrors front-facing video only,
     * never a media file. For example, a front-facing stream with such a type gives true, but
     * gives false once isMediaFile is set.
     */
    private boolean convertBrtcMirrorTypeToBoolean() {
        boolean convertedResult;
        switch (brtcRenderParams.mirrorType) {
            case BRTCVideoMirrorTypeEnable:
                convertedResult = true;
                break;
            case BRTCVideoMirrorTypeDisable:
                convertedResult = false;
                break;
            default:
                if (!isMediaFile) {
                    convertedResult = isFrontFacing;
                } else {
                    convertedResult = false;
                }
                break;
        }
        return convertedResult;
    }
}
