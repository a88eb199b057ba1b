package androidx.media3.common;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.module.dialog.HomeDataFilterDialog;
import com.ralronex.wujiaxinli.module.mainhome.MainHomeCallbacks;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeTeacherTags;

import java.util.List;

/**
 * Option click in the home filter sheet (kind 2): the tapped option becomes the only selected one
 * of its group, the sheet closes and the home list is filtered again under the same tab.
 */
public final class g_2 implements BaseQuickAdapter.OnItemClickListener {
    public final HomeDataFilterDialog dialog;
    public final int tabIndex;
    public final int kind;

    public g_2(HomeDataFilterDialog dialog, int tabIndex, int kind) {
        this.dialog = dialog;
        this.tabIndex = tabIndex;
        this.kind = kind;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List options = adapter.getData();
        for (int i = 0; i < options.size(); i++) {
            ((HomeTeacherTags.ChoiceOpt) options.get(i)).setIsSelect(i == position ? 1 : 0);
        }
        dialog.dismiss();
        MainHomeCallbacks callbacks = dialog.filterListener;
        if (callbacks != null) {
            callbacks.applyFilter(tabIndex);
        }
    }
}
