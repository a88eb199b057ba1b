/*
 * Serves one banner of the AI sparring layout as both its page-click handler and its page-holder
 * source. The layout's click callback is read on each click, so a callback set or cleared later
 * still takes effect.
 */
package app.learn.listeners;

import com.ralronex.ktfamilybc.learn.layout.LearnAiSparringLayout;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import kotlin.jvm.functions.Function1;

public final class AiSparringBannerClickListener implements MZBannerView.BannerPageClickListener, MZHolderCreator {
    public final LearnAiSparringLayout layout;

    public AiSparringBannerClickListener(LearnAiSparringLayout layout) {
        this.layout = layout;
    }

    @Override
    public void a(int position) {
        // Every page click sends an empty string, whatever the position; a null callback makes the
        // click do nothing.
        Function1 listener = this.layout.getItemClickListener();
        if (listener != null) {
            listener.invoke("");
        }
    }

    @Override // com.zhouwei.mzbanner.holder.MZHolderCreator
    public MZViewHolder c() {
        return this.layout.new BannerViewHolder();
    }
}
