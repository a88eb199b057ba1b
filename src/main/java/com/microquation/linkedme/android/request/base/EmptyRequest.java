/*
 * Declares an empty final class with no members.
 */
package com.microquation.linkedme.android.request.base;

public final class EmptyRequest {
}
