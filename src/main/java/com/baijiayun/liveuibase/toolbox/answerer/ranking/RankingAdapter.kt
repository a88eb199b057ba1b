/*
 * Drives a RecyclerView of answer-ranking rows in which the teacher picks students to praise.
 * Three lists of user numbers share the state. waitPraiseList holds students who are picked but
 * not yet praised, hasPraisedList holds those already praised, and curCanPraiseList holds ranked
 * users not yet praised. setRankList loads the rows and rebuilds the praisable set, while row
 * clicks, selectAll, praisedUser and updateAward move numbers between the lists. Clicks,
 * praisedUser and updateAward report a status to SelectedListener: -1 means no one is left to
 * praise, 0 none picked, 1 some picked and 2 every praisable user picked. updateDetail and
 * updateGroups supply the correctness marks and group names each row shows.
 */
package com.baijiayun.liveuibase.toolbox.answerer.ranking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.livebase.models.GroupItem
import com.baijiayun.livecore.models.LPAnswerRankModel
import com.baijiayun.livecore.models.LPGroupItem
import com.baijiayun.livecore.models.LPInteractionAwardModel
import com.baijiayun.livecore.models.LPUserAnswerDetail
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.databinding.BjyBaseAnswerWindowRankingItemBinding
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

class RankingAdapter(
        private val context: Context,
        private var lpGroupItems: List<LPGroupItem>,
        private var currentGroup: GroupItem,
        private var awardValue: LPInteractionAwardModel.AwardValue? = null,
        private val selectedListener: SelectedListener
) : RecyclerView.Adapter<RankingAdapter.RankingViewHolder>() {

    /**
     * Rows in display order; its size is the item count.
     */
    private val rankContentList = mutableListOf<LPAnswerRankModel.AnswerRankContent>()

    private val waitPraiseList = mutableListOf<String>()  //待点赞的 userNumber

    private val hasPraisedList = mutableListOf<String>()  //已经点过赞的 userNumber

    private val curCanPraiseList: MutableList<String> = mutableListOf()   //当前可点赞的人的

    /**
     * Keys are typed Any but are looked up with the row's userNumber string; a null map leaves
     * every row showing the wrong-answer icon.
     */
    private var userNumber2DetailMap: Map<Any, LPUserAnswerDetail>? = null

    override fun getItemCount(): Int {
        return rankContentList.size
    }

    /**
     * Linear search by id; an unknown id falls back to a placeholder group 0 with a fixed name, so
     * the row still shows some group name.
     */
    private fun getGroupItemWithId(groupId: Int): LPGroupItem {
        lpGroupItems.forEach {
            if (it.id == groupId)
                return it
        }
        return LPGroupItem(0).apply {
            groupItemModel = GroupItem(0).also { it.name = "全部分组" }
        }
    }

    fun getWaitPraiseList(): MutableList<String> {
        // Returns a copy, so callers cannot change the adapter's pending list.
        return ArrayList(waitPraiseList)
    }

    fun isPraisedFull(): Boolean {
        //如果当前可可点赞人数为0，点赞已满
        return curCanPraiseList.size == 0
    }

    /**
     * The user moves from pending to praised only if they were pending, but leaves the praisable
     * set in every case. The listener then gets -1 once that set is empty, and 0 otherwise.
     */
    fun praisedUser(userNumber: String) {
        if (waitPraiseList.contains(userNumber)) {
            waitPraiseList.remove(userNumber)
            hasPraisedList.add(userNumber)
        }
        curCanPraiseList.remove(userNumber)
        if (isPraisedFull()) {
            selectedListener.selected(-1)
        } else {
            selectedListener.selected(0)
        }
    }

    /**
     * Clears pending and praised records; the praisable set is rebuilt only by setRankList.
     */
    fun reset() {
        waitPraiseList.clear()
        hasPraisedList.clear()
    }

    /**
     * Adds only users who are neither praised nor already pending, so nothing is duplicated. The
     * listener is not called here; only the rows are rebound.
     */
    fun selectAll(nextSelectedStatus: Int) {
        //2：选中全部 其他：全不选中
        if (nextSelectedStatus == 2) {
            for (content in rankContentList) {
                if (!hasPraisedList.contains(content.userNumber) && !waitPraiseList.contains(content.userNumber)) {
                    waitPraiseList.add(content.userNumber)
                }
            }
        } else {
            waitPraiseList.clear()
        }
        notifyDataSetChanged()
    }

    /**
     * Pending picks are dropped, but hasPraisedList is kept, so a user praised earlier stays out
     * of the praisable set. For example, rows A, B and C with B praised give curCanPraiseList [A,
     * C].
     */
    fun setRankList(list: List<LPAnswerRankModel.AnswerRankContent>) {
        rankContentList.clear()
        rankContentList.addAll(list)
        waitPraiseList.clear()
        curCanPraiseList.clear()//当前可点赞用户列表
        rankContentList.forEach {
            if (!hasPraisedList.contains(it.userNumber)) {
                curCanPraiseList.add(it.userNumber)
            }
        }
        notifyDataSetChanged()
    }

    fun updateAward(awardValue: LPInteractionAwardModel.AwardValue?) {
        this.awardValue = awardValue
        // Any other value of to only stores the award and rebinds the rows.
        if ("-1".equals(awardValue?.to)) {   //to等于-1时，toStudents为学生列表
            if (this.awardValue?.toStudents != null && this.awardValue?.toStudents!!.isNotEmpty()) {
                val toUserContents: List<String> = this.awardValue!!.toStudents
                if (toUserContents.isNotEmpty()) {
                    // Each awarded student becomes praised and leaves both the praisable and
                    // pending lists.
                    for (s in toUserContents) {
                        hasPraisedList.add(s)
                        curCanPraiseList.remove(s)
                        waitPraiseList.remove(s)
                    }
                    // Example: praisable [A, B, C], pending [A, B] and an award to C leave
                    // praisable [A, B] and pending [A, B]; the sizes are equal, so the status is
                    // 2.
                    if (isPraisedFull()) {
                        selectedListener.selected(-1)
                    } else {
                        if (waitPraiseList.size == 0) {
                            selectedListener.selected(0)
                        } else if (waitPraiseList.size == curCanPraiseList.size) {
                            selectedListener.selected(2)
                        } else {
                            selectedListener.selected(1)
                        }
                    }
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Only a record with a nonzero "praise" count has a value; a missing count or 0 hides it.
     */
    private fun hasPraiseValue(userNumber: String): Boolean {
        awardValue?.run {
            if (recordAward.isNotEmpty() && recordAward[userNumber] != null && recordAward[userNumber]!!.typeCount != null) {
                val praiseValue: Int? = recordAward[userNumber]!!.typeCount["praise"]
                if (praiseValue != null && praiseValue != 0) {
                    return true
                }
            }
        }
        return false
    }

    fun updateDetail(userNumber2DetailMap: Map<Any, LPUserAnswerDetail>?) {
        // Rebinding refreshes each row's correctness icon from the new map.
        this.userNumber2DetailMap = userNumber2DetailMap
        notifyDataSetChanged()
    }

    /**
     * No notify here; the new group names and rank style appear on the next bind.
     */
    fun updateGroups(groups: List<LPGroupItem>, selectedGroupItem: GroupItem) {
        this.lpGroupItems = groups
        currentGroup = selectedGroupItem
    }

    fun callBackSelected(status: Int) {
        selectedListener.selected(status)
    }

    override fun onBindViewHolder(holder: RankingViewHolder, position: Int) {
        with(holder.binding) {
            val data = rankContentList.get(position)
            // Praised rows hide the checkbox (INVISIBLE keeps its space) and cannot be clicked;
            // other rows show whether they are pending.
            if (hasPraisedList.contains(data.userNumber)) {
                viewSelect.visibility = View.INVISIBLE
                root.isClickable = false
            } else {
                viewSelect.visibility = View.VISIBLE
                root.isClickable = true
                viewSelect.isSelected = waitPraiseList.contains(data.userNumber)
            }
            root.setOnClickListener { view ->
                val realStatus = viewSelect.isSelected
                if (realStatus) {
                    waitPraiseList.remove(data.userNumber)
                } else {
                    waitPraiseList.add(data.userNumber)
                }
                viewSelect.isSelected = !realStatus
                if (waitPraiseList.size == 0) {
                    callBackSelected(0)
                } else {
                    if (waitPraiseList.size == curCanPraiseList.size) {
                        callBackSelected(2)
                    } else {
                        callBackSelected(1)
                    }
                }
                CdpAutoTrackHelper.trackViewOnClick(view)
            }
            // setOnClickListener marks the view clickable again, so this must come after it to
            // keep praised rows unclickable.
            root.isClickable = !hasPraisedList.contains(data.userNumber)
            // Clears any medal background left on a recycled view.
            tvRankingNumber.setBackgroundResource(0)
            // Group id 0 shows medal icons with blank text for ranks 1 to 3; other ranks, and any
            // specific group, show the plain number.
            if (currentGroup.id == 0) {
                tvRankingNumber.text = " "
                when (data.rank) {
                    1 -> tvRankingNumber.setBackgroundResource(R.drawable.base_answer_rank_first_icon)
                    2 -> tvRankingNumber.setBackgroundResource(R.drawable.base_answer_rank_second_icon)
                    3 -> tvRankingNumber.setBackgroundResource(R.drawable.base_answer_rank_third_icon)
                    else -> tvRankingNumber.text = data.rank.toString()
                }
            } else {
                tvRankingNumber.text = data.rank.toString()
            }
            tvRankingName.text = data.userName
            tvGroupName.also {
                // The group column is hidden when no groups are known.
                if (lpGroupItems.isEmpty()) {
                    it.visibility = View.GONE
                } else {
                    it.visibility = View.VISIBLE
                    it.text = getGroupItemWithId(data.groupId).groupItemModel.name
                }
            }
            // Defaults to the wrong-answer icon so a recycled row never keeps an old mark; a user
            // with no detail also shows it.
            ivAnswerTrueOrFalse.setImageResource(R.drawable.base_answer_false_icon)
            userNumber2DetailMap?.run {
                userNumber2DetailMap?.get(data.userNumber)?.let {
                    ivAnswerTrueOrFalse.setImageResource(if (it.isCorrect)
                        R.drawable.base_answer_true_icon else R.drawable.base_answer_false_icon)
                }
            }
            // Without a praise value the score view is INVISIBLE and 0 is formatted; otherwise the
            // stored praise count is shown.
            tvPraiseScore.text = context.getString(R.string.base_ranking_score,
                    if (hasPraiseValue(data.userNumber)) {
                        holder.binding.tvPraiseScore.visibility = View.VISIBLE
                        awardValue!!.recordAward[data.userNumber]!!.typeCount["praise"]
                    } else {
                        holder.binding.tvPraiseScore.visibility = View.INVISIBLE
                        0
                    }
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingViewHolder {
        // Inflates against parent for layout params without attaching, as RecyclerView requires.
        val binding = BjyBaseAnswerWindowRankingItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.bjy_base_answer_window_ranking_item, parent, false)
        )
        return RankingViewHolder(binding)
    }

    class RankingViewHolder(val binding: BjyBaseAnswerWindowRankingItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface SelectedListener {
        fun selected(
                status: Int   //选中方式 -1 表示全部点赞 0:未选中 1:选中1局部 2：选中全部
        )
    }
}
