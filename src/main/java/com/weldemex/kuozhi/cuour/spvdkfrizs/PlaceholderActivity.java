package com.weldemex.kuozhi.cuour.spvdkfrizs;

/**
 * An empty class that declares no members and no superclass.
 */
public class PlaceholderActivity
{
}
