/*
 * Presenter contract; the base screens call detach when destroyed.
 */
package com.ralronex.common.activity.base;

public interface IPresenter {
    void detach();
}
