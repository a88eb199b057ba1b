/*
 * Click action for a home module that reads one value from the captured module and passes it to a
 * caller-supplied function, returning Unit.
 */
package com.ralronex.listener.ui.home;

import com.ralronex.listener.data.HomeModule;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * selector 0 passes the module's meditation info to the function. Any other value passes its
 * test-more URL.
 */
public final class HomeModuleClickAction implements Function0 {
    public final int selector;
    public final Function1 function;
    public final HomeModule module;

    public HomeModuleClickAction(Function1 function1, HomeModule homeModule, int i) {
        this.selector = i;
        this.function = function1;
        this.module = homeModule;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        Unit unit = Unit.INSTANCE;
        HomeModule homeModule = this.module;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                // Only the branch's output reaches the function; the function's own result is
                // discarded.
                HomeModule previewModule = MeditationModuleKt.previewModule;
                function1.invoke(homeModule.getMeditationInfo());
                return unit;
            default:
                List list = TestModuleKt.testInfoList;
                String testMoreUrl = homeModule.getTestMoreUrl();
                // A missing URL is replaced with the empty string, so the function never receives
                // null in this branch.
                if (testMoreUrl == null) {
                    testMoreUrl = "";
                }
                function1.invoke(testMoreUrl);
                return unit;
        }
    }
}
