/*
 * Marker interface with no methods that serves as the view bound for BasePresenter.
 */
package com.ralronex.wujiaxinli.commonlib.network.base;

public interface IView {
}
