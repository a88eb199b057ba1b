package com.nlf.calendar;

import java.util.HashMap;
import java.util.Map;

/**
 * A HashMap from string keys to maps of string to Integer.
 */
class I18nNestedIntegerMap extends HashMap<String, Map<String, Integer>>
{
    public I18nNestedIntegerMap()
    {
    }
}
