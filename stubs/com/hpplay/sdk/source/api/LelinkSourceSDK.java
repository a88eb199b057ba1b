// Stand-in for the cast SDK's front: the process-wide instance that holds the bound SDK (a), the
// listeners parked until it is bound (b, c), the bind listener (d) and bound state (e), and
// tracks whether a cast is on through its own listeners (f, k).
package com.hpplay.sdk.source.api;


import com.hpplay.sdk.source.bean.BrowserConfigBean;
import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.log.SourceLog;

public class LelinkSourceSDK {
    private static final LelinkSourceSDK instance = new LelinkSourceSDK();

    public ILelinkSourceSDK a;
    public INewPlayerListener b;
    public IBrowseListener c;
    public IBindSdkListener d;
    public volatile boolean e;
    private volatile boolean casting;

    public final IBindSdkListener f = bound -> {
        e = bound;
        if (d != null) {
            d.a(bound);
        }
    };

    public final INewPlayerListener k = new INewPlayerListener() {
        @Override
        public void onStart(CastBean castBean) {
            casting = true;
        }

        @Override
        public void onStop(CastBean castBean) {
            casting = false;
        }

        @Override
        public void onError(CastBean castBean, int what, int extra) {
            casting = false;
        }
    };

    public static LelinkSourceSDK a() {
        return instance;
    }

    /** Whether a cast is on. */
    public boolean b() {
        return casting;
    }

    /** Starts a browse for receivers; the browse listener hears what it finds. */
    public void c(BrowserConfigBean config) {
        if (a == null) {
            SourceLog.h("LelinkSourceSDK", "browse ignore");
            return;
        }
        a.browse(config);
    }

    /** Stops the cast that is on, if any. */
    public void e() {
        if (a != null) {
            a.stopCast();
        }
    }
}
