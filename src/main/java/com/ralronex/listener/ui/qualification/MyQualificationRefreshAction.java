package com.ralronex.listener.ui.qualification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * target holds a Function1 for branch 0 and a MyQualificationViewModel for any other branch.
 * The wrong type for the branch throws a ClassCastException.
 */
public final class MyQualificationRefreshAction implements Function0 {
    public final int branch;
    public final Object target;

    public MyQualificationRefreshAction(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.branch) {
            // Branch 0 invokes the stored function with null.
            case 0:
                ((Function1) this.target).invoke(null);
                break;
            default:
                MyQualificationViewModel myQualificationViewModel = (MyQualificationViewModel) this.target;
                // Loading is flagged before the request so the indicator covers it.
                myQualificationViewModel.isLoading().setValue(Boolean.TRUE);
                myQualificationViewModel.requestMyQualifications();
                break;
        }
        return Unit.INSTANCE;
    }
}
