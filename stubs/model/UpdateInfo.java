// Stand-in for the update-app kit's UpdateInfo (package model, UpdateAppUtils 2.x; not served):
// what one update offers. The callers were built against a shrunk build: a is the title, b the
// content, c_3 the apk url, d extra values, e the UpdateConfig and f the UiConfig.
package model;

import java.util.LinkedHashMap;
import java.util.Map;

public class UpdateInfo {
    public String a = "";
    public String b = "";
    public String c_3 = "";
    public Map<String, String> d = new LinkedHashMap<>();
    public UpdateConfig e = new UpdateConfig();
    public UiConfig f = new UiConfig();

    public String getUrl() {
        return c_3;
    }
}
