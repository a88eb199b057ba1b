// Stand-in for the update-app kit's UpdateConfig (package model; not served): how an update runs.
// The callers were built against a shrunk build: d is force (no way to skip it), i the
// notification icon, c_3 keeps the dialog open and shows the download progress on its button, and
// h shows a toast when the download starts. force and notifyImgRes are the plain names of d and i.
package model;

public class UpdateConfig {
    /** The apk is downloaded by the app. */
    public static final int DOWNLOAD_BY_APP = 257;
    /** The apk url is opened in the browser. */
    public static final int DOWNLOAD_BY_BROWSER = 258;

    public boolean d;
    public int i;
    public boolean c_3;
    public boolean h = true;
    public int downloadBy = DOWNLOAD_BY_APP;

    public boolean getForce() {
        return d;
    }

    public void setForce(boolean force) {
        this.d = force;
    }

    public int getNotifyImgRes() {
        return i;
    }

    public void setNotifyImgRes(int notifyImgRes) {
        this.i = notifyImgRes;
    }
}
