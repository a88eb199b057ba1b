/*
 * Handles the study report dialog's actions. Closing publishes a dismiss event through the router.
 * Copying puts the URL on the system clipboard and shows a toast. Opening the link first shows a
 * confirm dialog, and its positive button starts a browser view intent. setRouter must be called
 * before closing or fetching the live room, since both go through the router.
 */
package com.baijiayun.groupclassui.window.studyreport;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.baijiayun.bjyutils.toast.ToastCompat;
import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.livebase.widgets.dialog.CommonDialog;
import com.baijiayun.livecore.context.LiveRoom;

/**
 * @describe : 学习报告弹窗
 */
public class StudyReportDialogPresenter implements StudyReportDialogContract.Presenter {
    private IRouter iRouter;
    private StudyReportDialogContract.View view;
    private Context context;

    /**
     * Holds the confirm dialog from the most recent openStudyReportBrowser call; each call
     * replaces it.
     */
    CommonDialog openStudyReportDialog;

    public StudyReportDialogPresenter(StudyReportDialogContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void setRouter(IRouter router) {
        this.iRouter = router;
    }

    @Override
    public void subscribe() {

    }

    /**
     * Negative button of the confirm dialog: it only dismisses.
     */
    private static void dismissDialog(DialogInterface dialog, int which){
        dialog.dismiss();
    }

    /**
     * Positive button: opens the URL with an ACTION_VIEW intent started from the stored context.
     */
    private void launchBrowser(String url, DialogInterface dialog, int which){
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        this.context.startActivity(intent);
    }

    @Override
    public void closeStudyReportDialog(){
        // Only publishes true on the DismissStudyReportDialog subject; whatever listens to it
        // removes the dialog.
        iRouter.getSubjectByKey(EventKey.DismissStudyReportDialog).onNext(true);
    }

    @Override
    public void copyStudyReportUrl(String studyReport) {
        // Any exception on the way is swallowed, and then no success toast is shown.
        try {
            ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData myClip;
            myClip = ClipData.newPlainText("Label", studyReport);
            myClipboard.setPrimaryClip(myClip);
            ToastCompat.showToast(context, "复制成功", Toast.LENGTH_SHORT);
        } catch (Exception e) {
            return;
        }
    }

    @Override
    public void destroy() {
        // Clears the view and router, after which router-based calls no longer work.
        view = null;
        iRouter = null;
    }

    @Override
    public LiveRoom getLiveRoom() {
        return iRouter.getLiveRoom();
    }

    @Override
    public void openStudyReportBrowser(String url) {
        // Builds a two-button confirm dialog with cancel and confirm texts, and shows it at once.
        openStudyReportDialog = //初始化., 显示..
                new CommonDialog(context,
                        CommonDialog.ChoiceMode.Double_Blue)
                        .setMainDisplayText(context.getString(R.string.bjy_group_open_study_report_by_browser))
                        .setNegative(
                                context.getResources().getText(R.string.bjysc_cancel).toString(),
                                (dialog, which) -> dismissDialog(dialog, which))
                        .setPositive(
                                context.getString(R.string.bjysc_confirm),
                                (dialog, which) -> launchBrowser(url, dialog, which)
                        );
        openStudyReportDialog.show();
    }

    @Override
    public void unSubscribe() {

    }
}
