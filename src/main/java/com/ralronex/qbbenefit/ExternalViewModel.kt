/*
 * Declares a ViewModel with no state or behaviour of its own.
 */
package com.ralronex.qbbenefit

import androidx.lifecycle.ViewModel

class ExternalViewModel : ViewModel() {

}
