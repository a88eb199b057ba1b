/*
 * Dialog that shows a study report link for the current room and user, as clickable text, a copy
 * button and a QR code. setPresenter must run before init, because initUrl reads the live room
 * that setPresenter caches. Close, open and copy clicks are forwarded to the presenter and
 * tracked. The window is centered with a fixed width and a height taken from the shorter screen
 * dimension.
 */
package com.baijiayun.groupclassui.window.studyreport;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.base.BaseGroupDialogFragment;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.utils.ThemeDataUtil;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livebase.utils.zxing.ZxingUtils;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import org.jetbrains.annotations.NotNull;

/**
 * @describe : 学习报告弹窗
 */
public class StudyReportDialogFragment extends BaseGroupDialogFragment implements StudyReportDialogContract.View {
    //弹窗宽度
    public static final int WIDTH_DEFAULT = 540;
    /**
     * Subtracted from the available height so the dialog does not fill the whole screen.
     */
    public static final int HEIGHT_MARGIN_LANDSCAPE = 12;//dp
    private StudyReportDialogContract.Presenter presenter;
    /**
     * Cached from the presenter in setPresenter and read by initUrl.
     */
    private LiveRoom liveRoom;

    /**
     * Both close controls behave the same and differ only in which view is tracked.
     */
    private void closeFromText(View v){
        presenter.closeStudyReportDialog();
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    private void closeFromImage(View v){
        presenter.closeStudyReportDialog();
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    private void openUrl(String url, View v){
        presenter.openStudyReportBrowser(url);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    private void copyUrl(String url, View v){
        presenter.copyStudyReportUrl(url);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bjy_fragment_study_report;
    }

    @Override
    public void init(Bundle savedInstanceState,Bundle arguments) {
        $.id(R.id.bjy_group_close_study_report_text).clicked(v -> closeFromText(v));
        $.id(R.id.bjy_group_close_study_report_image).clicked(v -> closeFromImage(v));
        initUrl();
    }

    public void initUrl() {
        // The query carries the room id and user number, for example
        // "?room_id=123&user_number=u1".
        String studyReport = "?room_id=" + liveRoom.getRoomInfo().roomId
                + "&user_number=" + liveRoom.getCurrentUser().getNumber();
        // The host is chosen from HOSTS_WEB by the SDK deploy type, and the path and query are
        // appended with no extra separator.
        String url = LPConstants.HOSTS_WEB[LiveSDK.getDeployType().getType()].concat("web/room/studyReport").concat(studyReport);
        $.id(R.id.bjy_group_study_report_url).clicked(v -> openUrl(url, v)).text(url);
        $.id(R.id.bjy_group_copy_study_report_url).clicked(v -> copyUrl(url, v));
        // The QR code encodes the same URL as the text, at 150 by 150.
        Bitmap bitmap = ZxingUtils.generateQRCodeBitmap(url,150,150);
        $.id(R.id.bjy_group_study_report_qrcode).setBitmap(bitmap);
    }

    @NonNull
    @NotNull
    @Override
    public Dialog onCreateDialog(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BJYGroupDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart so the dialog window exists before its background is set.
        getDialog().getWindow().setBackgroundDrawable(ThemeDataUtil.getCommonWindowBg(getContext()));
    }

    @Override
    public void setWindowParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.windowAnimations = R.style.BJYGroupLiveBaseSendMsgDialogAnim;
        layoutParams.gravity = Gravity.CENTER;
        // This is the screen height minus the status bar, or 0 without a context. Taking the
        // minimum with the width uses the shorter side. Example: a 1920x1080 landscape screen with
        // a 60px status bar gives min(1020, 1920) = 1020, minus 12dp.
        int screenHeight = getContext() == null ? 0 : DisplayUtils.getScreenHeightPixels(getContext()) - DisplayUtils.getStatusBarHeight(getActivity());
        int maxHeight = Math.min(screenHeight, DisplayUtils.getScreenWidthPixels(getContext()));

        //设置弹窗的宽高
        layoutParams.width = UtilsKt.getDp(WIDTH_DEFAULT);
        layoutParams.height = maxHeight - UtilsKt.getDp(HEIGHT_MARGIN_LANDSCAPE);
    }

    @Override
    public void setPresenter(StudyReportDialogContract.Presenter presenter) {
        // Caches the live room here so initUrl can build the URL without calling the presenter
        // again.
        this.presenter = presenter;
        liveRoom = presenter.getLiveRoom();
    }

}
