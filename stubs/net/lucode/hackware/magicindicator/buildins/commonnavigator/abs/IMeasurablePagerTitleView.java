// Stand-in for MagicIndicator's IMeasurablePagerTitleView (not served): a title that tells where
// its content (text) lies, so the indicator can fit it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
