// Stand-in for the cast SDK's browse settings: which discovery protocols a browse uses.
package com.hpplay.sdk.source.bean;

public class BrowserConfigBean {
    public boolean useLelink;
    public boolean useDlna;
    public boolean useBLE;
}
