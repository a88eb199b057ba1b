package com.nlf.calendar;

import java.util.HashMap;

/**
 * A plain HashMap from string keys to string values, adding no behavior.
 */
class I18nStringMap extends HashMap<String, String>
{
    public I18nStringMap()
    {
    }
}
