// Stand-in for the update-app kit's UiConfig (package model; not served): how the update dialog
// looks. The callers were built against a shrunk build: a is the ui type ("SIMPLE" or "CUSTOM"),
// b the custom layout, c the update button's text, e the toast shown when the download starts,
// f the button's text while downloading (the percent follows) and g its text once downloaded.
// uiType and customLayoutId are the plain names of a and b.
package model;

public class UiConfig {
    public String a = "SIMPLE";
    public int b;
    public String c = "立即更新";
    public String e = "更新下载中...";
    public String f = "下载中";
    public String g = "安装";

    public String getUiType() {
        return a;
    }

    public void setUiType(String uiType) {
        this.a = uiType;
    }

    public int getCustomLayoutId() {
        return b;
    }

    public void setCustomLayoutId(int customLayoutId) {
        this.b = customLayoutId;
    }
}
