/*
 * Declares the single detach contract that BasePresenter implements.
 */
package com.ralronex.wujiaxinli.commonlib.network.base;

public interface IPresenter {
    void detach();
}
