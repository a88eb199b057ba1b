// Stand-in for the SDK's view state names (com.baijiayun.bjyutils.enums.ResStateType): each stands for an
// Android view state attribute (the same names as the app's own com.weldemex.live.utils.ResStateType).
package com.baijiayun.bjyutils.enums;

public enum ResStateType {
    enable(android.R.attr.state_enabled),
    selected(android.R.attr.state_selected),
    pressed(android.R.attr.state_pressed);

    private final int state;

    ResStateType(int state) { this.state = state; }

    public int getState() { return state; }
}
