package com.nlf.calendar;

import java.util.HashMap;
import java.util.Map;

/**
 * A HashMap from string keys to string-to-string maps, adding no behavior.
 */
class I18nNestedStringMap3 extends HashMap<String, Map<String, String>>
{
    public I18nNestedStringMap3()
    {
    }
}
