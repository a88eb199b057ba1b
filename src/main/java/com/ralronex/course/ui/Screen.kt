/*
 * Defines a closed set of screens; VideoList is its only case.
 */
package com.ralronex.course.ui

sealed class Screen {
    class VideoList : Screen()
}
