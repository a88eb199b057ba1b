package com.weldemex.live.models

/** The live service a room is held on. */
enum class RoomProvider { BJY }

/** A room member's role. */
enum class UserType { Teacher, Assistant, Student, Visitor }

/** The kind of client a room member joined from. */
enum class EndType { PCClient, PCH5, PCHtml, PCMacClient, iOS, Android }
