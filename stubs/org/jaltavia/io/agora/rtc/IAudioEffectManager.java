// Stand-in for the RTC SDK's Agora-compatible audio effect type (org.jaltavia.io.agora.rtc.IAudioEffectManager).
package org.jaltavia.io.agora.rtc;

public interface IAudioEffectManager {
}
