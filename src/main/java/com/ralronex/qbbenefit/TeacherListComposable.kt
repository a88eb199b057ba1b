/*
 * Parses the classIds route argument, a bracketed comma list, into integers and shows the teacher
 * list for them, rendering nothing when the argument is missing. For example, "[3, 7]" becomes
 * "3,7" and then [3, 7], and "[]" gives an empty list.
 */
package com.ralronex.qbbenefit

import android.util.Log
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.ralronex.qbbenefit.ui.teacherlist.TeacherListScreen

@Composable
fun AnimatedContentScope.TeacherListComposable(entry: NavBackStackEntry){
    val classId = entry.arguments?.getString("classIds")
    Log.d("-dev-", "classid:$classId")
    if (classId != null) {
        val ids = classId.replace("[","").replace("]","").replace(" ","").split(",").filter { it.isNotEmpty() }.map { it.toInt() }
        TeacherListScreen(classIds = ids)
    }
}
