/*
 * View contract through which presenters report messages and errors.
 */
package com.ralronex.common.activity.base;

/**
 * 视图基类
 */

public interface IView {

    void showMessage(String message);

    void showError(String message);
}
