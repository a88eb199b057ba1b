// Stand-in for the Gensee live SDK's room roles (bit flags).
package com.gensee.common;

public class RoleType {
    public static final int ROLE_ATTENDEE = 4;

    public static boolean isAttendee(int role) {
        return (role & ROLE_ATTENDEE) != 0;
    }
}
