package com.ralronex.listener.ui.cases

/**
 * Various media types
 */
sealed class FileType {
    /**
     * Sealed with two singletons, so an exhaustive when needs only File and Image.
     */
    object File : FileType()
    object Image : FileType()
}
