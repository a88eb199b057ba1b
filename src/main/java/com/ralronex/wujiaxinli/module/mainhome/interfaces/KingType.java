/*
 * Declares an empty marker interface; implementing it adds no methods.
 */
package com.ralronex.wujiaxinli.module.mainhome.interfaces;

public interface KingType {
}
