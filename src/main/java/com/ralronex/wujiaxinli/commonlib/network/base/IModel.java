package com.ralronex.wujiaxinli.commonlib.network.base;

/**
 * Marker type of the MVP model side; it declares no methods.
 */
public interface IModel {
}
