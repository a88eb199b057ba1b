/*
 * Empty interface that declares no methods for implementers to provide.
 */
package com.ralronex.wujiaxinli.module.meditation.interfaces;

public interface IndexType {
}
