/*
 * Runs when the user picks the action in a comment or circle menu. Selector 0 handles a comment in
 * the detail activity, and any other value handles a circle in the list fragment. In both cases
 * the item's author id is compared with userId. The author gets a loading dialog and a delete
 * request whose LiveData result is handled by the matching observer. Anyone else gets a report
 * dialog.
 */
package com.ralronex.ktfamilybc.moments;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.ralronex.ktfamilybc.api.CircleItem;
import com.ralronex.ktfamilybc.api.CommentItem;
import com.ralronex.ktfamilybc.moments.dailog.InformCircleDialog;
import com.ralronex.ktfamilybc.moments.dailog.MenuDialog;
import com.ralronex.ktfamilybc.moments.viewmodel.LearningCircleViewModel;

import java.io.Serializable;

public final class CircleMenuCallback implements MenuDialog.OnSelectCallback {
    public final int userId;
    public final Serializable item;
    public final Object owner;
    public final BaseQuickAdapter adapter;
    public final int position;
    public final int selector;

    public CircleMenuCallback(int userId, Serializable serializable, Object owner, BaseQuickAdapter baseQuickAdapter, int position, int selector) {
        this.selector = selector;
        this.userId = userId;
        this.item = serializable;
        this.owner = owner;
        this.adapter = baseQuickAdapter;
        this.position = position;
    }

    @Override // com.ralronex.ktfamilybc.moments.dailog.MenuDialog.OnSelectCallback
    public final void onSelected() {
        switch (selector) {
            case 0:
                CommentItem commentItem = (CommentItem) item;
                CircleDetailActivity circleDetailActivity = (CircleDetailActivity) owner;
                // For example, userId 7 on a comment by user 7 deletes it, while userId 7 on a
                // comment by user 9 opens the report dialog.
                if (userId == commentItem.getUserId()) {
                    circleDetailActivity.getLoadDialog().show();
                    LearningCircleViewModel viewModel = circleDetailActivity.getViewModel();
                    int id = commentItem.getId();
                    viewModel.getClass();
                    // The result is observed on the activity's lifecycle. DeleteResultObserver
                    // with selector 0 then removes the row at position and updates the comment
                    // count.
                    LearningCircleViewModel.deleteComment(id).observe(circleDetailActivity, new DeleteResultObserver(circleDetailActivity, adapter, position, 0));
                    return;
                }
                // The comment branch passes 2 to the report dialog and the circle branch passes 1,
                // each with the item id.
                new InformCircleDialog(circleDetailActivity, 2, commentItem.getId()).show();
                return;
            default:
                CircleItem circleItem = (CircleItem) item;
                CircleListFragment circleListFragment = (CircleListFragment) owner;
                if (userId != circleItem.getUserId()) {
                    new InformCircleDialog(circleListFragment.requireContext(), 1, circleItem.getId()).show();
                    return;
                }
                ((LoadDialog) circleListFragment.loadDialogLazy.getValue()).show();
                LearningCircleViewModel viewModel2 = circleListFragment.getViewModel();
                int id2 = circleItem.getId();
                viewModel2.getClass();
                // Observing with the view lifecycle owner removes the observer once the fragment's
                // view is destroyed.
                LearningCircleViewModel.deleteCircle(id2).observe(circleListFragment.getViewLifecycleOwner(), new CircleListDeleteObserver(circleListFragment, adapter, position, circleItem));
                return;
        }
    }
}
