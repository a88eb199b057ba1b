// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: the fragment page rules.
package com.tencent.cdp.core.mediator.autotrack;

public interface IFragmentAPI {
}
