/*
 * Shows ModuleToolbar in an IDE preview with a title, a subtitle and the default padding.
 */
package com.ralronex.listener.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
fun ModuleToolbarPreview() {

    ModuleToolbar(
        "倾诉优选",
        "更多",
    )

}
