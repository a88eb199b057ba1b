/*
 * Empty interface with no members, so implementing it adds no methods or behavior.
 */
package com.ralronex.wujiaxinli.module.order.interfaces;

public interface CouponOperate {
}
