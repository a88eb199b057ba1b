package com.baijiayun.liveuibase.toolbox.rollcall

/** Stage of a roll call: none, started, answering, cooling down before the next, ended. */
enum class RollCallStatus { None, Start, Going, CoolDown, End }
