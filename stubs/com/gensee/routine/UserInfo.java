// Stand-in for the Gensee live SDK's room user: id, chat id, name and role.
package com.gensee.routine;

public class UserInfo {
    private final long userId;
    private String name;
    private final int role;

    public UserInfo(long userId, String name, int role) {
        this.userId = userId;
        this.name = name;
        this.role = role;
    }

    public long getUserId() { return userId; }
    public long getChatId() { return userId; }
    public String getName() { return name; }
    void setName(String name) { this.name = name; }
    public int getRole() { return role; }
}
