package com.ralronex.wujiaxinli.module.web.system;

/**
 * 常量
 */
public interface Constants {
}
