/*
 * Click action that forwards one TestInfo, captured at construction, to a function that was also
 * captured then.
 */
package com.ralronex.listener.ui.home;

import com.ralronex.listener.data.TestInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Both selector branches pass the captured TestInfo to the function and return Unit.
 */
public final class TestModuleAction implements Function0 {
    public final int selector;
    public final Function1 function;
    public final TestInfo info;

    /**
     * The arguments are the function, then the info, then selector. There is no changed mask here,
     * unlike the composable restart lambdas.
     */
    public TestModuleAction(Function1 function1, TestInfo testInfo, int i) {
        this.selector = i;
        this.function = function1;
        this.info = testInfo;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        Unit unit = Unit.INSTANCE;
        TestInfo testInfo = this.info;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                List list = TestModuleKt.testInfoList;
                // Whatever the function returns is discarded; the fixed Unit is returned instead.
                function1.invoke(testInfo);
                return unit;
            default:
                List list2 = TestModuleKt.testInfoList;
                function1.invoke(testInfo);
                return unit;
        }
    }
}
