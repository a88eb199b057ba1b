/*
 * Handles a tap on a word-book row. The tapped book becomes the activity's selectedBook, and every
 * row's select flag is reset so only books with the same id stay flagged. The adapter is then
 * refreshed with the same list, and the activity's next button is enabled.
 */
package com.weldemex.kuozhi.cuour.module.homeword.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.kuozhi.cuour.module.homeword.bean.SelectionBooksListBean;

import java.util.ArrayList;

class SelectionWordBookActivity$1 implements BaseQuickAdapter.OnItemClickListener {

    public final SelectionWordBookActivity activity;

    public SelectionWordBookActivity$1(SelectionWordBookActivity selectionWordBookActivity) {
        this.activity = selectionWordBookActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SelectionBooksListBean.BookListBean bookList = (SelectionBooksListBean.BookListBean) adapter.getData().get(position);
        activity.selectedBook = bookList;
        ArrayList data = (ArrayList) adapter.getData();

        // Mark only the clicked book as selected
        for (Object item : data) {
            SelectionBooksListBean.BookListBean bean = (SelectionBooksListBean.BookListBean) item;
            if (activity.selectedBook.getId() == bean.getId()) {
                bean.setSelectBook(true);
            } else {
                bean.setSelectBook(false);
            }
        }

        // Rebinding the same list redraws the rows so the new select flags show.
        adapter.setNewData(data);
        activity.nextButton.setEnabled(true);
    }
}
