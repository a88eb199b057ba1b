package com.ralronex.listener.ui.cases

/** Where an appointment stands against the current time. */
enum class AppointmentStatus { NOT_STARTED, ONGOING, COMPLETED }
