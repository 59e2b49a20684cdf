/*
 * Shows withdrawal records in a RecyclerView, where each record's status sets the title text and
 * colour, and a tip row is shown only when the record has a tip. getItemViewType puts status 0
 * records in type 1 and all others in type 0. onCreateViewHolder inflates the same item layout for
 * both types. onBindViewHolder sends type 0 to handleNormalRecord and type 1 to
 * handleCheckingRecord, which only delegates, so every row is bound by the same code. The list is
 * read by position on every bind, so its size must match what getItemCount last reported.
 */
package com.dalnora.pack.fragment.withdraw.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalnora.pack.fragment.withdraw.entry.RecordEntity
import com.velbelia.hsdj.databinding.WithdrawRecordItem1Binding
import com.velbelia.hsdj.databinding.WithdrawRecordItem2Binding

class RecordAdapter(private val mContext: Context, private val recordEntityList: List<RecordEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class NormalItemHolder(itemView: View, var binding: WithdrawRecordItem2Binding) : RecyclerView.ViewHolder(itemView)

    class CheckingItemHolder(itemView: View, var binding: WithdrawRecordItem1Binding) : RecyclerView.ViewHolder(itemView)

    private fun handleNormalRecord(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * The cast holds because onCreateViewHolder only ever returns NormalItemHolder; any other
         * holder type here would throw ClassCastException.
         */
        val holder1 = holder as NormalItemHolder
        //0表示提现审核中 1表示提现失败 其余表示提现已到账
        val recordEntity = recordEntityList[position]
        holder1.binding.tvWithdrawTitle.text = recordEntity.title
        /**
         * Status picks one of three branches, for example 1 gives red failure text, 0 gives green
         * under-review text, and 2 or any other value gives grey arrived text.
         */
        if (recordEntity.status == 1) {
            holder1.binding.tvWithdrawTitle.text = "提现失败"
            holder1.binding.tvWithdrawTitle.setTextColor(Color.parseColor("#F55943"))
        } else if (recordEntity.status == 0) { //提现审核中
            holder1.binding.tvWithdrawTitle.text = "提现审核中..."
            holder1.binding.tvWithdrawTitle.setTextColor(Color.parseColor("#86C74D"))
        } else {
            holder1.binding.tvWithdrawTitle.text = "提现已到账"
            holder1.binding.tvWithdrawTitle.setTextColor(Color.parseColor("#BCBCBC"))
        }

        holder1.binding.tvWithdrawTime.text = recordEntity.withdraw_time
        /**
         * The amount is shown as the yuan sign joined to withdraw_num as given, with no number
         * formatting.
         */
        holder1.binding.tvWithdrawCount.text = "￥" + recordEntity.withdraw_num

        //提现的小标题
        if (TextUtils.isEmpty(recordEntity.tip)) {
            // TextUtils.isEmpty is true for both null and empty tips, and GONE removes the row
            // from layout so it takes no space.
            holder1.binding.layoutTips.visibility = View.GONE
        } else {
            holder1.binding.layoutTips.visibility = View.VISIBLE
            holder1.binding.tvWithdrawTip.text = recordEntity.tip
        }
    }

    private fun handleCheckingRecord(holder: RecyclerView.ViewHolder, position: Int) {
        handleNormalRecord(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: NormalItemHolder
        // Both branches inflate the same binding, so the view type changes only which bind method
        // runs.
        if (viewType == 1) {
            val binding = WithdrawRecordItem2Binding.inflate(LayoutInflater.from(mContext), parent, false)
            holder = NormalItemHolder(binding.root, binding)
        } else {
            val binding = WithdrawRecordItem2Binding.inflate(LayoutInflater.from(mContext), parent, false)
            holder = NormalItemHolder(binding.root, binding)
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Type 0 here means any status other than 0, as decided in getItemViewType.
        if (getItemViewType(position) == 0) {
            handleNormalRecord(holder, position)
        } else {
            handleCheckingRecord(holder, position)
        }
    }

    override fun getItemCount(): Int {
        return recordEntityList.size
    }

    /**
     * For example, status 0 gives type 1, and status 1 or 2 gives type 0.
     */
    override fun getItemViewType(position: Int): Int {
        //审核中（status为0）的记录为类型1，其余为类型0
        return if (recordEntityList[position].status == 0) 1 else 0
    }
}
