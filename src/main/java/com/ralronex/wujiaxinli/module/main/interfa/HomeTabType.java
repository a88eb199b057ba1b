package com.ralronex.wujiaxinli.module.main.interfa;

/**
 * The main screen's bottom tabs: home, teacher (the meditation page), learning, messages, mine.
 */
public enum HomeTabType {
    CODE_HOME, CODE_TEACHER, CODE_LEARN, CODE_MSG, CODE_MINE
}
