/*
 * Fills the region picker's list from a JSON asset, parsing it at most once per view model by
 * caching the result in model.cities. It then preselects the province, city and area positions
 * that match the current info, and finally sets the loaded flag.
 */
package com.ralronex.registration.ui.address

import androidx.compose.runtime.MutableState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralronex.common.ApplicationProvider
import com.ralronex.registration.data.Address
import com.ralronex.registration.data.ReceivingInfo

suspend fun loadCityData(
    cities: MutableState<List<Address>>,
    model: AddAddressViewModel,
    info: ReceivingInfo,
    selectedIndexes: MutableState<Array<Int>>,
    loaded: MutableState<Boolean>
) {
    if (cities.value.isEmpty()) {
        if (model.cities == null) {
            val stream = ApplicationProvider.app.assets.open("pca-code.json")
            val json = stream.bufferedReader().use { it.readText() }
            model.cities = Gson().fromJson(json, object : TypeToken<List<Address>>() {}.type)
        }
        cities.value = model.cities!!
        // The slots are written in place, and an unknown province leaves them unchanged. An
        // unknown city or area falls back to 0: a province at 3 with an unknown city gives [3, 0,
        // x], and x is looked up under city 0.
        cities.value.indexOfFirst { e -> e.name == info.province }.let {
            if (it >= 0) {
                selectedIndexes.value[0] = it
                selectedIndexes.value[1] =
                    cities.value.getOrNull(selectedIndexes.value[0])?.children?.indexOfFirst { e -> e.name == info.city }
                        ?.takeIf { it >= 0 } ?: 0
                selectedIndexes.value[2] =
                    (cities.value.getOrNull((selectedIndexes.value[0]))?.children?.getOrNull(
                        selectedIndexes.value[1]
                    )?.children?.indexOfFirst { e ->
                        e.name == info.area
                    })?.takeIf { it >= 0 } ?: 0
            }
        }

        loaded.value = true
    } else {
        loaded.value = true
    }

}
