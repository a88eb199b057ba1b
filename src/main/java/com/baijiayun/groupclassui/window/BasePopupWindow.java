/*
 * Base popup that adds one behavior to the auto-arranging popup. When the color picker is
 * available, it listens on the router for a "change all pen colors" event and applies each
 * received color string. The subscription lives from initColorsSelect until onDestroy.
 */
package com.baijiayun.groupclassui.window;

import android.content.Context;

import androidx.lifecycle.LifecycleObserver;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.liveuibase.widgets.popupwindow.BaseAutoArrangePopupWindow;

import io.reactivex.disposables.Disposable;

public abstract class BasePopupWindow extends BaseAutoArrangePopupWindow implements LifecycleObserver {

    public BasePopupWindow(Context context) {
        this(context, null);
    }

    public BasePopupWindow(Context context, IRouter iRouter) {
        super(context);
        this.iRouter = iRouter;
    }

    /**
     * Set only by the two-argument constructor; the one-argument constructor leaves it null.
     */
    protected IRouter iRouter;

    public static final int DEFAULT_TYPE = 0;

    private Disposable disposableOfColorAllChange;
    /**
     * Subscribes only when the parent reports an available color list, and returns that same flag.
     * iRouter must be non-null on that path because it is dereferenced here.
     */
    @Override
    public boolean initColorsSelect() {
        boolean availableColorList = super.initColorsSelect();

        //画笔颜色被全体修改时同步
        if (availableColorList){

            // Disposes any earlier subscription first, so repeated calls never leave two listeners
            // applying the same color change.
            if (disposableOfColorAllChange != null) {
                disposableOfColorAllChange.dispose();
            }
            disposableOfColorAllChange = iRouter.getSubjectByKey(EventKey.DrawColorAllChange)
                    .ofType(String.class)
                    .subscribe(strColor -> {
                        changePenColor(strColor,false);

                    });

        }

        return availableColorList;
    }


    /**
     * Disposes and clears the subscription; calling it twice is harmless because of the null
     * check.
     */
    public void onDestroy() {

        if (disposableOfColorAllChange != null) {
            disposableOfColorAllChange.dispose();
            disposableOfColorAllChange = null;
        }
    }

}
