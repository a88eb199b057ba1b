/*
 * Immutable room member: id, name, avatar, role and client type.
 */
package com.weldemex.live.models

data class User(val userId: String, val name: String, val avatar: String, val type: UserType, val endType: EndType)
