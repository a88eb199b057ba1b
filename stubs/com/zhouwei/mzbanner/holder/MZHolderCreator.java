// Stand-in for MZBannerView's MZHolderCreator (JitPack only, not served here): makes a holder per
// page. Some implementers were built against a shrunk build and override c; others
// createViewHolder. Each hands on to the other, so an implementer overrides one.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    default VH createViewHolder() {
        return c();
    }

    default VH c() {
        return createViewHolder();
    }
}
