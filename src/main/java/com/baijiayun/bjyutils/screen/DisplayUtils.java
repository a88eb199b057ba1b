/*
 * Static helpers for screen metrics, view measuring, system bars, the soft keyboard, colors and
 * bitmaps; no state is kept beyond two aspect-ratio constants. Aspect-ratio checks divide the
 * current display width by its height and compare the result with 16:9. Status-bar height tries
 * the decor view's visible frame first and falls back to a reflected internal dimension. Most
 * methods expect a live Context, Activity or View; getUnDisplayViewSize and isValidContextForGlide
 * accept null, and getDrawableById turns any exception into null.
 */
package com.baijiayun.bjyutils.screen;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.view.Display;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.baijiayun.bjyutils.R;
import com.baijiayun.bjyutils.enums.ResStateType;
import com.baijiayun.bjyutils.kt.UtilsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DisplayUtils {
    /**
     * Boxed as a Double, so isAspectRatioNormal compares with Double.equals, which matches only an
     * exactly equal value.
     */
    public static final Double ASPECT_RATIO_16_9 = 16d/9d;
    public static final Double ASPECT_RATIO_16_10 = 16d/10d;

    @Nullable
    public static Drawable getDrawableById(Context context, @DrawableRes int resId){
        // A null context or a missing resource both end here and yield null instead of an
        // exception.
        try {
            return ContextCompat.getDrawable(context,resId);
        } catch (Exception ex){
            return null;
        }
    }

    /**
     * view 最大可测量的尺寸
     *
     * @return [0] 宽，[1] 高
     */
    public static int[] atMostViewSize(View view) {
        // A large AT_MOST bound lets the view report its wrapped size, capped only by that bound.
        int widthMeasureSpec =
                View.MeasureSpec.makeMeasureSpec((1 << 29) - 1, View.MeasureSpec.AT_MOST);
        int heightMeasureSpec =
                View.MeasureSpec.makeMeasureSpec((1 << 29) - 1, View.MeasureSpec.AT_MOST);
        view.measure(widthMeasureSpec, heightMeasureSpec);
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }

    /**
     * 获取一个按 type 状态区分两种颜色的颜色状态集合
     *
     * @param selectedColor 处于 type 状态时的颜色
     * @param checkedColor  不处于 type 状态时的颜色
     */
    @NotNull
    @Contract("_, _, _ -> new")
    public static ColorStateList getColorStateList(int selectedColor, int checkedColor, @NotNull ResStateType type) {
        int[][] states = new int[2][];
        // ColorStateList picks the first state set that matches, so a view in the state gets
        // selectedColor and the negated entry covers every other case with checkedColor.
        states[0] = new int[]{type.getState()};
        states[1] = new int[]{-type.getState()};
        return new ColorStateList(states, new int[]{selectedColor, checkedColor});
    }
    /**
     * 获取一个给定 view 未展示时的尺寸
     *
     * @return [0] 宽度，[1] 高度
     */
    public static int[] getUnDisplayViewSize(View view) {
        int[] size =new int[2];
        // A null view yields {0, 0} rather than an exception.
        if(view==null)return size;
        // UNSPECIFIED on both axes lets the view choose its natural size without any parent limit.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        size[0]=width;
        size[1]=height;
        return size;
    }

    /**
     * 隐藏底部虚拟按键并全屏
     */
    public static void hideBottomUIMenu(Window window) {
        // IMMERSIVE_STICKY lets a swipe show the bars briefly, after which they hide again.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(@NotNull View view) {
        InputMethodManager inputMgr = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The hide request is sent only while the input method manager reports itself active.
        if (inputMgr.isActive()) {
            inputMgr.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 判断是否为平板设备
     *
     * @return {@code true}: 是<br>
     * {@code false}: 否
     */
    public static boolean isPad(@NotNull Context context) {
        // Compares a string resource with "pad", so the result follows whichever value resource
        // selection picks for the current device configuration.
        return (context.getResources().getString(R.string.bjy_util_screen_type).equals("pad"));
    }

    public static double getScreenAspectRatio(Context context) {
        // Uses the current orientation's width and height; for example, 1920x1080 gives about
        // 1.78, but in portrait 1080/1920 gives 0.5625, which isAspectRatioSmall treats as small.
        return getScreenWidthPixels(context) * 1.0 / getScreenHeightPixels(context);
    }

    public static boolean isAspectRatioSmall(Context context) {
        return getScreenAspectRatio(context) < ASPECT_RATIO_16_9;
    }

    public static boolean isAspectRatioLarge(Context context) {
        return getScreenAspectRatio(context) > ASPECT_RATIO_16_9;
    }

    public static boolean isAspectRatioNormal(Context context) {
        // True only when the computed double equals 16/9 exactly.
        return ASPECT_RATIO_16_9.equals(getScreenAspectRatio(context));
    }

    public static int getScreenWidthPixels(@NotNull Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightPixels(@NotNull Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取屏幕分辨率密度
     */
    public static float getScreenDensity(@NotNull Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Context 为空或 Activity 已销毁、正在结束时不可用于 Glide
     */
    public static boolean isValidContextForGlide(Context context) {
        if (context == null) {
            return false;
        }
        // Only Activities can be rejected; any other non-null context, such as an application
        // context, counts as valid.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }

    /**
     * 获取手机状态栏高度，不肯定情况下反射
     */
    public static int getStatusBarHeight(Activity act) {
        int top = getStatusBarHeightFromDecorView(act);
        // A top of 0 (for example, before layout or in a full-screen window) triggers the
        // reflection fallback.
        if (top != 0) {
            return top;
        } else {
            return getStatusBarHeightByReflect(act);
        }
    }

    private static int getStatusBarHeightFromDecorView(Activity activity) {
        // 通过 DecorView 的可见区域获取状态栏高度
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.top;
    }

    private static int getStatusBarHeightByReflect(Context context) {
        // Starts from UtilsKt.getDp(25), which is returned unchanged if any reflective step below
        // throws.
        int statusHeight = UtilsKt.getDp(25);
        try {
            // Reads the status_bar_height field of the internal R$dimen class to get a resource
            // id, then resolves it to pixels.
            Class<?> classs = Class.forName("com.android.internal.R$dimen");
            Object obj = classs.newInstance();
            Field field = classs.getField("status_bar_height");
            int i = Integer.parseInt(field.get(obj).toString());
            statusHeight = context.getResources().getDimensionPixelSize(i);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    /**
     * 获取导航栏高度，未显示导航栏时返回 0
     */
    public static int getNavigationBarHeight(Activity act) {
        // Returns 0 whenever isNavigationBarShow reports no bar, without touching resources.
        if (!isNavigationBarShow(act)) {
            return 0;
        } else {
            Resources resources = act.getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height",
                    "dimen", "android");
            //获取NavigationBar的高度
            int height = resources.getDimensionPixelSize(resourceId);
            return height;
        }
    }

    /**
     * 判断 Activity 是否显示虚拟导航栏
     */
    public static boolean isNavigationBarShow(@NotNull Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        // Only heights are compared, so a bar that takes width instead of height leaves y equal
        // and yields false.
        return realSize.y != size.y;
    }

    /**
     * 设置圆角效果
     */
    public static void setRoundCorner(View view, final float dp) {
        ViewOutlineProvider viewOutlineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (view.getContext() == null) return;
                // Uses the view's measured size each time the outline is asked for, and passes dp
                // unchanged as the corner radius.
                Rect rect = new Rect(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                outline.setRoundRect(rect, dp);
            }
        };
        view.setOutlineProvider(viewOutlineProvider);
        // Without outline clipping, the rounded outline would not trim the view's drawing.
        view.setClipToOutline(true);
    }

    /**
     * @param disPlayRatio   目标宽度
     * @param disHeightRatio 目标高度
     **/
    public static Bitmap zoomImage(Bitmap bgimage, double disPlayRatio, double disHeightRatio) {
        // 获取这个图片的宽和高
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        // 创建操作图片用的 matrix 对象
        Matrix matrix = new Matrix();
        // 计算宽高缩放率
        float scaleWidth = ((float) disPlayRatio) / width;
        float scaleHeight = ((float) disHeightRatio) / height;
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        // Passing true applies filtering while the matrix scales the whole source bitmap.
        Bitmap bitmap = Bitmap.createBitmap(bgimage, 0, 0, (int) width,
                (int) height, matrix, true);
        return bitmap;
    }

    /**
     * 判断系统是否开启了自动旋转
     */
    public static boolean isAutoRotationEnabled(Context ctx) {
        ContentResolver cr = ctx.getContentResolver();
        try {
            // Only the value 1 counts as enabled; a missing setting is caught below and reported
            // as false.
            return Settings.System.getInt(cr, Settings.System.ACCELEROMETER_ROTATION) == 1;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 保存当前view 截屏
     */
    public static void saveViewCapture(View view, String filePath) {
        // RGB_565 has no alpha, so transparent areas come out opaque, and a zero-sized view makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        // filePath names the target directory; the file name carries the current millisecond time.
        File targetFile = new File(filePath, "bjy_capture_" + System.currentTimeMillis() + ".png");
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(targetFile);
            // PNG is lossless, so the quality value of 80 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //下面是关于Sp和Px之间的转换
    //将sp值转换为px值，保证文字大小不变
    @Deprecated
    public static int sp2px(Context context, float spValues) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before truncating rounds positive values: 15sp at a scaledDensity of 1.5
        // gives 22.5 + 0.5 = 23px.
        return (int) (spValues * fontScale + 0.5f);
    }

    // 判断颜色是否为浅色
    public static boolean isLightColor(@ColorInt int color) {
        // Weighted luma: white gives a darkness of 0 and counts as light, while pure red gives 1 -
        // 0.299 = 0.701 and counts as dark.
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return darkness < 0.5D;
    }
}
