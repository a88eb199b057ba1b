// Stand-in for the live-class/video SDK type com.baijiayun.livecore.context.LPSDKContext (members as the app calls them).
package com.baijiayun.livecore.context;

public interface LPSDKContext {
}
