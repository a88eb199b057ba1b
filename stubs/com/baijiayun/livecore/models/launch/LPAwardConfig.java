// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.launch.LPAwardConfig (members as the app calls them).
package com.baijiayun.livecore.models.launch;

public class LPAwardConfig {
}
