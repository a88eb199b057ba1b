/*
 * Lets an owner answer whether the status may currently be switched.
 */
package com.ralronex.wujiaxinli.module.homemine.interfac;

public interface CheckStatusChangeListener {

    /**
     * 可切换状态
     */
    boolean canChangeStatus();


}
