/*
 * Declares an empty public interface with no methods.
 */
package com.hpplay.logwriter;

public interface ILogcatCollect {
}
