// Stand-in for the Netless whiteboard SDK's ProjectorQuery, a type that the tree names (whiteboard renderer not rebuilt).
package com.herewhite.sdk.converter;

public class ProjectorQuery {
}
