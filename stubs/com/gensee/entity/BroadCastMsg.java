// Stand-in for the Gensee live SDK's BroadCastMsg, a type that the room's listener receives.
package com.gensee.entity;

public class BroadCastMsg {
}
