/*
 * Builds the rows of a lazy list. A contract header comes first, but only when the user is logged
 * in and has a contract. Then one row per entry in contracts. Then an empty trailing item. Keys
 * are null, so items are keyed by position.
 */
package com.ralronex.course.ui.orders

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope

import com.ralronex.common.user.UserManagerFront

class ContractListBuilder(
    private val context: Context,
    private val animateItemModifierFunction: Int,
    private val contracts: List<Any?>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope): Unit {
        if (UserManagerFront.isLoggedIn && UserManagerFront.front.hasContract) {
            scope.item {
                ContractHeader(context)
            }
        }
        scope.items(contracts.size, null, ContractItemContentType(contracts), ContractItemContent(contracts, animateItemModifierFunction))
        scope.item {
        }
    }

}
