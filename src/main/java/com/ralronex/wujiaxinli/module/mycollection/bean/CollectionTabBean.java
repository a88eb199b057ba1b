package com.ralronex.wujiaxinli.module.mycollection.bean;

/** A tab of "my collection": its title and the collection type ("1" listener ... "5" meditation). */
public class CollectionTabBean {
    private final String name;
    private final String colType;

    public CollectionTabBean(String name, String colType) {
        this.name = name;
        this.colType = colType;
    }

    public String getName() {
        return name;
    }

    public String getColType() {
        return colType;
    }
}
