// Stand-in for the cast SDK's device list listener base type.
package com.hpplay.sdk.source.api;

public interface DeviceListenerConstant {
}
