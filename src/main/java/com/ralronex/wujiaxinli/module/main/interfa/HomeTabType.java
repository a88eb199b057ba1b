package com.ralronex.wujiaxinli.module.main.interfa;

/**
 * The main screen's bottom tabs. The pager adapter names the same tabs TabType*: the teacher tab
 * is the meditation page.
 */
public enum HomeTabType {
    CODE_HOME, CODE_TEACHER, CODE_LEARN, CODE_MSG, CODE_MINE;

    public static final HomeTabType TabTypeHome = CODE_HOME;
    public static final HomeTabType TabTypeMeditation = CODE_TEACHER;
    public static final HomeTabType TabTypeLearning = CODE_LEARN;
    public static final HomeTabType TabTypeMessage = CODE_MSG;
    public static final HomeTabType TabTypeMine = CODE_MINE;
}
