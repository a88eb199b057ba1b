package com.baijiayun.groupclassui.window.studyreport;

import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.livecore.context.LiveRoom;

/**
 * The study report dialog (the user's own report page, as a link and a QR code) and its presenter.
 */
public interface StudyReportDialogContract {
    interface View {
        /** Must come before the dialog's init: the view takes the room from the presenter here. */
        void setPresenter(Presenter presenter);
    }

    interface Presenter {
        void setRouter(IRouter router);

        void subscribe();

        void unSubscribe();

        void destroy();

        LiveRoom getLiveRoom();

        /** Asks the room, through its DismissStudyReportDialog event, to take the dialog away. */
        void closeStudyReportDialog();

        void copyStudyReportUrl(String studyReport);

        /** Opens the report page in a browser once the user confirms. */
        void openStudyReportBrowser(String url);
    }
}
