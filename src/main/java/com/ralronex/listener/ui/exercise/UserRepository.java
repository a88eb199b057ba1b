package com.ralronex.listener.ui.exercise;

import com.ralronex.common.user.UserManagerQB;

/** The signed-in listener, as the practice records page sees it. */
public final class UserRepository {
    public static final UserRepository INSTANCE = new UserRepository();

    private UserRepository() {
    }

    /** Practice runs in the practice environment (orderReceive 0); taking orders (1) rules it out. */
    public boolean canStartExercise() {
        return UserManagerQB.getUser().getOrderReceive() != 1;
    }
}
