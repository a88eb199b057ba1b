/*
 * Routes typed text into the view model: field index 0 sets the name, and any other index sets the
 * number.
 */
package com.ralronex.listener.ui.faceverify

class FieldTextSetter(
    val model: FaceVerifyViewModel,
    val fieldIndex: Int,
) : (String) -> Unit {
    override fun invoke(text: String) {
        when (fieldIndex) {
            0 -> model.idName = text
            else -> model.idCard = text
        }
    }
}
