/*
 * Declares an empty interface with no members in this package.
 */
package com.ralronex.registration

interface OnAddressSelectListener
