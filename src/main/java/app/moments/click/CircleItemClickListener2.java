package app.moments.click;

import android.view.View;

import com.ralronex.ktfamilybc.api.CateringDetailDTO;
import com.ralronex.ktfamilybc.moments.layout.CircleItemLayout;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public final class CircleItemClickListener2 implements View.OnClickListener {
    public final CateringDetailDTO dto;
    public final boolean enabled;
    public final boolean wasEnabled;
    public final CircleItemLayout layout;

    public CircleItemClickListener2(CircleItemLayout layout, CateringDetailDTO dto, boolean enabled, boolean wasEnabled) {
        this.layout = layout;
        this.dto = dto;
        this.enabled = enabled;
        this.wasEnabled = wasEnabled;
    }

    @Override
    public final void onClick(View it) {
        // The third argument is the inverse of wasEnabled, so a listener built with wasEnabled
        // true binds with false.
        layout.bindCateringDetail(dto, enabled, !wasEnabled);
        CdpAutoTrackHelper.trackViewOnClick(it);
    }
}
