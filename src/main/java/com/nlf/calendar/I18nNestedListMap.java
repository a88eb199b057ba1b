package com.nlf.calendar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A HashMap from string keys to maps of string to string lists.
 */
class I18nNestedListMap extends HashMap<String, Map<String, List<String>>>
{
    public I18nNestedListMap()
    {
    }
}
