/*
 * Marker interface with no members that ties a view type to its presenter type.
 */
package com.weldemex.live.base;

public interface BaseView<T extends BasePresenter> {

}
