package tasks;

import com.ralronex.wujiaxinli.module.homepopup.AbsPopupTask;
import com.ralronex.wujiaxinli.module.homepopup.HomePopupManager;

/**
 * Posted by the main screen's onResume while the home tab (page 0) shows: runs the home popup
 * chain's current task again, as selecting the home tab does. caseId is the case the poster names.
 */
public class TabSelectTask implements Runnable {
    private final int caseId;

    public TabSelectTask(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public void run() {
        AbsPopupTask currentTask = HomePopupManager.currentTask;
        if (currentTask != null) {
            currentTask.execute();
        }
    }
}
