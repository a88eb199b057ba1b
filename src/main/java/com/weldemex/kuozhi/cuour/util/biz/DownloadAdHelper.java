/*
 * Declares an empty nested Builder class, and neither class has fields or methods.
 */
package com.weldemex.kuozhi.cuour.util.biz;

public class DownloadAdHelper {

    public static class Builder {
    }
}
