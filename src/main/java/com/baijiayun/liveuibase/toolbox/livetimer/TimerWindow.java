/*
 * Admin timer panel where the user enters minutes and seconds in four single-digit fields, picks
 * count-down or count-up, and starts, pauses, resumes or ends a timer through the presenter. The
 * string in timerState, set only by setButtonState to "start", "pause" or "continue", decides what
 * the publish button does and whether inputs are enabled. The presenter pushes state back through
 * setTimer, setButtonState, showCountDown and showTimerEnd. setPresenter must run before any
 * button is clicked, because the click handlers and onDestroy call the presenter without a null
 * check.
 */
package com.baijiayun.liveuibase.toolbox.livetimer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.SoundPool;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.baijiayun.audio.LiveRoomHelper;
import com.baijiayun.bjyutils.drawable.DrawableBuilder;
import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.bjyutils.log.LPLogger;
import com.baijiayun.livebase.utils.ThemeDataUtil;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.base.BaseWindow;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class TimerWindow extends BaseWindow implements TimerContract.View {

    private CheckedTextView tvPublish;
    private EditText etMin;
    private EditText etMin1;
    private EditText etSecond;
    private EditText etSecond1;
    private CheckedTextView tvCountDown;
    private CheckedTextView tvCountUp;
    /**
     * Starts empty, so the first publish click takes the publish path. duration stays 0 until a
     * publish happens in the "start" state.
     */
    private String timerState = "";
    /**
     * Seconds sent with every start and pause request. It is replaced only when publishing from
     * the "start" state, so resuming from "continue" resends the earlier value.
     */
    private long duration;

    /**
     * Mirrors the last button state: true only for "start". The publish handler uses it to
     * re-enable or lock the mode tabs after pausing.
     */
    private boolean canEditable = true;
    private SoundPool soundPool;
    private TimerContract.Presenter presenter;

    private View.OnFocusChangeListener focusChangeListener = (v, hasFocus) -> {
        if (v instanceof EditText) {
            EditText editText = (EditText) v;
            if (!hasFocus) {
                // parseInt drops leading zeros and an empty field becomes 0, so leaving a field
                // with "" yields "0" and leaving it with "07" yields "7".
                int value = editText.getText().length() > 0 ? Integer.parseInt(editText.getText().toString()) : 0;
                editText.setText(String.valueOf(value));
            } else {
                editText.setSelection(editText.getText().length());
            }
            // Checks only the other three digit fields, so focus moving to any other view still
            // pulls focus back to this last digit and shows the keyboard.
            if (v.getId() == R.id.dialog_timer_et_second_second && !hasFocus
                    && !etMin.isFocused() && !etMin1.isFocused() && !etSecond.isFocused()) {
                //秒的个位失去焦点且焦点未移到其他输入框时重新获取焦点并弹出键盘
                etSecond1.requestFocus();
                showInput(this.context, etSecond1);
            }
        }
    };
    /**
     * Clearing focus runs the focus listener above, which normalises the digit. Returning false
     * lets the editor action's default handling continue.
     */
    TextView.OnEditorActionListener editorActionListener = (v, actionId, event) -> {
        v.clearFocus();
        return false;
    };
    private Context context;

    public TimerWindow(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Combines the four digits, e.g. 1,2,3,4 gives 12 min and 34 s, so 754. If a field does not
     * parse, the exception leaves the minutes or seconds part that failed at 0; with a bad seconds
     * field, minutes already parsed are kept.
     */
    private long getTimerSeconds() {
        long minutes = 0;
        long seconds = 0;
        try {
            // 分钟数判断
            minutes = Long.parseLong(etMin.getText().toString()) * 10 + Long.parseLong(etMin1.getText().toString());

            // 秒数判断
            seconds = Long.parseLong(etSecond.getText().toString()) * 10 + Long.parseLong(etSecond1.getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return minutes * 60 + seconds;
    }

    private boolean isCountDown() {
        // Reads the tab's checked state each time rather than a cached flag, so it follows both
        // user clicks and showCountDown.
        return ((CheckedTextView) $.id(R.id.dialog_timer_tv_count_down).view()).isChecked();
    }

    private boolean isLegal() {
        return getTimerSeconds() > 0;
    }

    private void init() {
        LPLogger.d("计时器");

        //获取view
        tvPublish = $.id(R.id.tv_publish).view();

        etMin = $.id(R.id.dialog_timer_et_min_first).view();
        etMin1 = $.id(R.id.dialog_timer_et_min_second).view();
        etSecond = $.id(R.id.dialog_timer_et_second_first).view();
        etSecond1 = $.id(R.id.dialog_timer_et_second_second).view();
        //设置输入文字的颜色
        etMin1.setTextColor(ThemeDataUtil.getColorSelectMainText2Warning(context));
        etSecond1.setTextColor(ThemeDataUtil.getColorSelectMainText2Warning(context));
        etMin1.setOnFocusChangeListener(focusChangeListener);
        etSecond1.setOnFocusChangeListener(focusChangeListener);
        etMin1.setOnEditorActionListener(editorActionListener);
        etSecond1.setOnEditorActionListener(editorActionListener);

        etMin.setTextColor(ThemeDataUtil.getColorSelectMainText2Warning(context));
        etSecond.setTextColor(ThemeDataUtil.getColorSelectMainText2Warning(context));
        tvCountDown = $.id(R.id.dialog_timer_tv_count_down).view();
        tvCountUp = $.id(R.id.dialog_timer_tv_count_up).view();
        etMin.setOnFocusChangeListener(focusChangeListener);
        etSecond.setOnFocusChangeListener(focusChangeListener);
        etMin.setOnEditorActionListener(editorActionListener);
        etSecond.setOnEditorActionListener(editorActionListener);
        //设置点击事件监听
        $.id(R.id.tv_publish).clicked(v -> {
            // "pause" is the running state, whose button reads as the pause label. pause()
            // switches to "continue", which sets canEditable to false, so the mode tabs end up
            // disabled.
            if (timerState.equals("pause")) {
                pause();
                setTabClickable(canEditable);
            } else {
                publish(getTimerSeconds());
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        tvPublish.setTextColor(ThemeDataUtil.getColorCheckWhite2MainText(context));
        // Ends the timer on the server side, then zeroes the fields and returns the button to
        // "start".
        $.id(R.id.dialog_end).clicked(v -> {
            presenter.requestTimerEnd();
            reset();
            $.id(R.id.dialog_end).gone();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        $.id(R.id.dialog_timer_exit).clicked(v -> {
            // routerListener is inherited and assumed set by the window's owner.
            routerListener.onDismissAdminTimer();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        tvCountDown.setOnClickListener(v -> {
            tvCountUp.setChecked(false);
            tvCountDown.setChecked(true);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        tvCountUp.setOnClickListener(v -> {
            tvCountUp.setChecked(true);
            tvCountDown.setChecked(false);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void pause() {
        setButtonState("continue");
        presenter.requestTimerPause(0L, duration, isCountDown());
    }

    private void publish(long seconds) {
        // Rejects a total of 0 seconds, and the toast names the currently selected mode.
        if (!isLegal()) {
            showToastMessage(getString(R.string.timer_error_tip, isCountDown() ? getString(R.string.timer_countdown) : getString(R.string.timer_countup)));
            return;
        }
        if (timerState.equals("start")) {
            this.duration = seconds;
        }
        presenter.requestTimerStart(0L, duration, isCountDown());
        // After requesting the start, the window runs its own teardown, which unsubscribes the
        // presenter and releases any sound.
        TimerWindow.this.onDestroy();
    }

    private void reset() {
        setTimer(0);
        setButtonState("start");
    }


    /**
     * Only the two mode tabs are affected; showEditable also toggles the digit fields.
     */
    private void setTabClickable(boolean enable) {
        $.id(R.id.dialog_timer_tv_count_down).view().setEnabled(enable);
        $.id(R.id.dialog_timer_tv_count_up).view().setEnabled(enable);
    }

    private void showEditable(boolean editable) {
        etMin.setEnabled(editable);
        etSecond.setEnabled(editable);
        etMin1.setEnabled(editable);
        etSecond1.setEnabled(editable);
        tvCountDown.setEnabled(editable);
        tvCountUp.setEnabled(editable);
        // Re-enabling clears the warning highlight that showViewWarning sets through the selected
        // state.
        if (editable) {
            etMin.setSelected(false);
            etSecond.setSelected(false);
            etMin1.setSelected(false);
            etSecond1.setSelected(false);
        }
    }

    /**
     * Asks the system input method to show the keyboard for v with no flags; the view normally
     * needs focus first, so the caller requests it beforehand.
     */
    public static void showInput(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(v, 0);
    }

    @Override
    public View onCreateView(Context context) {
        return View.inflate(context, R.layout.bjy_base_fragment_timer, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unSubscribe();
        if (soundPool != null) {
            soundPool.release();
        }
    }

    public void setAllowMove(boolean allowMove) {
        this.allowTouch = allowMove;
    }

    @Override
    public void setButtonState(String state) {
        // A null or empty state is ignored entirely. An unknown non-empty state skips the switch
        // but is still stored and re-applies the current canEditable.
        if (TextUtils.isEmpty(state)) {
            return;
        }
        switch (state) {
            case "continue":
                canEditable = false;
                showTimerPause(true);
                tvPublish.setText(getString(R.string.timer_continue));
                $.id(R.id.dialog_end).visible();
                break;
            case "pause":
                canEditable = false;
                showTimerPause(false);
                tvPublish.setText(getString(R.string.live_timer_pause_count));
                $.id(R.id.dialog_end).visible();
                break;
            case "start":
                canEditable = true;
                showTimerPause(false);
                tvPublish.setText(getString(R.string.timer_start));
                $.id(R.id.dialog_end).gone();
                break;
        }
        timerState = state;
        showEditable(canEditable);
    }

    @Override
    public void setTimer(long seconds) {
        // Splits seconds back into digits, e.g. 754 gives 12 min and 34 s, so "1","2","3","4". At
        // 100 minutes or more the first minute field shows two digits, e.g. 6000 s gives "10" and
        // "0".
        long minutes = seconds / 60;
        long second = seconds % 60;
        // 分钟设置
        etMin.setText(String.valueOf(minutes / 10));
        etMin1.setText(String.valueOf(minutes % 10));
        // 秒数设置
        etSecond.setText(String.valueOf(second / 10));
        etSecond1.setText(String.valueOf(second % 10));
    }

    @Override
    public void showCountDown(boolean isCountDown) {
        tvCountDown.setChecked(isCountDown);
        tvCountUp.setChecked(!isCountDown);
    }

    @Override
    public void showTimerEnd() {
        // Releases any earlier SoundPool before keeping the new one, so only one is held and
        // onDestroy can free it.
        if (soundPool != null) {
            soundPool.release();
        }
        soundPool = UtilsKt.playAudio(context, R.raw.timer_end);
        reset();
    }

    @Override
    public void showTimerPause(boolean pause) {
        // The title switches to the paused tip while paused, and back to the plain timer title
        // otherwise.
        $.id(R.id.dialog_base_title).text(getString(pause ? R.string.timer_pause_tip : R.string.timer));
    }

    @Override
    public void showViewWarning(boolean isError) {
        // Selected state on the digit fields shows the warning look, paired with the warning text
        // colours set in init.
        etMin.setSelected(isError);
        etSecond.setSelected(isError);
        etMin1.setSelected(isError);
        etSecond1.setSelected(isError);
    }

    @Override
    public void setPresenter(TimerContract.Presenter presenter) {
        this.presenter = presenter;
        // Subscribes as soon as the presenter is attached; onDestroy is where it unsubscribes.
        this.presenter.subscribe();
        if (presenter.isLiveEE()) {
            DrawableBuilder builder = LiveRoomHelper.newRectangleBuilder()
                    .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_bg_color));
            // Landscape and portrait round a different pair of corners, matching which screen edge
            // the panel is shown against.
            if (context instanceof Activity && ((Activity) context).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                builder.cornerRadii(UtilsKt.getDp(12), 0, 0, UtilsKt.getDp(12));
            } else {
                builder.cornerRadii(UtilsKt.getDp(12), UtilsKt.getDp(12), 0, 0);
            }
            view.setBackground(builder.build());
            // This overrides any earlier setAllowMove call, so setAllowMove must come after
            // setPresenter to take effect.
            allowTouch = false;
        } else {
            view.setBackground(ThemeDataUtil.getCommonWindowBg(context));
            allowTouch = true;
        }
    }
}
