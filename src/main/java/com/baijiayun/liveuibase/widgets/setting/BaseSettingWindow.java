/*
 * Builds a settings window with a left navigation column of tabs (camera, mic, room control, PPT,
 * beauty, other) and one content area that holds only the active tab's layout. Each tab click
 * repaints the navigation highlight, clears the content area, inflates that tab's layout and then
 * runs its init method. Subclasses supply the presenter and fill the camera, mic, room-control and
 * PPT tabs. The beauty and other tabs are filled here. Beauty and whiteness levels are kept in
 * static fields, so they outlive any one window. A per-key two-second click guard limits how often
 * music mode can be toggled.
 */
package com.baijiayun.liveuibase.widgets.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.baijiayun.bjyutils.drawable.StateListDrawableBuilder;
import com.baijiayun.bjyutils.query.QueryPlus;
import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.utils.ThemeDataUtil;
import com.baijiayun.livecore.models.LPBleDevice;
import com.baijiayun.livecore.models.LPMirrorModeModel;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.base.BaseTitleWindow;
import com.baijiayun.liveuibase.widgets.SettingSwitch;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseSettingWindow extends BaseTitleWindow implements BaseSettingContract.BaseSettingView {
    /**
     * Last non-zero beauty level chosen by the user, in the range 0 to 1. It is static, so every
     * window shares it, and turning beauty off does not reset it, which lets turning it back on
     * restore the previous level.
     */
    public static float lastBeautyLevel = 0.5f;
    public static float lastWhitenessLevel = 0.5f;

    /**
     * Navigation tab that is currently highlighted, so the next tab switch can restore its normal
     * text color and clear its selected state.
     */
    private TextView lastSelectedView;
    /**
     * Last non-null mirror model received by onMirrorModeChange. It is compared with the next
     * non-to-all update to decide which "open" buttons to re-enable.
     */
    private LPMirrorModeModel lastMirrorModeModel = new LPMirrorModeModel();
    /**
     * Holds only the most recently started click-guard timer. Earlier timers keep running on their
     * own until they fire.
     */
    private Disposable disposableOfTimer;
    private ViewGroup settingContainer;
    private ClipboardManager clipboardManager;
    /**
     * Click-guard state for each key. A value of true means the action is allowed. The map is
     * concurrent because the timers that release keys fire off the UI thread.
     */
    private final Map<String, AtomicBoolean> clickableWithKey = new ConcurrentHashMap<>();
    private MusicModeChangeListener musicModeChangeListener;
    /**
     * Query wrapper over the inflated navigation column. Every show method uses it to change tab
     * colors and selection.
     */
    private QueryPlus $navigation;
    protected Context context;
    protected BaseSettingContract.BaseSettingPresenter presenter;
    /**
     * Each tab wrapper points at that tab's most recently inflated layout. It is replaced every
     * time the tab is shown, so it is only meaningful while that tab's layout is in the content
     * area.
     */
    protected QueryPlus $camera;
    protected QueryPlus $mic;
    protected QueryPlus $roomControl;
    protected QueryPlus $ppt;
    protected SettingSwitch beautySwitch;
    protected QueryPlus $beauty;
    protected QueryPlus $other;
    AppCompatImageView beautyIcon;
    AppCompatSeekBar beautySeekbar;
    AppCompatImageView whitenessIcon;
    AppCompatSeekBar whitenessSeekbar;

    /**
     * Sets the title, lets the subclass prepare its data, and then builds the navigation. initView
     * reads presenter, so initPresenter must already have run through onCreateContentView by this
     * point.
     */
    public BaseSettingWindow(Context context) {
        super(context);
        allowTouch = true;
        this.context = context;
        setTitle(getString(R.string.bjy_base_setting_title));
        initChildData();
        initView();
    }

    @Override
    public void onCreateContentView(Context context) {
        // Inflates the shared settings layout into the title window's content container. initView
        // looks up all of its ids later.
        LayoutInflater.from(context).inflate(R.layout.uibase_setting_fragment, clContentContainer);
        allowTouch = false;
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The subclass creates the presenter here. Everything that later reads presenter depends
        // on this assignment.
        presenter = initPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the latest click-guard timer and forgets all guarded keys, so a new window
        // starts with every action clickable.
        RxUtils.dispose(disposableOfTimer);
        clickableWithKey.clear();
    }

    /**
     * Mirrors the room-wide mirror state onto the four all-mirror buttons. When the update applies
     * to everyone, the button that matches the current mode is disabled and selected, and its
     * opposite is enabled and unselected. Example: horizonMirrorMode 1 disables and selects
     * "horizontal open" and enables "horizontal close". For per-user updates, each "close" button
     * is enabled only while its set of mirrored users is non-empty.
     */
    @Override
    public void onMirrorModeChange(LPMirrorModeModel lpMirrorModeModel, Set<String> horizontalMirrorList, Set<String> verticalMirrorList) {
        if (lpMirrorModeModel != null && lpMirrorModeModel.isToAll) {
            if (lpMirrorModeModel.horizonMirrorMode == 1) {
                $roomControl.id(R.id.bjy_base_setting_all_horizontal_mirror_open).enable(false);
                $roomControl.id(R.id.bjy_base_setting_all_horizontal_mirror_open).setSelected(true);
                $roomControl.id(R.id.bjy_base_setting_all_horizontal_mirror_close).enable(true);
                $roomControl.id(R.id.bjy_base_setting_all_horizontal_mirror_close).setSelected(false);
            } else {
                $roomControl.id(R.id.bjy_base_setting_all_horizontal_mirror_close).enable(false);
                $roomControl.id(R.id.bjy_base_setting_all_horizontal_mirror_close).setSelected(true);
                $roomControl.id(R.id.bjy_base_setting_all_horizontal_mirror_open).enable(true);
                $roomControl.id(R.id.bjy_base_setting_all_horizontal_mirror_open).setSelected(false);
            }

            if (lpMirrorModeModel.verticalMirrorMode == 1) {
                $roomControl.id(R.id.bjy_base_setting_all_vertical_mirror_open).enable(false);
                $roomControl.id(R.id.bjy_base_setting_all_vertical_mirror_open).setSelected(true);
                $roomControl.id(R.id.bjy_base_setting_all_vertical_mirror_close).enable(true);
                $roomControl.id(R.id.bjy_base_setting_all_vertical_mirror_close).setSelected(false);
            } else {
                $roomControl.id(R.id.bjy_base_setting_all_vertical_mirror_close).enable(false);
                $roomControl.id(R.id.bjy_base_setting_all_vertical_mirror_close).setSelected(true);
                $roomControl.id(R.id.bjy_base_setting_all_vertical_mirror_open).enable(true);
                $roomControl.id(R.id.bjy_base_setting_all_vertical_mirror_open).setSelected(false);
            }
        } else {
            // With no model at all, both "open" buttons become usable and unselected.
            if (lpMirrorModeModel == null) {
                $roomControl.id(R.id.bjy_base_setting_all_vertical_mirror_open).enable(true);
                $roomControl.id(R.id.bjy_base_setting_all_vertical_mirror_open).setSelected(false);
                $roomControl.id(R.id.bjy_base_setting_all_horizontal_mirror_open).enable(true);
                $roomControl.id(R.id.bjy_base_setting_all_horizontal_mirror_open).setSelected(false);
            } else {
                // The checks cross over: an unchanged horizontal mode re-enables the vertical
                // "open" button, and an unchanged vertical mode re-enables the horizontal "open"
                // button.
                if (lpMirrorModeModel.horizonMirrorMode == lastMirrorModeModel.horizonMirrorMode) {
                    $roomControl.id(R.id.bjy_base_setting_all_vertical_mirror_open).enable(true);
                }
                if (lpMirrorModeModel.verticalMirrorMode == lastMirrorModeModel.verticalMirrorMode) {
                    $roomControl.id(R.id.bjy_base_setting_all_horizontal_mirror_open).enable(true);
                }
            }
            $roomControl.id(R.id.bjy_base_setting_all_horizontal_mirror_close).enable(!horizontalMirrorList.isEmpty());
            $roomControl.id(R.id.bjy_base_setting_all_vertical_mirror_close).enable(!verticalMirrorList.isEmpty());
        }
        // A null update never overwrites the stored model, so the next comparison still uses the
        // last real state.
        if (lpMirrorModeModel != null) {
            lastMirrorModeModel = lpMirrorModeModel;
        }
    }

    @Override
    public void setWhichCameraEnable(boolean enable) {
        $camera.id(R.id.bjy_base_setting_camera_orientation_switch).enable(enable);
    }

    /**
     * Wires the navigation column and opens the camera tab first. That is the only place a tab is
     * shown without a click, so lastSelectedView starts as the camera tab.
     */
    private void initView() {
        settingContainer = (ViewGroup) $.id(R.id.fl_setting_container).view();
        ViewGroup navigationContainer = (ViewGroup) $.id(R.id.fl_navigation_container).view();
        // Clears the navigation container before inflating, so it holds exactly one navigation
        // layout.
        navigationContainer.removeAllViews();
        $navigation = QueryPlus.with(LayoutInflater.from(context).inflate(R.layout.fragment_setting_navigation, navigationContainer));

        TextView tvRoomId = (TextView) $.id(R.id.bjy_base_setting_room_id_textview).view();
        // Formats the room id from the presenter into the localized label. The copy button copies
        // this displayed text, not the raw id.
        tvRoomId.setText(context.getResources().getString(R.string.bjy_base_setting_class_id, presenter.getRoomId()));

        $.id(R.id.bjy_base_setting_copy_room_id).view().setOnClickListener(v -> handleCopyRoomIdClick(tvRoomId, v));

        showCameraContainer($navigation.id(R.id.bjy_base_setting_type_camera).view());
        lastSelectedView = (TextView) $navigation.id(R.id.bjy_base_setting_type_camera).view();

        // Without handwriting-board support the "other" tab is hidden. Its content would otherwise
        // show only the music-mode row.
        if (!presenter.getPartnerConfig().liveEnableUseHandWritingBoard) {
            $navigation.id(R.id.bjy_base_setting_type_other).visibility(View.GONE);
        }
        $navigation.id(R.id.bjy_base_setting_type_camera).clicked(v -> handleCameraTabClick(v));

        $navigation.id(R.id.bjy_base_setting_type_mic).clicked(v -> handleMicTabClick(v));

        $navigation.id(R.id.bjy_base_setting_type_room_control).clicked(v -> handleRoomControlTabClick(v));

        $navigation.id(R.id.bjy_base_setting_type_ppt).clicked(v -> handlePPTTabClick(v));

        $navigation.id(R.id.bjy_base_setting_type_beauty).clicked(v -> handleBeautyTabClick(v));

        $navigation.id(R.id.bjy_base_setting_type_other).clicked(v -> handleOtherTabClick(v));

        updateBeautyVisible();

        // In new small-group rooms the mic tab is always hidden. The room-control tab stays
        // visible only for teachers and assistants, or when the partner config allows hiding other
        // students' video.
        if (presenter.getLiveRoom().getRoomInfo().roomType == LPConstants.LPRoomType.NewSmallGroup) {
            $navigation.id(R.id.bjy_base_setting_type_mic).visibility(View.GONE);
            if (!presenter.getLiveRoom().isTeacherOrAssistant() && !presenter.getLiveRoom().getPartnerConfig().enableHideOtherStudentVideo) {
                $navigation.id(R.id.bjy_base_setting_type_room_control).visibility(View.GONE);
            }
        }
    }

    public void setMusicModeChangeListener(MusicModeChangeListener musicModeChangeListener) {
        this.musicModeChangeListener = musicModeChangeListener;
    }

    public void setPresenter(BaseSettingContract.BaseSettingPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Timer callback for checkClickable. It re-enables its own key and then disposes the stored
     * timer only if every guarded key is clickable again. If any key is still blocked, the method
     * returns early and leaves the timer reference alone.
     */
    private void releaseClickable(AtomicBoolean clickable, Long l) throws Exception {
        clickable.set(true);
        for (AtomicBoolean other : clickableWithKey.values()) {
            if (!other.get()) {
                return;
            }
        }
        RxUtils.dispose(disposableOfTimer);
    }

    /**
     * The code treats status 0 as switched on. On re-applies the saved static levels to the
     * seekbars and the presenter. Off zeroes both seekbars and presenter levels but leaves the
     * saved levels alone. Example: lastBeautyLevel 0.7 becomes progress 70 and level 0.7 when
     * turned on again.
     */
    private void handleBeautySwitchChanged(CompoundButton buttonView, int status) {
        if (status == 0) {
            beautySeekbar.setProgress((int) (lastBeautyLevel * 100));
            presenter.setBeautyLevel(lastBeautyLevel);
            whitenessSeekbar.setProgress((int) (lastWhitenessLevel * 100));
            presenter.setWhitenessLevel(lastWhitenessLevel);
        } else {
            beautySeekbar.setProgress(0);
            whitenessSeekbar.setProgress(0);
            presenter.setBeautyLevel(0f);
            presenter.setWhitenessLevel(0f);
        }
        // Refreshes the icons, seekbar enablement and thumbs, and writes the on or off flag into
        // the partner config.
        updateBeautyStatus(status == 0);
        setEnableBeauty(status == 0);
    }

    private void handleBleDialogClick(View v) {
        presenter.showBleDialog();

        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Status 0 means "on" here as well. A change that matches the presenter's current music mode
     * is ignored, so only real toggles reach the click guard.
     */
    private void handleMusicModeSwitchChanged(CompoundButton buttonView, int status) {
        if ((presenter.isMusicModeOn() && status == 0) || (!presenter.isMusicModeOn() && status == 1)) {
            return;
        }
        // The localized message serves both as the guard key and as the toast text shown when the
        // toggle comes too soon. If the guard rejects the toggle, the switch is set back to the
        // presenter's current state so the UI does not drift from the real mode.
        if (checkClickable(context.getString(R.string.bjy_base_frequent_music_mode))) {
            presenter.changeMusicMode(!presenter.isMusicModeOn());
            // Reads the mode back from the presenter after changing it, so the listener receives
            // the resulting state. The listener must be set before a toggle can get through.
            musicModeChangeListener.onMusicModeChange(presenter.isMusicModeOn());
        } else {
            ((SettingSwitch) $other.id(R.id.bjy_base_setting_music_mode_switch).view()).setCheckedStatus(presenter.isMusicModeOn(), false);
        }
    }

    private void handleCopyRoomIdClick(TextView tvRoomId, View v) {
        // Copies exactly what the room-id label shows, including the surrounding label text from
        // the format string.
        ClipData myClip = ClipData.newPlainText("roomId", tvRoomId.getText().toString());
        clipboardManager.setPrimaryClip(myClip);
        showToastMessage(context.getResources().getString(R.string.bjy_base_setting_copy_class_id));

        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Each tab handler shows its container first and only then records the tab as selected. The
     * show method needs the previous lastSelectedView to un-highlight it.
     */
    private void handleCameraTabClick(View v) {
        showCameraContainer(v);
        lastSelectedView = (TextView) $navigation.id(R.id.bjy_base_setting_type_camera).view();

        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    private void handleMicTabClick(View v) {
        showMicContainer(v);
        lastSelectedView = (TextView) $navigation.id(R.id.bjy_base_setting_type_mic).view();

        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    private void handleRoomControlTabClick(View v) {
        showRoomControlContainer(v);
        lastSelectedView = (TextView) $navigation.id(R.id.bjy_base_setting_type_room_control).view();

        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    private void handlePPTTabClick(View v) {
        showPPTContainer(v);
        lastSelectedView = (TextView) $navigation.id(R.id.bjy_base_setting_type_ppt).view();

        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    private void handleBeautyTabClick(View v) {
        showBeautyContainer(v);
        lastSelectedView = (TextView) $navigation.id(R.id.bjy_base_setting_type_beauty).view();

        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    private void handleOtherTabClick(View v) {
        showOtherContainer(v);
        lastSelectedView = (TextView) $navigation.id(R.id.bjy_base_setting_type_other).view();

        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Shows or hides the whole music-mode row as one unit: label, debug text and switch.
     */
    private void setMusicModeVisible(int visible) {
        $other.id(R.id.bjy_base_setting_music_mode_text).visibility(visible);
        $other.id(R.id.bjy_base_setting_music_mode_debug_tv).visibility(visible);
        $other.id(R.id.bjy_base_setting_music_mode_switch).visibility(visible);
    }

    /**
     * Shows or hides the whole handwriting-board row: label, last device name, connected check
     * mark and connect button.
     */
    private void setWritingBoardVisible(int visible) {
        $other.id(R.id.bjy_base_setting_bluetooth_text).visibility(visible);
        $other.id(R.id.bjy_base_setting_connected_device_tv).visibility(visible);
        $other.id(R.id.bjy_base_setting_connected_checkbox).visibility(visible);
        $other.id(R.id.bjy_base_setting_connect_tv).visibility(visible);
    }

    /**
     * Every show method follows the same order: highlight this tab in white, restore the previous
     * tab's theme color if it is a different view, select this tab, replace the content area with
     * a fresh inflation, and then run the tab's init. Because the content area is cleared first,
     * views from the earlier tab are detached and must not be used afterwards.
     */
    private void showBeautyContainer(View containerView) {
        ((TextView) $navigation.id(R.id.bjy_base_setting_type_beauty).view()).setTextColor(Color.WHITE);
        // Skipped when the same tab is clicked again, so the active tab keeps its white highlight.
        if (lastSelectedView != null && lastSelectedView != containerView) {
            lastSelectedView.setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context,
                    R.attr.base_theme_window_main_text_color));
            lastSelectedView.setSelected(false);
        }
        $navigation.id(R.id.bjy_base_setting_type_beauty).view().setSelected(true);
        settingContainer.removeAllViews();
        $beauty = QueryPlus.with(LayoutInflater.from(context).inflate(R.layout.bjy_base_layout_setting_beauty, settingContainer));
        initBeautyContainer();
    }

    /**
     * The first call comes from initView while lastSelectedView is still null, so only the camera
     * tab is styled.
     */
    private void showCameraContainer(View containerView) {
        ((TextView) $navigation.id(R.id.bjy_base_setting_type_camera).view()).setTextColor(Color.WHITE);

        if (lastSelectedView != null && lastSelectedView != containerView) {
            lastSelectedView.setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context,
                    R.attr.base_theme_window_main_text_color));
            lastSelectedView.setSelected(false);
        }

        $navigation.id(R.id.bjy_base_setting_type_camera).view().setSelected(true);
        settingContainer.removeAllViews();
        $camera = QueryPlus.with(LayoutInflater.from(context).inflate(R.layout.bjy_base_layout_setting_camera, settingContainer));
        initCameraContainer();
    }

    private void showMicContainer(View containerView) {
        ((TextView) $navigation.id(R.id.bjy_base_setting_type_mic).view()).setTextColor(Color.WHITE);
        if (lastSelectedView != null && lastSelectedView != containerView) {
            lastSelectedView.setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context,
                    R.attr.base_theme_window_main_text_color));
            lastSelectedView.setSelected(false);
        }
        $navigation.id(R.id.bjy_base_setting_type_mic).view().setSelected(true);
        settingContainer.removeAllViews();
        $mic = QueryPlus.with(LayoutInflater.from(context).inflate(R.layout.bjy_base_layout_setting_mic, settingContainer));
        initMicContainer();
    }

    private void showOtherContainer(View containerView) {
        ((TextView) $navigation.id(R.id.bjy_base_setting_type_other).view()).setTextColor(Color.WHITE);
        if (lastSelectedView != null && lastSelectedView != containerView) {
            lastSelectedView.setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context,
                    R.attr.base_theme_window_main_text_color));
            lastSelectedView.setSelected(false);
        }
        $navigation.id(R.id.bjy_base_setting_type_other).view().setSelected(true);
        settingContainer.removeAllViews();
        $other = QueryPlus.with(LayoutInflater.from(context).inflate(R.layout.bjy_base_layout_setting_other, settingContainer));
        initOtherContainer();
    }

    private void showPPTContainer(View containerView) {
        ((TextView) $navigation.id(R.id.bjy_base_setting_type_ppt).view()).setTextColor(Color.WHITE);
        if (lastSelectedView != null && lastSelectedView != containerView) {
            lastSelectedView.setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context,
                    R.attr.base_theme_window_main_text_color));
            lastSelectedView.setSelected(false);
        }
        $navigation.id(R.id.bjy_base_setting_type_ppt).view().setSelected(true);
        settingContainer.removeAllViews();
        $ppt = QueryPlus.with(LayoutInflater.from(context).inflate(R.layout.bjy_base_layout_setting_ppt, settingContainer));
        initPPTContainer();
    }

    private void showRoomControlContainer(View containerView) {
        ((TextView) $navigation.id(R.id.bjy_base_setting_type_room_control).view()).setTextColor(Color.WHITE);
        if (lastSelectedView != null && lastSelectedView != containerView) {
            lastSelectedView.setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context,
                    R.attr.base_theme_window_main_text_color));
            lastSelectedView.setSelected(false);
        }

        $navigation.id(R.id.bjy_base_setting_type_room_control).view().setSelected(true);
        settingContainer.removeAllViews();
        // Reassigns $roomControl to the new layout. After this, onMirrorModeChange and
        // hideMirrorMenu act on these views.
        $roomControl = QueryPlus.with(LayoutInflater.from(context).inflate(R.layout.bjy_base_layout_setting_room_control, settingContainer));
        initRoomControlContainer();
    }

    /**
     * Puts the beauty controls in the on or off state: icons switch to their selected drawables,
     * seekbars become enabled or disabled, and the thumb is the normal drawable when on or a
     * transparent drawable when off. The transparent drawable hides it.
     */
    private void updateBeautyStatus(boolean isOn) {
        whitenessIcon.setSelected(isOn);
        beautyIcon.setSelected(isOn);
        beautySeekbar.setEnabled(isOn);
        whitenessSeekbar.setEnabled(isOn);
        if (isOn) {
            beautySeekbar.setThumb(AppCompatResources.getDrawable(context, R.drawable.bjy_base_seekbar_thumb));
            whitenessSeekbar.setThumb(AppCompatResources.getDrawable(context, R.drawable.bjy_base_seekbar_thumb));
        } else {
            beautySeekbar.setThumb(new ColorDrawable(Color.TRANSPARENT));
            whitenessSeekbar.setThumb(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * The beauty tab appears only when the presenter reports a webrtc type of 3 or higher.
     * Otherwise it is removed from layout.
     */
    private void updateBeautyVisible() {
        if (presenter.getWebrtcType() >= 3) {
            $navigation.id(R.id.bjy_base_setting_type_beauty).visible();
        } else {
            $navigation.id(R.id.bjy_base_setting_type_beauty).gone();
        }
    }

    @Override
    public void setEnableBeauty(boolean isEnable) {
        // Writes straight into the live room's partner config object, so any code that reads
        // enableBeauty from that config sees the change.
        presenter.getLiveRoom().getPartnerConfig().enableBeauty = isEnable;
    }

    /**
     * Lets an action with the given key through at most once per two seconds. The first call for a
     * key creates an allowed entry. An allowed call blocks the key and starts a timer that
     * re-allows it. A blocked call shows the key as a toast and returns false. Example: a call at
     * 0 s returns true, a call at 1 s returns false with a toast, and after about 2 s the next
     * call returns true.
     */
    public boolean checkClickable(String key) {
        if (!clickableWithKey.containsKey(key)) {
            clickableWithKey.put(key, new AtomicBoolean(true));
        }
        AtomicBoolean clickable = clickableWithKey.get(key);
        if (clickable != null && clickable.get()) {
            clickable.set(false);
            // Overwrites the stored timer reference, so only the newest timer can be disposed in
            // onDestroy or releaseClickable.
            disposableOfTimer = Observable.timer(2, TimeUnit.SECONDS)
                    .subscribe(l -> releaseClickable(clickable, l));
            return true;
        } else {
            showToastMessage(key);
            return false;
        }
    }

    /**
     * Hides both the horizontal and the vertical all-mirror rows: labels and open and close
     * buttons. It uses the current room-control layout, so it must run after that tab has been
     * inflated.
     */
    public void hideMirrorMenu() {
        $roomControl.id(R.id.bjy_base_setting_all_horizontal_mirror_text).visibility(View.GONE);
        $roomControl.id(R.id.bjy_base_setting_all_horizontal_mirror_open).visibility(View.GONE);
        $roomControl.id(R.id.bjy_base_setting_all_horizontal_mirror_close).visibility(View.GONE);
        $roomControl.id(R.id.bjy_base_setting_all_vertical_mirror_text).visibility(View.GONE);
        $roomControl.id(R.id.bjy_base_setting_all_vertical_mirror_open).visibility(View.GONE);
        $roomControl.id(R.id.bjy_base_setting_all_vertical_mirror_close).visibility(View.GONE);
    }

    /**
     * Binds the freshly inflated beauty layout. It builds state-list icons that switch on
     * selection, attaches seekbar listeners, and sets the initial switch and level state from the
     * presenter before attaching the switch listener.
     */
    public void initBeautyContainer() {
        // Drops cached view lookups before querying the freshly inflated beauty layout.
        $beauty.clearRefCache();
        beautySwitch = (SettingSwitch) $beauty.id(R.id.bjy_base_setting_beauty_switch).view();
        beautyIcon = (AppCompatImageView) $beauty.id(R.id.bjy_base_setting_beauty_icon).view();
        StateListDrawable beautyIconStateListDrawable = new StateListDrawableBuilder()
                .normal(AppCompatResources.getDrawable(context, R.drawable.bjy_base_vector_beauty_off))
                .selected(AppCompatResources.getDrawable(context, R.drawable.bjy_base_vector_beauty_on))
                .build();
        beautyIcon.setImageDrawable(beautyIconStateListDrawable);
        whitenessIcon = (AppCompatImageView) $beauty.id(R.id.bjy_base_setting_whiteness_icon).view();
        StateListDrawable whitenessIconStateListDrawable = new StateListDrawableBuilder()
                .normal(AppCompatResources.getDrawable(context, R.drawable.bjy_base_vector_whiteness_off))
                .selected(AppCompatResources.getDrawable(context, R.drawable.bjy_base_vector_whiteness_on))
                .build();
        whitenessIcon.setImageDrawable(whitenessIconStateListDrawable);
        beautySeekbar = (AppCompatSeekBar) $beauty.id(R.id.bjy_base_setting_beauty_seekbar).view();
        beautySeekbar.setThumb(AppCompatResources.getDrawable(context, R.drawable.bjy_base_seekbar_thumb));
        beautySeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                presenter.setBeautyLevel(seekBar.getProgress() * 1.0f / seekBar.getMax());
                lastBeautyLevel = presenter.getBeautyLevel();
            }
        });
        whitenessSeekbar = (AppCompatSeekBar) $beauty.id(R.id.bjy_base_setting_whiteness_seekbar).view();
        whitenessSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                presenter.setWhitenessLevel(seekBar.getProgress() * 1.0f / seekBar.getMax());
                lastWhitenessLevel = presenter.getWhitenessLevel();
            }
        });
        // Without attached video the switch is forced off and disabled. With attached video the
        // presenter's beauty flag decides between applying the saved levels and leaving the
        // controls off.
        if (presenter.isVideoAttached()) {
            beautySwitch.setEnabled(true);
            if (presenter.enableBeauty()) {
                beautySwitch.setCheckedStatus(true);
                // Converts the saved level to progress by multiplying by 100, so 0.5 becomes 50.
                // This matches the progress-over-max conversion only while max is 100.
                beautySeekbar.setProgress((int) (lastBeautyLevel * 100));
                presenter.setBeautyLevel(lastBeautyLevel);
                whitenessSeekbar.setProgress((int) (lastWhitenessLevel * 100));
                presenter.setWhitenessLevel(lastWhitenessLevel);
                updateBeautyStatus(true);
            } else {
                beautySwitch.setCheckedStatus(false);
                updateBeautyStatus(false);
            }
        } else {
            beautySwitch.setCheckedStatus(false);
            beautySwitch.setEnabled(false);
            updateBeautyStatus(false);
        }
        // Attached last, so setting the initial checked status above runs before the handler is in
        // place.
        beautySwitch.setOnCheckedChangeListener((buttonView, status) -> handleBeautySwitchChanged(buttonView, status));
    }

    /**
     * Binds the freshly inflated "other" layout: the handwriting-board row when enabled, and then
     * the music-mode row, which is always shown.
     */
    public void initOtherContainer() {
        $other.clearRefCache();

        if (presenter.getPartnerConfig().liveEnableUseHandWritingBoard) {
            setWritingBoardVisible(View.VISIBLE);
            List<LPBleDevice> bleDeviceList = presenter.getRecentBleDevices();
            // Shows the first recent device's name. The name is grey with no check mark while
            // nothing is connected, and uses the theme text color with a check mark once a device
            // is connected. With no recent devices, the name and check mark are hidden.
            if (!bleDeviceList.isEmpty()) {
                $other.id(R.id.bjy_base_setting_connected_device_tv).text(bleDeviceList.get(0).name);
                if (presenter.getConnectedDevice() == null) {
                    $other.id(R.id.bjy_base_setting_connected_device_tv).textColor(R.color.base_live_bluetooth_gray);
                    $other.id(R.id.bjy_base_setting_connected_checkbox).visibility(View.GONE);
                } else {
                    $other.id(R.id.bjy_base_setting_connected_device_tv).setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context,
                            R.attr.base_theme_window_main_text_color));
                    $other.id(R.id.bjy_base_setting_connected_checkbox).visibility(View.VISIBLE);
                }
            } else {
                $other.id(R.id.bjy_base_setting_connected_device_tv).visibility(View.GONE);
                $other.id(R.id.bjy_base_setting_connected_checkbox).visibility(View.GONE);
            }

            // The connect button is always selected and enabled here and opens the Bluetooth
            // dialog through the presenter.
            $other.id(R.id.bjy_base_setting_connect_tv).view().setSelected(true);
            $other.id(R.id.bjy_base_setting_connect_tv).enable(true);
            $other.id(R.id.bjy_base_setting_connect_tv).clicked(v -> handleBleDialogClick(v));
        } else {
            setWritingBoardVisible(View.GONE);
        }

        // Music mode can be toggled only after class has started. The debug text is hidden again
        // right after the row is made visible, and the switch is set to the presenter's state
        // before its listener is attached.
        $other.id(R.id.bjy_base_setting_music_mode_switch).enable(presenter.isClassStart());
        setMusicModeVisible(View.VISIBLE);
        $other.id(R.id.bjy_base_setting_music_mode_debug_tv).visibility(View.GONE);
        ((SettingSwitch) $other.id(R.id.bjy_base_setting_music_mode_switch).view()).setCheckedStatus(presenter.isMusicModeOn());
        ((SettingSwitch) $other.id(R.id.bjy_base_setting_music_mode_switch).view()).setOnCheckedChangeListener((buttonView, status) -> handleMusicModeSwitchChanged(buttonView, status));
    }


    /**
     * 初始化presenter
     * 子类必须实现这个方法，创建子类presenter
     */
    public abstract BaseSettingContract.BaseSettingPresenter initPresenter();

    /**
     * 初始化数据
     * 子类必须实现这个方法，初始化数据
     */
    public abstract void initChildData();

    /**
     * 初始化摄像头容器
     * 子类必须实现这个方法，实现摄像头设置UI布局
     */
    public abstract void initCameraContainer();

    /**
     * 初始化话筒容器
     * 子类必须实现这个方法，实现话筒设置UI布局
     */
    public abstract void initMicContainer();

    /**
     * 初始化房间控制容器
     * 子类必须实现这个方法，实现房间控制设置UI布局
     */
    public abstract void initRoomControlContainer();

    /**
     * 初始化PPT容器
     * 子类必须实现这个方法
     */
    public abstract void initPPTContainer();

    /**
     * Callback that receives the music mode the presenter reports after each accepted toggle.
     */
    public interface MusicModeChangeListener {
        void onMusicModeChange(boolean isMusicMode);
    }
}
