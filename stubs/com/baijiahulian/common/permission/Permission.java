// Stand-in for the permission library's result of one permission (com.baijiahulian.common.permission.Permission).
package com.baijiahulian.common.permission;

public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
