// Stand-in for MagicIndicator's IPagerTitleView (not served): one tab title. The implementers were
// built against a shrunk build, so the methods carry its short names: a is entering (percent 0..1
// of the way to selected), b deselected, c selected, d leaving (percent 0..1 of the way out).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void a(int index, int totalCount, float enterPercent, boolean leftToRight);

    void b(int index, int totalCount);

    void c(int index, int totalCount);

    void d(int index, int totalCount, float leavePercent, boolean leftToRight);
}
