/*
 * An empty HashMap subclass from String keys to Object values, adding no fields or behaviour.
 */
package com.ralronex.wujiaxinli.module.order;

import java.util.HashMap;

class OrderSubmitActivity$11 extends HashMap<String, Object> {
    public OrderSubmitActivity$11() {}
}
