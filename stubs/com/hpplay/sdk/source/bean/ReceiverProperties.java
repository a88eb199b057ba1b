// Stand-in for the cast SDK's receiver properties, a type the tree's callback receives.
package com.hpplay.sdk.source.bean;

public class ReceiverProperties {
}
