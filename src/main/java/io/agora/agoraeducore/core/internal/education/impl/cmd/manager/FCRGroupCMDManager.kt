/*
 * Turns group-related room property changes into updates of in-memory group state and into calls
 * on the handlers registered with the group context. handleGroupChange parses the cause payload
 * and branches on its action type: 1 switches grouping on or off and rebuilds all group info
 * through handleAllInfoGroup, 2 deletes groups, 3 renames them, and 4 moves users between groups.
 * handleAllInfoGroup replaces the snapshot stored in FCRGroupClassUtils.allGroupInfo, while
 * branches 2 to 4 edit that shared snapshot in place and hand it back to handlers. Because of
 * this, those edits only reach a snapshot after a rebuild has stored one. handleGroupInvite
 * handles invitation processes whose uuid carries the "groups-" prefix.
 */
package io.agora.agoraeducore.core.internal.education.impl.cmd.manager

import android.text.TextUtils
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import io.agora.agoraeducore.core.AgoraEduCore
import io.agora.agoraeducore.core.group.FCRGroupClassUtils
import io.agora.agoraeducore.core.group.bean.AgoraEduContextSubRoomInfo
import io.agora.agoraeducore.core.group.bean.AgoraEduContextSubRoomRemovedUserEvent
import io.agora.agoraeducore.core.group.bean.FCRAllGroupsInfo
import io.agora.agoraeducore.core.group.bean.FCRChangeGroupInfo
import io.agora.agoraeducore.core.group.bean.FCREduContextGroupInfo
import io.agora.agoraeducore.core.group.bean.FCRGroupDetailsInfo
import io.agora.agoraeducore.core.group.bean.FCRGroupInfo
import io.agora.agoraeducore.core.group.bean.FCRGroupUser
import io.agora.agoraeducore.core.internal.framework.data.EduBaseUserInfo
import io.agora.agoraeducore.core.internal.framework.utils.GsonUtil
import io.agora.agoraeducore.core.internal.log.LogX
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Every read of room properties and every handler notification goes through eduCore, so this
 * manager has no state of its own apart from that reference.
 */
class FCRGroupCMDManager(
    var eduCore: AgoraEduCore
) {

    val TAG = "Group >>>>"


    /**
     * Computed on every read, never cached; yields null when the "groups" property is absent,
     * cannot be parsed or has no details.
     */
    val groupMap: Map<String, Any>?
        get() {
            var groups: FCRGroupDetailsInfo? = null

            // Round-tripping the untyped property tree through JSON turns it into the typed bean;
            // a missing property serialises as "null", which Gson parses back to null.
            val json: String = GsonUtil.gson.toJson(eduCore.room()?.roomProperties?.get("groups"))

            try {
                groups = GsonUtil.gson.fromJson<FCRGroupDetailsInfo>(
                    json,
                    FCRGroupDetailsInfo::class.java
                )
            } catch (e: JsonSyntaxException) {
                // Malformed data is only printed, so groups stays null and the getter returns
                // null.
                e.printStackTrace()
            }

            return groups?.details
        }


    //  处理 下推的所有分组信息
    fun handleAllInfoGroup(groups: Map<*, *>) {
        // A fresh object is built on each call, so the stored snapshot is replaced wholesale
        // rather than merged.
        val allGroupsInfo = FCRAllGroupsInfo()
        val groupsMap = groups["details"]
        // Without a "details" key nothing is stored and no handler is called, whereas an empty
        // details map still notifies handlers below.
        groupsMap ?: return
        // Each group entry is parsed on its own, so one malformed entry is dropped without losing
        // the others; keys are taken through toString.
        val detailMap = ConcurrentHashMap<String, FCRAllGroupsInfo.FCRGroupsItem>()

        (groupsMap as Map<*, *>).forEach { (t, u ) ->
            val json = GsonUtil.gson.toJson(u)

            var item: FCRAllGroupsInfo.FCRGroupsItem? = null
            try {
                item = GsonUtil.gson.fromJson<FCRAllGroupsInfo.FCRGroupsItem>(
                    json,
                    FCRAllGroupsInfo.FCRGroupsItem::class.java
                )
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }

            // Entries whose parse failed are left out of the map rather than stored as null.
            if (item != null) {
                detailMap[t.toString()] = item
            }
        }

        //detailsMap 为0的时候代表无分组信息
        if(detailMap.isNotEmpty()) {
            allGroupsInfo.details = detailMap
            LogX.i(TAG, "分组信息：$allGroupsInfo")
            // The group context keeps its own reference to the same object that handlers receive.
            eduCore.eduContextPool().groupContext()?.allGroupInfo = allGroupsInfo

            eduCore.eduContextPool().groupContext()?.getHandlers()?.forEach{
                // The shared snapshot is assigned inside the handler loop, so it is only replaced
                // when at least one handler is registered; the handleGroupChange branches read it
                // from there.
                FCRGroupClassUtils.allGroupInfo = allGroupsInfo
                it.onAllGroupUpdated(allGroupsInfo)
            }

            // After the snapshot is published, existing membership is replayed as additions with a
            // null operator. For example, details {g1:[u1,u2], g2:[]} gives one
            // onUserListAddedToSubRoom([u1,u2], "g1", null) call, and g2 is skipped.
            allGroupsInfo.details?.forEach { (t, u) ->
                val userList: MutableList<String> = ArrayList()
                u?.users?.forEach { user ->
                    val users = user.userUuid
                    userList.add(users)
                }
                if (userList.isNotEmpty()) {
                    userList.forEach {
                        LogX.i(TAG, "分组（已创建）：$t" + " 添加：" + it)
                    }
                    eduCore.eduContextPool().groupContext()?.forEachHandler { it.onUserListAddedToSubRoom(userList, t, null) }
                }

            }
        }else{
            // With no parsable groups, handlers still get an info object whose details were never
            // set, which signals that there are no groups.
            eduCore.eduContextPool().groupContext()?.getHandlers()?.forEach{
                FCRGroupClassUtils.allGroupInfo = allGroupsInfo
                it.onAllGroupUpdated(allGroupsInfo)
            }
        }

    }

    /**
     * Locks on this manager, so concurrent property callbacks cannot interleave their in-place
     * edits of the shared snapshot through this instance.
     */
    @Synchronized
    fun handleGroupChange(
        causeData: String,
        changedProperties: Map<String, Any>,
        operator: EduBaseUserInfo?
    ) {
        // The action type chooses the branch; types other than 1 to 4 fall through to the empty
        // else and do nothing.
        val change = GsonUtil.gson.fromJson(causeData, FCRChangeGroupInfo::class.java)


        // Shared by branches 2 and 3, which clear it before filling it.
        var new_subRoomsList: MutableList<AgoraEduContextSubRoomInfo> = ArrayList()

        LogX.e(TAG, "handleGroupChange causeData=$causeData changedProperties=$changedProperties")
        when (change.actionType) {
            1 -> {
                //开启或关闭分组
                val state1 = (eduCore.room()?.roomProperties?.get("groups") as? Map<*, *>)?.get("state")

                val state2 = (changedProperties["groups"] as? Map<*, *>)?.get("state")

                LogX.e(TAG, "handleGroupChange state01=$state1 state02=$state2")
                val isOpen =
                    (state1 == 1.0 || state2 == 1.0 || state1 == 1 || state2 == 1)
                val data = FCREduContextGroupInfo()
                data.state = isOpen
                // The open or closed state is announced before the group info is rebuilt below.
                eduCore.eduContextPool().groupContext()?.forEachHandler { it.onGroupInfoUpdated(data) }

                if (data.state) {
                    LogX.i(TAG, "开启分组")
                } else {
                    LogX.i(TAG, "关闭分组")
                }

                //改变groupsInfo
                (eduCore.room()?.roomProperties?.get("groups") as? Map<*, *>)?.let {
                    // Rebuilds and republishes every group from the current "groups" property;
                    // skipped when that property is absent.
                    handleAllInfoGroup(it)
                }
            }

            3 -> {
                changedProperties.forEach { (key, value) ->
                    if (key.startsWith("groups.details.")) {
                        // Cleared for each key, so every onSubRoomListUpdated call carries exactly
                        // one renamed group.
                        new_subRoomsList.clear()
                        val arrays = key.split(".")
                        // Only keys of the form groups.details.<uuid>.<field> are handled. For
                        // example, "groups.details.g1.groupName" splits into four parts with uuid
                        // "g1"; any other number of parts is ignored.
                        if (arrays.size == 4 ) {
                            val uuid = arrays[2]
                            if (arrays[3] == "groupName") {
                                val groupName = value.toString()
                                // The cached name is updated only when the group is already in the
                                // snapshot, but the callback below fires either way.
                                FCRGroupClassUtils.allGroupInfo?.details?.get(uuid)?.groupName = groupName
                                new_subRoomsList.add(AgoraEduContextSubRoomInfo(uuid, groupName))

                                eduCore.eduContextPool().groupContext()?.forEachHandler { it.onSubRoomListUpdated(new_subRoomsList) }
                                new_subRoomsList.forEach {
                                    LogX.i(TAG, "修改分组信息：$uuid" + "  || " + groupName + " || onSubRoomListUpdated")
                                }
                            }

                        }
                    }
                }
            }

            2 -> {
                // causeData is parsed a second time as FCRChangeGroup to reach removeGroupUuids.
                val data = GsonUtil.gson.fromJson(causeData, FCRChangeGroupInfo.FCRChangeGroup::class.java)
                var canRemoveInfo: Boolean = false
                val allGroupsInfo = FCRGroupClassUtils.allGroupInfo


                new_subRoomsList.clear()
                new_subRoomsList.clear()

                // Each uuid to delete is matched against the snapshot keys; matches are removed
                // from the map and reported with the stored uuid and name, and unknown uuids are
                // ignored.
                data?.removeGroupUuids?.forEach {
                    allGroupsInfo?.details?.forEach { (t, u) ->
                        if(t == it) {
                            allGroupsInfo.details?.remove(t)
                            new_subRoomsList.add(AgoraEduContextSubRoomInfo(u.groupUuid, u.groupName))
                            canRemoveInfo = true
                        }
                    }
                }

                //回调房间知道有分组被删除
                if (new_subRoomsList.isNotEmpty()) {
                    new_subRoomsList.forEach {
                        LogX.i(TAG, "删除分组：" + it.subRoomUuid + "  || " + it.subRoomName + " || onSubRoomListRemoved")
                    }
                    // One batched callback covers every deleted group in this change.
                    eduCore.eduContextPool().groupContext()?.forEachHandler { it.onSubRoomListRemoved(new_subRoomsList) }

                }

                // The full-info callback only fires when something was actually removed, and it
                // passes the edited snapshot itself.
                if (canRemoveInfo) {
                    eduCore.eduContextPool().groupContext()?.forEachHandler {
                        if (allGroupsInfo != null) {
                            it.onAllGroupUpdated(allGroupsInfo)
                        }
                    }
                }

            }

            4 -> {
                // Each changed group is handled on its own with fresh lists, so every callback
                // below concerns a single source or target group.
                change.changeGroups?.forEach { it ->

                    val allGroupsInfo = FCRGroupClassUtils.allGroupInfo
                    val moveOutUserList: MutableList<AgoraEduContextSubRoomRemovedUserEvent> = ArrayList()
                    val moveInUserList: MutableList<String> = ArrayList()
                    var canChangeInfo: Boolean = false
                    // Each removed user is first dropped from the cached user list of this group,
                    // matched by userUuid.
                    it?.removeUsers?.forEach { users ->
                        // 更新自己的本地的分组信息
                        if (allGroupsInfo != null) {
                            val groupUsers = allGroupsInfo.details[it.groupUuid]?.users
                            groupUsers?.forEach { user ->
                                if (user.userUuid == users.userUuid){
                                    groupUsers.remove(user)
                                    canChangeInfo = true
                                }

                            }
                        }


                        // An empty toGroupUuid means the user left grouping and is batched.
                        // Otherwise the move is reported at once, per user, with the source and
                        // target group uuids.
                        if (TextUtils.isEmpty(users.toGroupUuid)) {
                            moveOutUserList.add(
                                AgoraEduContextSubRoomRemovedUserEvent(
                                    users.userUuid,
                                    users.reason
                                )
                            )
                        } else {
                            //subroom 移动
                            eduCore
                                .eduContextPool()
                                .groupContext()
                                ?.forEachHandler { handler ->
                                    handler.onUserMovedToSubRoom(
                                        users.userUuid,
                                        it.groupUuid,
                                        users.toGroupUuid,
                                        operator
                                    )
                                }
                        }
                    }
                    //回调房间有用户被移出分组
                    if (moveOutUserList.isNotEmpty()) {
                        moveOutUserList.forEach { event ->
                            LogX.i(TAG, "分组：" + it?.groupUuid + " 移除：" + event.userUuid + " || onUserListRemovedFromSubRoom")
                        }
                        // One batched removal callback per group, sent after all of its removals
                        // have been processed.
                        eduCore
                            .eduContextPool()
                            .groupContext()
                            ?.forEachHandler { handler ->
                                handler.onUserListRemovedFromSubRoom(
                                    moveOutUserList,
                                    it?.groupUuid,
                                    operator
                                )
                            }
                    }

                    // Each added user is appended to this group's cached list, and a details map
                    // is created first if the snapshot has none.
                    it?.addUsers?.forEach { user ->
                        // 更新自己的本地的分组信息
                        if (allGroupsInfo  != null) {
                            if (allGroupsInfo.details != null) {
                            } else {
                                allGroupsInfo.details = ConcurrentHashMap()
                            }

                            val groupList: CopyOnWriteArrayList<FCRGroupUser>? =  allGroupsInfo.details[it.groupUuid]?.users

                            if(groupList != null) {
                                groupList.add(user)
                            }else{
                                val users: CopyOnWriteArrayList<FCRGroupUser> = CopyOnWriteArrayList()
                                users.add(user)
                                // A new list is attached only when the group entry exists but has
                                // no users; when the group entry itself is missing, the user is
                                // not stored, yet canChangeInfo is still set below.
                                allGroupsInfo.details[it.groupUuid]?.users = users
                            }
                            canChangeInfo = true

                        }


                        // Only users without a toGroupUuid are reported as added here; entries
                        // that carry one are not passed to onUserListAddedToSubRoom.
                        if (TextUtils.isEmpty(user.toGroupUuid)) {
                            moveInUserList.add(user.userUuid)
                        }
                    }

                    if (moveInUserList.isNotEmpty()) {
                        moveInUserList.forEach { uuid ->
                            LogX.i(TAG, "分组：" + it?.groupUuid + " 添加：" + uuid + " || onUserListAddedToSubRoom")
                        }
                        // The addition callback is skipped when the group uuid is null.
                        it?.groupUuid?.let { groupUuid ->
                            eduCore
                                .eduContextPool()
                                .groupContext()
                                ?.forEachHandler { handler ->
                                    handler.onUserListAddedToSubRoom(
                                        moveInUserList,
                                        groupUuid,
                                        operator
                                    )
                                }
                        }
                    }

                    // Sent once per changed group, after its individual user callbacks.
                    if(canChangeInfo && allGroupsInfo != null) {
                        eduCore.eduContextPool().groupContext()?.forEachHandler { allGroupsInfo?.let { it1 -> it.onAllGroupUpdated(it1) } }
                    }



                }
            }
            else -> {}
        }
    }

    fun handleGroupInvite(causeData: String, changeProperties: Map<String, Any>) {
        val inviteGroupInfo =
            GsonUtil.gson.fromJson(causeData, FCRChangeGroupInfo::class.java)
        // A payload without a processUuid is ignored entirely.
        inviteGroupInfo.processUuid ?: return

        // Only processes whose uuid starts with "groups-" count as group invitations for action
        // types 1 and 2.
        val isGroupInvite : Boolean = (inviteGroupInfo.processUuid != null && inviteGroupInfo.processUuid?.startsWith("groups-")!!)

        if(inviteGroupInfo.actionType == 1 && isGroupInvite) {

            // The local user's uuid is used to pick the local user's own entry out of the
            // invitees.
            val uuid = eduCore.eduContextPool().userContext()?.localUserInfo?.userUuid
            var userList: MutableList<FCRGroupInfo> = ArrayList()
            var myinfo: FCRGroupInfo? = null
            // Each changed property value is parsed as a list of FCRGroupInfo, and null entries
            // are dropped; invitees from all properties are gathered into one list.
            changeProperties.forEach { (t, u) ->
                val json = GsonUtil.gson.toJson(u)
                var inviteGroupArray: MutableList<FCRGroupInfo?>? = null
                inviteGroupArray = GsonUtil.gson.fromJson(json, object : TypeToken<MutableList<FCRGroupInfo?>>() {}.type)

                //分组房间收到被邀请的房间信息，回调给上层
                inviteGroupArray?.forEach {
                    if (it != null) {
                        LogX.i(TAG, "分组邀请的人：" + it.userUuid + " || myuuid=" + uuid)
                        if(it.userUuid == uuid){
                            LogX.i(TAG, "邀请了我")
                            // If several entries match the local user, the last one wins.
                            myinfo = it
                        }
                        userList.add(it)
                    }
                }
            }

            if(userList.isNotEmpty()) {
                LogX.i(TAG, "onUserListInvitedToSubRoom 分组邀请人数：" + userList.size)
                // When the local user is among the invitees, the group context's groupInfo is set
                // to that group, with state true, before any handler runs, so handlers can read
                // it.
                if(myinfo != null) {
                    val groupInfo = FCREduContextGroupInfo()
                    groupInfo.groupName = (myinfo as FCRGroupInfo).payload?.groupName
                    groupInfo.groupUuid = (myinfo as FCRGroupInfo).payload?.groupUuid
                    groupInfo.state = true
                    eduCore.eduContextPool().groupContext()?.groupInfo = groupInfo

                }
                LogX.e("CMD EduCore= $eduCore")
                // Handlers receive every invitee, and myinfo stays null when the local user was
                // not invited.
                eduCore.eduContextPool().groupContext()?.forEachHandler { it.onUserListInvitedToSubRoom(userList, myinfo) }
            }

        }else if(inviteGroupInfo.actionType == 2 && isGroupInvite) {
            // Action type 2 reports the accepted users as added to the group named by the process
            // uuid, with a null operator.
            try {
                val userList: MutableList<String> = ArrayList()
                inviteGroupInfo.addAccepted?.forEach {
                    userList.add(it.userUuid)
                }

                // The group uuid is the text after the prefix. For example, "groups-g1" splits
                // into ["", "g1"] and yields "g1". Any exception in this block is swallowed, so
                // nothing is reported.
                val groupUuid = inviteGroupInfo.processUuid?.split("groups-")!![1]

                eduCore
                    .eduContextPool()
                    .groupContext()
                    ?.forEachHandler { it.onUserListAddedToSubRoom(userList, groupUuid, null) }
            } catch (ignored: Exception) {
            }
        }else if(inviteGroupInfo.actionType == 3 || inviteGroupInfo.actionType == 7) {

            // Action types 3 and 7 skip the prefix check and only trigger onTeacherLaterJoin when
            // removeProgress is not empty.
            if(!inviteGroupInfo.removeProgress.isEmpty()) {
                eduCore.eduContextPool().groupContext()?.forEachHandler { it.onTeacherLaterJoin() }
            }

        }
    }

}
