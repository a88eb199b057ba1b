// Stand-in for the Netless whiteboard SDK's ConverterV5, a type that the tree names (whiteboard renderer not rebuilt).
package com.herewhite.sdk.converter;

public class ConverterV5 {
}
