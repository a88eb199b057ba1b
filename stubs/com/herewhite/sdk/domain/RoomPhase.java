// Stand-in for the Netless whiteboard SDK's RoomPhase, a type that the tree names (whiteboard renderer not rebuilt).
package com.herewhite.sdk.domain;

public class RoomPhase {
}
