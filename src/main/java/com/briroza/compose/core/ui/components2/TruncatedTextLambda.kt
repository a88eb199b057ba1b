/*
 * Optionally flattens the text to one line, cuts it to at most maxLength characters, and passes
 * the result to consumer.
 */
package com.briroza.compose.core.ui.components2

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.substring

class TruncatedTextLambda(
    val maxLength: Int,
    val flattenLines: Boolean,
    val consumer: Function1<String, Unit>
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        // Each \n becomes a space and each \r is dropped, so "a\r\nb" becomes "a b".
        val cleanedText = if (flattenLines) {
            text
                .replace("\n", " ")
                .replace("\r", "")
        } else {
            text
        }

        val truncatedText = cleanedText.substring(
            range = TextRange(0, if (cleanedText.length > maxLength) maxLength else cleanedText.length)
        )

        consumer(truncatedText)
    }
}
