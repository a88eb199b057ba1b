// Stand-in for the Netless whiteboard SDK's RoomState, a type that the tree names (whiteboard renderer not rebuilt).
package com.herewhite.sdk.domain;

public class RoomState {
}
