/*
 * Shows a home-screen promotion dialog described by a PopInfoBean, which onCreate reads from the
 * fragment arguments under "data_ext". The bean chooses the layout in getLayoutId and the artwork
 * in afterViewInit: a dismiss-animation variant, a countdown variant, or a remote image scaled to
 * the screen width. initView binds the views and attaches the close and image handlers, which log
 * an analytics event and forward to the listener's cancel or confirm. onResume logs one impression
 * per instance, and onStart applies windowAnimation when it is nonzero.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralronex.common.stat.AnalyticsApi;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.module.mainhome.bean.PopInfoBean;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class HomePopDialog extends BaseDialogFragment {

    public ImageView popImage;

    public View closeView;

    public TextView dayView, hourView, minuteView, secondView;

    public PopInfoBean popInfo;

    /**
     * Window animation style resource applied in onStart; 0 keeps the dialog's default animations.
     */
    public int windowAnimation;

    /**
     * Keeps the impression event to one per instance even when the fragment is resumed several
     * times.
     */
    public boolean popupTracked = false;

    @Override
    public final int getYOffset() {
        return 0;
    }

    @Override
    public final float getWidthRatio() {
        return 1.0f;
    }

    @Override
    public final int getGravity() {
        return 0;
    }

    @Override
    public final boolean isCancelableOnTouch() {
        // Taps outside the dialog don't close it.
        return false;
    }

    @Override
    public final boolean isBackKeyEnabled() {
        // The back key closes the dialog only when the bean's canClose is 1; with no bean it is
        // allowed.
        return popInfo != null ? popInfo.getCanClose() == 1 : true;
    }

    @Override
    public final int getLayoutId() {
        // The dismiss-animation check comes first, so a bean that enables both features gets the
        // type-2 layout.
        if (popInfo.enableDismissAnim()) {
            return R.layout.dialog_home_pop_type_2;
        } else if (popInfo.isShowCountDown()) {
            return R.layout.dialog_home_pop_type_3;
        } else {
            return R.layout.dialog_home_pop;
        }
    }

    /**
     * Splits the total into days, hours, minutes and seconds by subtracting each larger unit.
     * Example: 90061 gives 1 day (86400), then 3661 left gives 1 hour, 61 left gives 1 minute and
     * 1 second, shown as "01" four times. It then posts an a_2 built with this, totalSeconds - 1
     * and 5 on secondView one second later. Negative totals do nothing.
     */
    public final void updateCountDown(int totalSeconds) {
        if (totalSeconds >= 0) {
            int days = totalSeconds / (60 * 60 * 24);
            int hours = (totalSeconds - days * 60 * 60 * 24) / (60 * 60);
            int minutes = (totalSeconds - days * 60 * 60 * 24 - hours * 60 * 60) / 60;
            int seconds = (totalSeconds - days * 60 * 60 * 24 - hours * 60 * 60 - minutes * 60);
            dayView.setText(formatTwoDigits(days));
            hourView.setText(formatTwoDigits(hours));
            minuteView.setText(formatTwoDigits(minutes));
            secondView.setText(formatTwoDigits(seconds));
            secondView.postDelayed(new androidx.core.content.res.a_2(this, totalSeconds - 1, 5), 1000L);
        }
    }

    /**
     * Pads single digits with a leading zero: 7 gives "07", 12 gives "12".
     */
    public static String formatTwoDigits(int digit) {
        if (digit < 10) {
            return "0" + digit;
        } else {
            return "" + digit;
        }
    }

    @Override
    public final void initView(View view) {
        popImage = view.findViewById(R.id.home_pop_img);
        closeView = view.findViewById(R.id.fl_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close event carries the bean's jump type as the popup type.
                AnalyticsApi.trackEventWithPairs("psy_app_popup_btn_click",
                        "popup",
                        new Pair<>("s_btn_content", "close"),
                        new Pair<>("s_popup_type", popInfo.getJumpType()));
                if (listener != null) {
                    listener.cancel();
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        popImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the enter-scale animation is enabled, the logged type is showType + 1000
                // (showType 2 logs 1002), keeping these apart from plain jump types.
                int jumpType = popInfo.getJumpType();
                if (popInfo.enableEnterScaleAnim()) {
                    jumpType = popInfo.getShowType() + 1000;
                }
                AnalyticsApi.trackEventWithPairs("psy_app_popup_btn_click",
                        "popup",
                        new Pair<>("s_btn_content", "confirm"),
                        new Pair<>("s_popup_type", jumpType));
                if (listener != null) {
                    listener.confirm();
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dayView = view.findViewById(R.id.day);
        hourView = view.findViewById(R.id.hour);
        minuteView = view.findViewById(R.id.minute);
        secondView = view.findViewById(R.id.second);
    }

    @Override
    public final void afterViewInit() {
        // Here the countdown check comes before the dismiss-animation check, the reverse of the
        // order in getLayoutId.
        if (popInfo.isShowCountDown()) {
            if (popInfo.isHalfCoupon()) {
                popImage.setImageResource(R.mipmap.bg_home_pop_type_3_half);
            } else {
                popImage.setImageResource(R.mipmap.bg_home_pop_type_3);
            }
            updateCountDown(popInfo.getExpSecond());
        } else if (popInfo.enableDismissAnim()) {
            if (popInfo.isHalfCoupon()) {
                popImage.setImageResource(R.mipmap.bg_home_pop_type_2_half);
            } else {
                popImage.setImageResource(R.mipmap.bg_home_pop_type_2);
            }
        } else {
            DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
            int screenWidth = metrics.widthPixels;
            int screenHeight = DisplayUtils.getScreenHeight((Activity) getContext());
            // The shorter screen side is used, so landscape doesn't widen the image; 30dp of
            // padding comes off each side. Example: a 1080px side at density 3 loses 90px twice,
            // leaving 990px.
            screenWidth = Math.min(screenWidth, screenHeight);
            int paddings = DisplayUtils.dp2px(getContext(), 30.0F);
            int imageWidth = screenWidth - paddings * 2;
            ShowImageUtils.loadImageFitWidth(getContext(), popImage, popInfo.getShowImg(), imageWidth);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // popInfo stays null when there are no arguments.
            popInfo = (PopInfoBean) args.getSerializable("data_ext");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!popupTracked) {
            AnalyticsApi.trackEventWithPairs("psy_app_popup",
                    "popup", new Pair<>("s_popup_type", popInfo.getJumpType()));
            popupTracked = true;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // A value of 0 leaves the window's default animations in place; the window attributes are
        // rewritten only for a nonzero style.
        if (dialog != null && windowAnimation != 0) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.windowAnimations = windowAnimation;
                window.setAttributes(attributes);
            }
        }
    }
}
