package com.weldemex.kuozhi.homework.view.test;

import android.net.Uri;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public final class AddImageRunnable implements Runnable {
    public final QuestionHomeworkEssayWidget$2 task;
    public final List paths;

    public AddImageRunnable(QuestionHomeworkEssayWidget$2 task, List paths) {
        this.task = task;
        this.paths = paths;
    }

    @Override
    public final void run() {
        QuestionHomeworkEssayWidget$2 task = this.task;
        // Only the first entry is used. The caller posts this only for a non-empty list, so get(0)
        // always has an element.
        Uri imageUrl = Uri.parse((String) this.paths.get(0));
        QuestionHomeworkEssayWidget widget = task.widget;
        BaseQuickAdapter adapter = widget.imageAdapter;
        String baseUrl = imageUrl.getScheme() + "://" + imageUrl.getHost();
        String path = imageUrl.getPath();
        QuestionHomeworkEssayWidget.ImageItem item = widget.new ImageItem();
        item.editable = true;
        item.domain = baseUrl;
        item.imagePath = path;
        adapter.addData(item);
        widget.loadDialog.dismiss();
        widget.submitAnswer();
    }
}
