// Stand-in for the cast SDK's cloud report constants: the log prefix of report lines.
package com.hpplay.sdk.source.business.cloud;

public class CloudConstants {
    public static final String LOG_PREFIX = "[cloud]";
}
