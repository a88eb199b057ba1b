// Stand-in for the RTC SDK's WebRTC class com.baijiayun.RendererCommon: renderer callbacks, drawers and the layout measure (scaling of a video in a view).
package com.baijiayun;

public class RendererCommon {
    public interface RendererEvents {
        void onFirstFrameRendered(int width, int height);
        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
    }

    public interface GlDrawer {
        void release();
    }

    public enum ScalingType { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED }

    /** Measures a view for a video of a given aspect ratio and scaling types. */
    public static class VideoLayoutMeasure {
        private ScalingType matchOrientation = ScalingType.SCALE_ASPECT_BALANCED;
        private ScalingType mismatchOrientation = ScalingType.SCALE_ASPECT_BALANCED;

        public void setScalingType(ScalingType scalingType) {
            matchOrientation = scalingType;
            mismatchOrientation = scalingType;
        }

        public void setScalingType(ScalingType matchOrientation, ScalingType mismatchOrientation) {
            this.matchOrientation = matchOrientation;
            this.mismatchOrientation = mismatchOrientation;
        }

        public android.graphics.Point measure(int widthSpec, int heightSpec, int frameWidth, int frameHeight) {
            int maxWidth = android.view.View.getDefaultSize(Integer.MAX_VALUE, widthSpec);
            int maxHeight = android.view.View.getDefaultSize(Integer.MAX_VALUE, heightSpec);
            if (frameWidth == 0 || frameHeight == 0 || maxWidth == 0 || maxHeight == 0) return new android.graphics.Point(maxWidth, maxHeight);
            float frameAspect = frameWidth / (float) frameHeight;
            float displayAspect = maxWidth / (float) maxHeight;
            ScalingType type = (frameAspect > 1f) == (displayAspect > 1f) ? matchOrientation : mismatchOrientation;
            android.graphics.Point size = getDisplaySize(type, frameAspect, maxWidth, maxHeight);
            if (android.view.View.MeasureSpec.getMode(widthSpec) == android.view.View.MeasureSpec.EXACTLY) size.x = maxWidth;
            if (android.view.View.MeasureSpec.getMode(heightSpec) == android.view.View.MeasureSpec.EXACTLY) size.y = maxHeight;
            return size;
        }
    }

    /** The size that shows a frame of this aspect ratio in the given box with this scaling. */
    public static android.graphics.Point getDisplaySize(ScalingType scalingType, float videoAspectRatio, int maxDisplayWidth, int maxDisplayHeight) {
        if (scalingType == ScalingType.SCALE_ASPECT_FILL) return new android.graphics.Point(maxDisplayWidth, maxDisplayHeight);
        int width = Math.min(maxDisplayWidth, Math.round(maxDisplayHeight * videoAspectRatio));
        int height = Math.min(maxDisplayHeight, Math.round(maxDisplayWidth / videoAspectRatio));
        if (scalingType == ScalingType.SCALE_ASPECT_BALANCED) {
            // balanced: fill when at least half of the video stays visible
            float visible = (width * (float) height) / (maxDisplayWidth * (float) maxDisplayHeight);
            if (visible >= 0.5625f) return new android.graphics.Point(maxDisplayWidth, maxDisplayHeight);
        }
        return new android.graphics.Point(width, height);
    }
}
