// Stand-in for the Agora Flexible Classroom UI's user entry, a type the classroom listeners carry.
package io.agora.agoraeduuikit.provider;

public class AgoraUIUserDetailInfo {
}
