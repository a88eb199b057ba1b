package com.nlf.calendar;

import java.util.HashMap;

/**
 * A HashMap from string keys to string arrays, adding no behavior.
 */
class I18nArrayMap4 extends HashMap<String, String[]>
{
    public I18nArrayMap4()
    {
    }
}
