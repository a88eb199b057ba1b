/*
 * Empty marker interface for the model layer, with no methods.
 */
package com.ralronex.common.activity.base;

public interface IModel {
}
