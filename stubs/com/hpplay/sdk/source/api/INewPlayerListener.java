// Stand-in for the cast SDK's cast player listener: the states of a cast (mirroring) session.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.bean.CastBean;

public interface INewPlayerListener {
    void onStart(CastBean castBean);

    void onStop(CastBean castBean);
}
