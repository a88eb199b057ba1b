package com.ralronex.wujiaxinli.module.our.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A group of refund reasons: id, name, its kind (type 1 lists reasons to pick from) and the
 * reasons.
 */
public class RefundCauseGroup implements Serializable {
    public int id;
    public String name;
    public int type;
    public List<String> reason;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public List<String> getReason() {
        return reason;
    }
}
