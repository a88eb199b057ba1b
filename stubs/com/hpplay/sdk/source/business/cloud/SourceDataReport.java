// Stand-in for the cast SDK's usage report service. The vendor's report server can't be reached:
// reports are kept in memory, in the order they were made.
package com.hpplay.sdk.source.business.cloud;

import java.util.ArrayList;
import java.util.List;

public class SourceDataReport {
    private static final SourceDataReport instance = new SourceDataReport();

    private final List<String[]> reports = new ArrayList<>();

    public static SourceDataReport getInstance() {
        return instance;
    }

    public synchronized void report(String type, String reportId, String json) {
        reports.add(new String[]{type, reportId, json});
    }
}
