/*
 * Callback for the add-words dialog that turns the chosen word count into a save request for the
 * currently loaded book and then dismisses the dialog.
 */
package com.weldemex.kuozhi.cuour.module.homeword;

import com.weldemex.kuozhi.cuour.common.dialog.AddWordDialog;

import java.util.HashMap;

class ReciteWordsFragment$3
    implements AddWordDialog.OnclickListener
{

    public final ReciteWordsFragment fragment;

    public ReciteWordsFragment$3(ReciteWordsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(int wordsNum)
    {
        // Every value is sent as a string; complete_days is fixed at "0" and type at "2". It needs
        // indexData with a non-null book to read the id.
        HashMap hashmap = new HashMap();
        hashmap.put("words_book_id", String.valueOf(fragment.indexData.getBooks().getId()));
        hashmap.put("words_num", String.valueOf(wordsNum));
        hashmap.put("complete_days", "0");
        hashmap.put("type", "2");
        fragment.presenter.saveReciteRecord(hashmap);
        fragment.addWordDialog.dismissAllowingStateLoss();
    }
}
