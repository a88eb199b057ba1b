package com.weldemex.kuozhi.cuour.module.main.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The mine page's red dots, one item a dot: position 1 the notices, 2 the exam notices; value is
 * the unread count as text ("0" or empty hides the dot).
 */
public class RedPointListBean {
    public final List<Item> list = new ArrayList<>();

    public static class Item {
        public final int position;
        public final String value;

        public Item(int position, String value) {
            this.position = position;
            this.value = value;
        }
    }
}
