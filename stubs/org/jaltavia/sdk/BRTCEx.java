// Stand-in for the RTC SDK's extended engine type (org.jaltavia.sdk.BRTCEx); BRTCImpl is the engine.
package org.jaltavia.sdk;

public abstract class BRTCEx extends BRTC {
}
