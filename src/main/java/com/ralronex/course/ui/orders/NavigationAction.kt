package com.ralronex.course.ui.orders

/** A destination that a Compose screen hands to [NavigationActionRunner.run]. */
sealed class NavigationAction {
    /** A page of the H5 host, named by its event. */
    class BrowserNavigation(val event: AppEvent) : NavigationAction()

    /** A step the Compose screen itself shows. */
    class Compose(val action: ComposeAction) : NavigationAction()

    /** An Activity, with its extras. */
    class ActivityNavigation(val action: ActivityAction, val params: Map<String, Any?>) : NavigationAction()
}

enum class AppEvent { UP_USER_AUTHENTICATION_SPECIFICATION }

enum class ComposeAction { SHOW_MODIFY_LISTENER_ICON }

enum class ActivityAction { SHOW_QINIU_IMAGE_EDITOR }
