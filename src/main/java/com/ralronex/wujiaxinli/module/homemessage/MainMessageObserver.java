/*
 * Observes LiveData-style changes for a MainMessageFragment, and one of two handlers is fixed per
 * instance by observerKind. Kind 0 receives a pair of key and alias name, updates the cached chat
 * info and the adapter rows, and redraws the list. Any other kind receives the banner list, stores
 * it on the fragment and shows, hides and fills the banner pager.
 */
package com.ralronex.wujiaxinli.module.homemessage;

import android.util.Pair;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ralronex.wujiaxinli.module.homemessage.presenter.MainMessagePresenter;
import com.ralronex.wujiaxinli.module.listener.bean.ChatInfoBean;

import java.util.List;

public final class MainMessageObserver implements Observer {
    /**
     * 0 selects the alias-update handler; every other value treats the payload as the banner list.
     */
    public final int observerKind;
    public final MainMessageFragment fragment;

    public MainMessageObserver(MainMessageFragment mainMessageFragment, int observerKind) {
        this.observerKind = observerKind;
        this.fragment = mainMessageFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ChatInfoBean chatInfo;
        switch (this.observerKind) {
            case 0:
                Pair<String, String> pair = (Pair) obj;
                String first = pair.first;
                // The entry is removed from chatInfoMap, not just read, so a second update for the
                // same key finds nothing and is ignored; a null key, presenter or adapter also
                // skips the update.
                if (first != null && this.fragment.presenter != null && this.fragment.adapter != null && (chatInfo = (ChatInfoBean) ((MainMessagePresenter) this.fragment.presenter).chatInfoMap.remove(first)) != null) {
                    chatInfo.setAliasName(pair.second);
                    // Each adapter item is passed through an AliasNameUpdater built from the key
                    // and pair, then the whole list is redrawn because no single position is
                    // known.
                    this.fragment.adapter.getData().replaceAll(new AliasNameUpdater(first, pair));
                    this.fragment.adapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                List infoList = (List) obj;
                // The list is stored even when null or empty.
                fragment.popInfoList = infoList;
                if (infoList == null || infoList.isEmpty()) {
                    fragment.bannerCard.setVisibility(View.GONE);
                    return;
                } else {
                    fragment.bannerCard.setVisibility(View.VISIBLE);
                    // Looping is enabled only for more than one item: a list of 1 shows a fixed
                    // banner, and a list of 3 loops.
                    fragment.bannerPager.setCanLoop(fragment.popInfoList.size() > 1);
                    // A fresh MainMessageListener is handed over so that banner clicks jump
                    // through ActivityJumpUtils.
                    fragment.bannerPager.setData(new MainMessageListener(fragment), infoList);
                    return;
                }
        }
    }
}
