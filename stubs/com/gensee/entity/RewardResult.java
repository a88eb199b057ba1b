// Stand-in for the Gensee live SDK's red envelope room notice: which step (create, grab), the envelope
// and the users involved.
package com.gensee.entity;

public class RewardResult {
    private String step;
    private String id;
    private String comment;
    private long userId;
    private String name;
    private int hongbaoType;
    private int duration;
    private long receiverId;
    private String receiver;
    private long time;
    private long amount;

    public String getStep() { return step; }
    public String getId() { return id; }
    public String getComment() { return comment; }
    public long getUserId() { return userId; }
    public String getName() { return name; }
    public int getHongbaoType() { return hongbaoType; }
    public int getDuration() { return duration; }
    public long getReceiverId() { return receiverId; }
    public String getReceiver() { return receiver; }
    public long getTime() { return time; }
    public long getAmount() { return amount; }
}
