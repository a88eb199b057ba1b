// Stand-in for the cast SDK's listener for resolving a pin code or QR code to a receiver: result
// code 1 carries the receiver, any other code means it was not resolved.
package com.hpplay.sdk.source.browse.api;

public interface IServiceInfoParseListener {
    void B(int resultCode, LelinkServiceInfo info);
}
