package com.ralronex.listener.ui.cases

import androidx.compose.ui.Modifier
import com.ralronex.listener.data.CourseInfo
import com.ralronex.listener.data.TeacherInfo
import com.ralronex.listener.data.TeacherTag
import com.ralronex.listener.data.TestInfo

/**
 * ModuleScaffoldLambda 汇集若干无状态的 lambda 回调，通过 mode 区分。
 */
internal class ModuleScaffoldLambda(
    private val mode: Int
) : (Any?) -> Any? {

    /**
     * Each mode fixes both the argument type it casts to and what it returns. A mismatched or null
     * argument throws.
     */
    override fun invoke(p: Any?): Any? {
        return when (mode) {
            // Identity modes hand back the given Modifier, so the caller's chain is kept.
            0 -> { // SYScaffold：原样返回 Modifier
                p as Modifier
            }

            1 -> { // roundedBackground：原样返回 Modifier
                p as Modifier
            }

            2 -> { // SYScaffold：原样返回 Modifier
                p as Modifier
            }

            3 -> { // SYScaffold：原样返回 Modifier
                p as Modifier
            }

            // Only the type is checked. The value is discarded and Unit is returned.
            4 -> { // 空的 String 回调
                p as String
                Unit
            }

            5 -> { // SYScaffold：原样返回 Modifier
                p as Modifier
            }

            6 -> { // 空的 CourseInfo 回调
                p as CourseInfo
                Unit
            }

            7 -> { // 空的 CourseInfo 回调
                p as CourseInfo
                Unit
            }

            // This returns the empty Modifier companion. Everything chained onto the argument is
            // dropped.
            8 -> { // roundedBackground：返回空 Modifier
                p as Modifier
                Modifier
            }

            9 -> { // 空的 CourseInfo 回调
                p as CourseInfo
                Unit
            }

            10 -> { // roundedBackground：返回空 Modifier
                p as Modifier
                Modifier
            }

            11 -> { // 空的 TeacherTag 回调
                p as TeacherTag
                Unit
            }

            12 -> { // 空的 TeacherInfo 回调
                p as TeacherInfo
                Unit
            }

            13 -> { // 空的 TeacherTag 回调
                p as TeacherTag
                Unit
            }

            14 -> { // 空的 TeacherInfo 回调
                p as TeacherInfo
                Unit
            }

            15 -> { // roundedBackground：返回空 Modifier
                p as Modifier
                Modifier
            }

            16 -> { // 空的 String 回调
                p as String
                Unit
            }

            17 -> { // 空的 TestInfo 回调
                p as TestInfo
                Unit
            }

            18 -> { // roundedBackground：返回空 Modifier
                p as Modifier
                Modifier
            }

            19 -> { // SYScaffold：原样返回 Modifier
                p as Modifier
            }

            20 -> { // SYScaffold：原样返回 Modifier
                p as Modifier
            }

            21 -> { // 空的 String 回调
                p as String
                Unit
            }

            22 -> { // SYScaffold：原样返回 Modifier
                p as Modifier
            }

            23 -> { // SYScaffold：原样返回 Modifier
                p as Modifier
            }

            24 -> { // SYScaffold：原样返回 Modifier
                p as Modifier
            }

            // Integer division truncates toward zero: 10 gives 3, 2 gives 0, and -4 gives -1.
            25 -> { // 除以 3
                (p as Int) / 3
            }

            26 -> { // 除以 3
                (p as Int) / 3
            }

            27 -> { // 空的 Int 回调
                p as Int
                Unit
            }

            // The String is returned unchanged.
            28 -> { // 原样返回 String
                p as String
            }

            else -> { // SYScaffold：原样返回 Modifier
                // Any mode outside 0 to 28 falls through to returning the Modifier unchanged.
                p as Modifier
            }
        }
    }
}
