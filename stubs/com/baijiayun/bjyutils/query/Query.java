// Stand-in for the live-class/video SDK type com.baijiayun.bjyutils.query.Query (members as the app calls them).
package com.baijiayun.bjyutils.query;

public class Query {
}
