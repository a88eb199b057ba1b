// Stand-in for the RTC SDK's extended Agora-compatible engine type (org.jaltavia.io.agora.rtc.RtcEngineEx).
package org.jaltavia.io.agora.rtc;

public abstract class RtcEngineEx extends RtcEngine {
}
