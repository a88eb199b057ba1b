/*
 * Works out the width and height used to capture and encode the screen, keeping the results in
 * shared static fields. initRatio reads the cached screen size and orders it so the long side is
 * the width. It then chooses a standard size through adjustStandardSize and derives the vertical
 * and horizontal aspect ratios. calculationRotationSize and calculationCapSize read those fields,
 * so initRatio must run first, along with any assignment to mCapWidth, mCapHeight, mCaptureType or
 * mEncodeFormat. Most results are rounded down to multiples of 16 and passed through
 * fixExperienceWidth, which enforces a minimum width.
 */
package com.hpplay.component.screencapture.encode;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;

import com.hpplay.component.common.utils.CLog;
import com.hpplay.component.modulelinker.api.ModuleLinker;
import com.hpplay.component.screencapture.utils.ScreenUtil;

public class CaptureSizeUtils {
    private static final String TAG = "CaptureSizeUtils";
    public static int mCapWidth;  // 截屏传输的宽，自定义大小的时候使用
    public static int mCapHeight;// 截屏传输的高， 自定义大小的时候使用
    public static int mStandardWidth = 1920;// 默认1920x1080
    public static int mStandardHeight = 1080;
    public static int mSourceWidth;
    public static int mSourceHeight;
    /**
     * Selects the branch in calculationRotationSize: 2 returns the custom capture size as is, 1
     * orients it, and any other value uses the standard or source-based sizing.
     */
    public static int mCaptureType;
    public static float verticalRatioWidth = 16f;// 宽高比
    public static float verticalRatioHeight = 9f;
    public static float horizontalRatioWidth = 16f;
    public static float horizontalRatioHeight = 9f;
    public static int mEncodeFormat;
    public static boolean isExpansionScreen = false;// 扩展屏
    /**
     * Only initRatio replaces this, and only with a positive even value; otherwise 16 is kept.
     */
    public static int mAlignment = 16;
    public static boolean isSourceAspectRatio = false;// 是否按原分辨率的宽高比传输
    public static boolean isPadMultiWindowMode;// 平板多窗口模式
    /**
     * Dimensions from the previous adjustStandardSize call, used to detect a change in source
     * size.
     */
    public static int mLastWidth, mLastHeight;
    public static boolean isHorForceRatio;

    /**
     * Picks the standard size bucket from the source size, for example 2400x1080 gives 1920x1080,
     * 1600x720 gives 1280x720 and 800x480 stays 800x480.
     */
    public static void adjustStandardSize(int width, int height) {
        // Recomputes only when no custom capture size is set or the source size differs from the
        // last call; otherwise the earlier standard is kept.
        if (mCapWidth == 0 || mCapHeight == 0 || width != mLastWidth || height != mLastHeight) {
            if (width >= 1920 || height >= 1080) {
                mStandardWidth = 1920;
                mStandardHeight = 1080;
            } else {
                if (width >= 1280 || height >= 720) {
                    mStandardWidth = 1280;
                    mStandardHeight = 720;
                } else {
                    mStandardWidth = width;
                    mStandardHeight = height;
                }
            }
        }
        mLastWidth = width;
        mLastHeight = height;
        CLog.d(TAG, width + "  " + height + "adjustStandardSize size ==> mCapWidth " + mCapWidth + "mCapHeight" + mCapHeight + " STANDARD" + mStandardWidth + "  " + mStandardHeight);
    }

    // 初始化比例
    public static void initRatio(boolean isVForceRatio, boolean isHorForceRatio, boolean isSourceAspectRatio, int alignment, Context context) {
        try {
            CaptureSizeUtils.isHorForceRatio = isHorForceRatio;
            // 屏幕尺寸，这里是原始的实际分辨率
            int[] screenSize = ScreenUtil.getCachedScreenSize(ModuleLinker.getInstance().getContext());
            int w = screenSize[0];
            // An odd dimension is rounded down to a multiple of 16, for example 1081 becomes 1072;
            // even dimensions are left unaligned.
            if (w % 2 != 0) {
                screenSize[0] = w / 16 * 16;
                CLog.i(TAG, "initRatio fix screen width from " + w + " to " + screenSize[0]);
            }
            int h = screenSize[1];
            if (h % 2 != 0) {
                screenSize[1] = h / 16 * 16;
                CLog.i(TAG, "initRatio fix screen height from " + h + " to " + screenSize[1]);
            }
            // 平板多窗口模式处理 复位
            if (isMultiWindowMode(context) && screenSize[1] >= 1080) {
                screenSize[0] = 1920;
                screenSize[1] = 1080;
                isPadMultiWindowMode = true;
            } else {
                isPadMultiWindowMode = false;
            }
            // Swaps the dimensions so mSourceWidth is always the longer side whatever the current
            // orientation.
            boolean horizontal = screenSize[0] > screenSize[1];
            mSourceWidth = horizontal ? screenSize[0] : screenSize[1];
            mSourceHeight = horizontal ? screenSize[1] : screenSize[0];
            adjustStandardSize(mSourceWidth, mSourceHeight);

            if (isVForceRatio) {// 是否强制竖屏比例为16:9，默认根据屏幕实际尺寸来
                verticalRatioWidth = 16;
                verticalRatioHeight = 9;
            } else {
                // Scales 16:9 by how far the source departs from the standard, for example source
                // 2400x1080 against 1920x1080 gives 20:9.
                verticalRatioWidth = ((float) mSourceWidth / mStandardWidth) * 16;
                verticalRatioHeight = ((float) mSourceHeight / mStandardHeight) * 9;
            }

            if (isHorForceRatio) {// 是否强制横屏比例为16:9，默认根据屏幕实际尺寸来
                horizontalRatioWidth = 16;
                horizontalRatioHeight = 9;
            } else {
                horizontalRatioWidth = ((float) mSourceWidth / mStandardWidth) * 16;
                horizontalRatioHeight = ((float) mSourceHeight / mStandardHeight) * 9;
            }

            CaptureSizeUtils.isSourceAspectRatio = isSourceAspectRatio;// 是否按照原比例传输
            // Odd, zero or negative alignments are ignored and the previous mAlignment is kept.
            if (alignment > 0 && alignment % 2 == 0) {
                mAlignment = alignment;
            }
            CLog.i(TAG, "w=========" + screenSize[0] + "h==========" + screenSize[1] + "  verticalRatioWidth " +
                    horizontalRatioWidth + " verticalRatioHeight " + horizontalRatioHeight + " isVForceRatio " + isVForceRatio
                    + " isHorForceRatio " + CaptureSizeUtils.isHorForceRatio);
            CLog.i(TAG, "mSourceWidth=========" + mSourceWidth + "mSourceHeight==========" + mSourceHeight + "  STANDARD_WIDTH " +
                    mStandardWidth + " STANDARD_HEIGHT " + mStandardHeight);
            CLog.i(TAG, "   horizontal;RatioWidth " + horizontalRatioWidth + "  horizontalRatioHeight " + horizontalRatioHeight + " isVForceRatio " + isVForceRatio);
        } catch (Exception e) {
            CLog.i(TAG, e);
        }
    }

    // 判断平板的多窗口模式
    public static boolean isMultiWindowMode(Context context) {
        // Returns true when the configuration's text contains one of the listed window-mode
        // markers, or when the device model and brand match the fixed string; any exception yields
        // false.
        try {
            Configuration configuration = context.getResources().getConfiguration();
            String content = configuration.toString();
            return content.contains("hw-magic-windows") || content.contains("miui-magic-windows") ||
                    content.contains("hwMultiwindow-magic") ||
                    TextUtils.equals((Build.MODEL + Build.BRAND).toLowerCase().trim(),
                            "DiLink5.0 For BYD AUTOBYD-AUTO".toLowerCase().trim());
        } catch (Exception e) {
            CLog.i(TAG, e);
            return false;
        }
    }

    /**
     * Fits the horizontal aspect ratio inside the standard box. With 20:9 and 1920x1080 the height
     * is 1920*9/20 = 864. With a 16:10 source the height 1200 exceeds 1080, so the height becomes
     * 1080 and the width 1080*16/10 = 1728.
     */
    public static int[] calculationCapSize() {
        if (isPadMultiWindowMode || isExpansionScreen) {
            CLog.d("CaptureSizeUtils calculationCapSize", "isPadMultiWindowMode || isExpansionScreen");
            return new int[]{mStandardWidth, mStandardHeight};
        }
        int width;
        int height;
        if (!isHorForceRatio) {
            width = mStandardWidth;
            height = (int) (horizontalRatioHeight / horizontalRatioWidth * width) / 16 * 16;
            if (height > mStandardHeight) {
                height = mStandardHeight;
                width = ((int) (horizontalRatioWidth / horizontalRatioHeight * height)) / 16 * 16;
            }
        } else if (mCapWidth == 0 || mCapHeight == 0 || mCapWidth > mStandardWidth || mCapHeight > mStandardHeight) {
            width = mStandardWidth;
            height = (int) (horizontalRatioHeight / horizontalRatioWidth * width) / 16 * 16;
            if (height > mStandardHeight) {
                height = mStandardHeight;
                width = ((int) (horizontalRatioWidth / horizontalRatioHeight * height)) / 16 * 16;
            }
        } else {
            width = mCapWidth;
            height = mCapHeight;
            // The exact 1920x1080 and 1280x720 sizes pass through; other custom sizes are rounded
            // down to multiples of 16.
            if ((height == 1080 && width == 1920) || (height == 720 && width == 1280)) {
                // 标准分辨率保持不变
            } else {
                height = ((int) (height / 16f)) * 16;
                width = ((int) (width / 16f)) * 16;
            }
        }
        CLog.d("CaptureSizeUtils calculationCapSize", " CapWidth: " + mCapWidth + ", mCapHeight: "
                + mCapHeight + ", width: " + width + ", height: "
                + height);
        return new int[]{width, height};
    }

    /**
     * Returns the encode size for the given orientation. isVertical makes the height the long
     * side, and an encode format of "RGB" or mEncodeFormat 2 fixes the vertical height at 1080.
     */
    public static int[] calculationRotationSize(String encodeFormat, boolean isVertical) {
        int width = mStandardWidth;
        int height = mStandardHeight;
        CLog.d(TAG, "calculationRotationSize ==> " + isVertical + " encodeType " + encodeFormat + " capType " + mCaptureType);
        if (mCaptureType == 2) {
            width = mCapWidth;
            height = mCapHeight;
            return new int[]{width, height};
        } else if (mCaptureType == 1) {
            if (isVertical) {
                // For a vertical stream from a landscape custom size, its height becomes the long
                // side and the width follows the vertical ratio.
                if (mCapHeight < mCapWidth) {
                    height = mCapHeight;
                    width = (int) (height / verticalRatioWidth * verticalRatioHeight) / 16 * 16;
                } else {
                    width = mStandardHeight;
                    height = mStandardWidth;
                }
            } else {
                if (mCapHeight > mCapWidth) {
                    width = mCapHeight;
                    height = mCapWidth;
                } else {
                    width = mCapWidth;
                    height = mCapHeight;
                }
            }
            int[] ints = fixExperienceWidth(width, height);
            width = ints[0];
            height = ints[1];
            String logMsg = " in run  w " + width + " h  " + height;
            CLog.d("CaptureSizeUtils isDirectly  rls", logMsg);
            return new int[]{width, height};
        }
        // RGB is detected either from the argument or from the shared mEncodeFormat field.
        boolean isRGB = TextUtils.equals(encodeFormat, "RGB") || mEncodeFormat == 2;
        if (isSourceAspectRatio) {// 按原宽高比传输
            CLog.d("CaptureSizeUtils", " isSourceAspectRatio "
                    + " mSourceHeight: " + mSourceHeight + ", STANDARD_WIDTH: "
                    + mStandardWidth + ", STANDARD_HEIGHT: " + mStandardHeight);
            if (isVertical) {
                // Worked case: source 2400x1080 with a 1920x1080 standard and a non-RGB format
                // gives maxSide 2400, which is at least 1920, so the height is 1920 and the width
                // is 1920/2400*1080 = 864, already aligned.
                int maxSide = Math.max(mSourceHeight, mSourceWidth);
                height = 1080;
                if (!isRGB) {
                    if (maxSide >= mStandardWidth) {
                        height = mStandardWidth;
                    } else if (maxSide >= mStandardHeight) {
                        height = mStandardHeight;
                    } else {
                        height = (maxSide / mAlignment) * mAlignment;
                    }
                }
                // Keeps the source ratio with the long side as the height, then aligns the width
                // down to mAlignment.
                width = (int) (((float) height / mSourceWidth) * mSourceHeight);
                width = (width / mAlignment) * mAlignment;
            } else {
                width = mSourceWidth;
                // In landscape the source width is capped at the standard width; only uncapped
                // widths are aligned here, and the height follows the source ratio.
                if (width > mStandardWidth) {
                    width = mStandardWidth;
                } else {
                    width = (width / mAlignment) * mAlignment;
                }
                height = (int) ((float) width * mSourceHeight / mSourceWidth);
                height = (height / mAlignment) * mAlignment;
            }
            String logMsg = " in run  w " + width + " h  " + height + " align: " + mAlignment;
            CLog.d("CaptureSizeUtils isSourceAspectRatio  rls", logMsg);
            return new int[]{width, height};
        }
        if (isVertical) {
            if (!isRGB) {
                if (mSourceHeight < mStandardHeight) {
                    height = mSourceHeight / 16 * 16;
                } else {
                    height = mStandardHeight;
                }
            } else {
                height = 1080;
            }
            // With 20:9 and a height of 1080 this gives 1080/20*9 = 486, which rounds down to 480.
            // fixExperienceWidth then raises it to 496 wide and 1080 high.
            width = (int) (height / verticalRatioWidth * verticalRatioHeight) / 16 * 16;
            int[] ints = fixExperienceWidth(width, height);
            width = ints[0];
            height = ints[1];
        } else {
            width = mCapWidth;
            height = mCapHeight;
            // A custom size within the standard box is kept, snapped to a preset or fitted through
            // calculationCapSize; a larger one falls back to the standard size.
            if (width <= mStandardWidth && height <= mStandardHeight) {
                if (isHorForceRatio) {
                    if ((height == 1080 && width == 1920) || (height == 720 && width == 1280)) {
                        // 标准分辨率保持不变
                    } else if (width >= 1920 && width < 2560 && height >= 1080 && height < 1440) {
                        height = 1080;
                        width = 1920;
                    } else if (width >= 2560 && width < 4096 && height >= 1440 && height < 2160) {
                        height = 1440;
                        width = 2160;
                    } else if (width >= 4096 && height >= 2160) {
                        height = 2160;
                        width = 4096;
                    } else {
                        int[] ints = calculationCapSize();
                        width = ints[0];
                        height = ints[1];
                    }
                } else {
                    int[] ints = calculationCapSize();
                    width = ints[0];
                    height = ints[1];
                }
            } else {
                height = mStandardHeight;
                width = mStandardWidth;
            }
        }
        // Every path except capture type 2 ends with the minimum-width rule.
        int[] ints = fixExperienceWidth(width, height);
        width = ints[0];
        height = ints[1];
        String logMsg = " in run  w " + width + " h  " + height;
        CLog.d("CaptureSizeUtils rls", logMsg);
        return new int[]{width, height};
    }

    /**
     * Widens anything narrower than 496 to 496 and scales the height by the same factor, keeping
     * the input ratio. For example, 400x800 becomes 496x992. A scaled height above 1080 is capped
     * at 1080 and not aligned, so the ratio is then lost.
     */
    public static int[] fixExperienceWidth(int width, int height) {
        if (width < 496) {// 限制最小宽度为496
            int oldWidth = width;
            int oldHeight = height;
            width = 496;
            // The multiplication happens before the division so the integer ratio is not truncated
            // to zero early.
            height = width * oldHeight / oldWidth;
            if (height > 1080) {
                height = 1080;
            } else {
                height = height / 16 * 16;
            }
            CLog.d(TAG, "fixExperienceWidth from " + oldWidth + " * " + oldHeight + " to " + width + " * " + height);
        }
        return new int[]{width, height};
    }

    /**
     * Compares the cached screen dimensions directly; a square screen or any exception counts as
     * not portrait.
     */
    public static boolean isScreenPortrait() {
        try {
            int[] screenSize = ScreenUtil.getCachedScreenSize(ModuleLinker.getInstance().getContext());
            int width = screenSize[0];
            int height = screenSize[1];
            return width < height;
        } catch (Exception e) {
            CLog.i(TAG, e);
            return false;
        }
    }
}
