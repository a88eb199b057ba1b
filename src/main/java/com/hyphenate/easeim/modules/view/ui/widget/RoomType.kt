/*
 * Converts integer room type codes to enum constants in two ways: fromValue always returns a
 * constant, while getRoomType and roomTypeIsValid consult the companion map and expose unknown
 * codes.
 */
package com.hyphenate.easeim.modules.view.ui.widget

enum class RoomType(var value:Int) {
    ONE_ON_ONE(0),
    SMALL_CLASS(4),
    LARGE_CLASS(2),
    GROUPING_CLASS(101);


    companion object{
        // Lookup from numeric room type value to its enum constant
        val map: HashMap<Int, RoomType> = hashMapOf(
            ONE_ON_ONE.value to ONE_ON_ONE,
            SMALL_CLASS.value to SMALL_CLASS,
            LARGE_CLASS.value to LARGE_CLASS,
            GROUPING_CLASS.value to GROUPING_CLASS
        )

        /**
         * Unknown codes fall back to ONE_ON_ONE, so 3 yields ONE_ON_ONE rather than an error.
         */
        fun fromValue(value:Int):RoomType{
            return when(value){
                ONE_ON_ONE.value ->{
                    ONE_ON_ONE
                }
                SMALL_CLASS.value ->{
                    SMALL_CLASS
                }
                LARGE_CLASS.value ->{
                    LARGE_CLASS
                }
                GROUPING_CLASS.value ->{
                    GROUPING_CLASS
                }
                else->{
                    ONE_ON_ONE
                }
            }
        }

        /**
         * Returns null for codes outside 0, 2, 4 and 101.
         */
        fun getRoomType(value:Int):RoomType?{
            return map[value]
        }

        /**
         * For example, 101 gives true and 3 gives false.
         */
        fun roomTypeIsValid(value:Int):Boolean{
            return map[value] != null
        }
    }


}
