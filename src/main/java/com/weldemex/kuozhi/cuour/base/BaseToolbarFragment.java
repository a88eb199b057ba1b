package com.weldemex.kuozhi.cuour.base;

import android.app.Activity;
import android.content.Context;

import com.ralronex.common.activity.NewBaseFragment;
import com.ralronex.common.activity.base.IPresenter;

/**
 * Base of the course app's fragments: the MVP fragment of com.ralronex.common under the name these
 * fragments extend. hostActivity is the activity that attachedActivity holds.
 */
public abstract class BaseToolbarFragment<P extends IPresenter> extends NewBaseFragment<P> {

    public Activity hostActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = attachedActivity;
    }
}
