package listeners;

import android.view.View;

import com.ralronex.common.env.ServerEnv;
import com.ralronex.wujiaxinli.commonlib.env.AppEnvConfigActivity;
import com.ralronex.wujiaxinli.module.dialog.DevConfigDialog;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * The env config screen's click listeners: caseId 0 switches the server env shown on the host
 * button to the next one, 1 leaves the screen with the chosen env, 2 opens the visible user
 * type chooser.
 */
public final class ByteUtils implements View.OnClickListener {
    private final AppEnvConfigActivity activity;
    private final int caseId;

    public ByteUtils(AppEnvConfigActivity activity, int caseId) {
        this.activity = activity;
        this.caseId = caseId;
    }

    @Override
    public void onClick(View v) {
        switch (caseId) {
            case 0:
                ServerEnv[] envs = ServerEnv.values();
                activity.currentEnv = envs[(ServerEnv.valueOf(activity.currentEnv).ordinal() + 1) % envs.length].name();
                activity.apiHostButton.setText("域名配置:" + activity.currentEnv);
                break;
            case 1:
                activity.finish();
                break;
            default:
                new DevConfigDialog().show(activity.getSupportFragmentManager(), "DevConfigDialog");
                break;
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
