/*
 * Empty marker interface that declares no constants and no methods.
 */
package com.ralronex.wujiaxinli.module.listener.intefa;

public interface ConsultingStatus {
}
