/*
 * Serves the question-bank benefit banner as both its page-holder source and its page-click
 * handler, sending every page click to the layout's more-click callback.
 */
package app.learn.listeners;

import com.ralronex.ktfamilybc.learn.BCClassCallbacks;
import com.ralronex.ktfamilybc.learn.layout.LearnQbBenefitLayout;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

public final class QbBenefitBannerClickListener implements MZHolderCreator, MZBannerView.BannerPageClickListener {
    public final LearnQbBenefitLayout layout;

    public QbBenefitBannerClickListener(LearnQbBenefitLayout layout) {
        this.layout = layout;
    }

    @Override
    public void a(int position) {
        // The callback is read at click time and always gets an empty string; the clicked position
        // plays no part, so all pages act the same.
        BCClassCallbacks listener = this.layout.getOnMoreClickListener();
        if (listener != null) {
            listener.invoke("");
        }
    }

    @Override // com.zhouwei.mzbanner.holder.MZHolderCreator
    public MZViewHolder c() {
        return this.layout.new BannerViewHolder();
    }
}
