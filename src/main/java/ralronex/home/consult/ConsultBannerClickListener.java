/*
 * Handles a tap on a banner item by rebinding the tapped holder. When the reservation time lies
 * ahead, it also shows a two-button dialog whose positive button gets a j_2 listener built from
 * the layout and teacher info. All inputs are captured at construction.
 */
package ralronex.home.consult;

import android.content.Context;
import android.view.View;

import com.baijiayun.groupclassui.container.j_2;
import com.baijiayun.groupclassui.container.DismissClickListener;
import com.ralronex.baselib.R;
import com.ralronex.common.dialog.CommonDialog2;
import com.ralronex.ktfamilybc.home.layout.MainHomeConsultModuleLayout2;
import com.ralronex.qbbenefit.data.ReservedTeacherInfo;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.Date;

public final class ConsultBannerClickListener implements View.OnClickListener {
    public final MainHomeConsultModuleLayout2.BannerViewHolder holder;

    public ConsultBannerClickListener(MainHomeConsultModuleLayout2.BannerViewHolder bannerViewHolder, Context context, int i, ReservedTeacherInfo reservedTeacherInfo, Date date, MainHomeConsultModuleLayout2 mainHomeConsultModuleLayout2) {
        this.holder = bannerViewHolder;
        this.context = context;
        this.position = i;
        this.teacherInfo = reservedTeacherInfo;
        this.date = date;
        this.layout = mainHomeConsultModuleLayout2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainHomeConsultModuleLayout2.BannerViewHolder bannerViewHolder = this.holder;
        Context context = this.context;
        int i = this.position;
        ReservedTeacherInfo reservedTeacherInfo = this.teacherInfo;
        // Rebinding runs on each tap, before the time check and regardless of its result, using
        // the captured position and teacher info.
        bannerViewHolder.onBind(context, i, reservedTeacherInfo);
        // Only reservations that have not started yet can be cancelled
        if (this.date.getTime() > System.currentTimeMillis()) {
            int i2 = MainHomeConsultModuleLayout2.DEFAULT_FLAG;
            View mainHomeConsultModuleLayout2 = this.layout;
            CommonDialog2.Builder builder = new CommonDialog2.Builder(mainHomeConsultModuleLayout2.getContext());
            // The message depends only on whether getTimeCancle() returns exactly 1; any other
            // value, including 0, gets the second text.
            builder.message = reservedTeacherInfo.getTimeCancle() == 1 ? "本次取消属于超时改退，将不会退还您的服务次数，是否继续取消？" : "是否取消本次预约的咨询服务？";
            j_2 confirmListener = new j_2(mainHomeConsultModuleLayout2, reservedTeacherInfo, 4);
            builder.positiveText = "确定";
            builder.positiveListener = confirmListener;
            DismissClickListener cancelListener = new DismissClickListener(24);
            builder.negativeText = "取消";
            builder.negativeListener = cancelListener;
            // The builder must be attached before show() so the dialog has its texts and
            // listeners.
            CommonDialog2 commonDialog2 = new CommonDialog2(builder.context, R.style.CommonDialogStyle);
            commonDialog2.builder = builder;
            commonDialog2.show();
        }
        // Click tracking runs on both paths, whether or not the dialog appeared.
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    public final Context context;
    public final int position;
    public final ReservedTeacherInfo teacherInfo;
    public final Date date;
    public final MainHomeConsultModuleLayout2 layout;
}
