/*
 * Turns a tapped tag index into its keyword and passes it to the HotKeyLayout's keyword listener.
 * A type of 0 reads the history adapter's list and any other value reads the hot-key adapter's
 * list. If no listener is set, the tap is ignored.
 */
package com.ralronex.wujiaxinli.module.search.layout;

import com.ralronex.wujiaxinli.commonlib.view.flow.TagFlowLayout;

public final class HotKeyTagClickListener implements TagFlowLayout.OnTagClickListener {

    public final HotKeyLayout hotKeyLayout;
    public final int type;

    public HotKeyTagClickListener(HotKeyLayout hotKeyLayout, int type) {
        this.type = type;
        this.hotKeyLayout = hotKeyLayout;
    }

    @Override
    public final void onTagClick(int i) {
        switch (type) {
            case 0:
                // The index is used directly as a position in the adapter's data list, so it must
                // match the list that built the tags.
                String keyword = hotKeyLayout.historyAdapter.data.get(i);
                if (hotKeyLayout.keyTagClickListener != null) {
                    hotKeyLayout.keyTagClickListener.onKeyTagClick(keyword);
                }
                break;
            default:
                String keyword2 = hotKeyLayout.hotKeyAdapter.data.get(i);
                if (hotKeyLayout.keyTagClickListener != null) {
                    hotKeyLayout.keyTagClickListener.onKeyTagClick(keyword2);
                }
                break;
        }
    }
}
