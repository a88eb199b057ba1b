package com.baijiayun.livebase.utils;

import java.util.LinkedList;

/** A list that keeps at most {@code limit} items: adding past the limit drops the oldest ones. */
public class LimitedQueue<E> extends LinkedList<E> {
    private final int limit;

    public LimitedQueue(int limit) {
        this.limit = limit;
    }

    @Override
    public boolean add(E e) {
        boolean added = super.add(e);
        while (size() > limit) {
            removeFirst();
        }
        return added;
    }
}
