package com.ralronex.ktfamilybc.learn.viewmodel;

/**
 * Shared by the class list state and the turn content area.
 */
public enum PageState {
    LOADING,    // 加载中
    EMPTY,      // 空数据
    ERROR,      // 错误
    CONTENT     // 有内容
}
