// Stand-in for the Tencent IM SDK's legacy message type, which the app only names in a
// listener signature.
package com.tencent.imsdk;

public class TIMMessage {
}
