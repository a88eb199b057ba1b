/*
 * An empty public class that declares no fields and no methods.
 */
package com.hpplay.component.screencapture;

public class DefaultNotification {
}
