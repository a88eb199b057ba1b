// Stand-in for the cast SDK's device requests: the count the code and short url requests share.
package com.hpplay.sdk.source.device;

import java.util.concurrent.atomic.AtomicInteger;

public class Device {
    public static final AtomicInteger counter = new AtomicInteger();
}
