/*
 * Callback that receives the OSS upload result for the publish screen. A non-null OssData starts a
 * PublishMomentsTask, carrying the text content and the list, in a coroutine on the activity's
 * lifecycle scope, so the work is cancelled when the activity is destroyed. A null result starts
 * nothing, and Unit is returned either way.
 */
package com.ralronex.ktfamilybc.moments;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ralronex.common.utils.oss.bean.OssData;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OssUploadCallback implements Function1 {
    public final PublishActivity activity;
    public final ArrayList list;
    public final String content;

    public OssUploadCallback(PublishActivity publishActivity, String content, ArrayList arrayList) {
        this.activity = publishActivity;
        this.content = content;
        this.list = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        OssData ossData = (OssData) obj;
        if (ossData != null) {
            PublishMomentsTask task = new PublishMomentsTask(activity, ossData, this.content, this.list);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (scope, continuation) -> task.run(continuation));
        }
        return Unit.INSTANCE;
    }
}
