// Stand-in for the cast SDK's mirror notification maker type (the tree's IMirrorNotifyCreator declares its work).
package com.hpplay.component.common.screencupture;

public interface INotificationCreator {
}
