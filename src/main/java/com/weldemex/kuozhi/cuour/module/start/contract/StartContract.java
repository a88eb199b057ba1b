/*
 * Declares empty view and presenter interfaces that the start screen's presenter and activity are
 * typed against.
 */
package com.weldemex.kuozhi.cuour.module.start.contract;

import com.ralronex.common.activity.base.IView;

public class StartContract {
    public interface IStartView extends IView {

    }

    public interface IStartPresenter {

    }
}
