// Stand-in for the live-class/video SDK type com.baijiayun.livecore.viewmodels.impl.LPQuizViewModel (members as the app calls them).
package com.baijiayun.livecore.viewmodels.impl;

public class LPQuizViewModel {
}
