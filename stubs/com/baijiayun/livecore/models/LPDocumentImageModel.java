// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.LPDocumentImageModel (members as the app calls them).
package com.baijiayun.livecore.models;

public class LPDocumentImageModel {
}
