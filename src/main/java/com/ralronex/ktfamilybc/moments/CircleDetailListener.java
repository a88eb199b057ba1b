package com.ralronex.ktfamilybc.moments;

/**
 * Told by SendCommentDialog whether its comment on a circle was published.
 */
public interface CircleDetailListener {
    void onPublished(boolean success);
}
