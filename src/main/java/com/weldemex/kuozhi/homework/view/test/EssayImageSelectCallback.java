/*
 * Receives the picker's result and copies the first chosen image into a cache file. It then shows
 * the loading dialog and requests OSS authority on the io scheduler, observed on the main thread.
 * The response goes to an observer built from the widget and the cached file path.
 */
package com.weldemex.kuozhi.homework.view.test;

import android.net.Uri;

import com.ralronex.common.SystemMediaSelector;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.api.RetrofitBusinessApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function1;

public final class EssayImageSelectCallback implements Function1 {
    public final QuestionHomeworkEssayWidget widget;

    public EssayImageSelectCallback(QuestionHomeworkEssayWidget widget) {
        this.widget = widget;
    }

    public final void invoke(final Uri[] imageUri) {
        String path = SystemMediaSelector.Companion.copyToCacheFile(widget.getContext(), imageUri[0]).getAbsolutePath();
        widget.loadDialog.show();
        ((RetrofitBusinessApi)ApiUtil.getInstance().createCrmApi())
                .getOssAuthority()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QuestionHomeworkEssayWidget$2(widget, path));
    }

    @Override
    public Object invoke(Object result) {
        final Uri[] imageUri = (Uri[]) result;
        // A null or empty selection is ignored, so no dialog is shown and nothing is requested.
        if (imageUri != null && imageUri.length > 0) {
            this.invoke(imageUri);
        }

        return null;
    }
}
