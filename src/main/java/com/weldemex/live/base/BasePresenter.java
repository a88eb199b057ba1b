/*
 * Presenter contract; BaseDialogFragment.onDestroy calls destroy to release its presenter.
 */
package com.weldemex.live.base;

public interface BasePresenter {

    void destroy();

}
