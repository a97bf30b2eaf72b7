/*
 * Uses ListAdapter, so submitted lists are diffed by DIFF and rows are bound from currentList.
 * getItemViewType maps each message's type and sender to a row type, and onCreateViewHolder builds
 * the matching holder. Every holder receives the adapter and reads its message by position in
 * bind. A payload bind skips the full bind only when DIFF produced a Bundle and the holder
 * implements JobApplyListener.
 */
package com.torvitra.adapters

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.torvitra.R
import com.torvitra.chat.DeleteMessageListener
import com.torvitra.chatModule.FirebaseChatUtils
import com.torvitra.databinding.ChatRowMyMessageBinding
import com.torvitra.databinding.ChatRowOthersMessageBinding
import com.torvitra.databinding.RowChatApplyBinding
import com.torvitra.databinding.RowChatMyApplyBinding
import com.torvitra.databinding.RowChatSmartUserProfileBinding
import com.torvitra.databinding.RowChatTimeBinding
import com.torvitra.databinding.RowSmartChatMessageBinding
import com.torvitra.databinding.RowVideoCallLayoutBinding
import com.torvitra.interfaces.ListItemClickListener
import com.torvitra.models.chatModel.ChatMessageBean
import com.torvitra.utils.AppSharedPreference

/**
 * The chat screen's message list, newest first (drawn bottom up). Each message type has its row:
 * day stamps, the user's own and the other user's texts, applied/shortlisted notices, video calls,
 * and outreach cards and outreach replies. A change of only an outreach action status redraws the
 * row from a JOB_STATUS payload.
 */
class MessageAdapter(private val activity: Activity) :
    ListAdapter<ChatMessageBean, MessageViewHolder>(DIFF) {

    override fun getItemViewType(position: Int): Int {
        val message = getItem(position)
        // Counts as the user's own only when senderId is non-null and equals the stored user_id. A
        // message with no sender is always drawn as someone else's.
        val mine = message.senderId != null &&
            message.senderId == AppSharedPreference.getInstance().getString(activity, "user_id")
        // Any type not listed here, including a null type, is drawn as a plain text row.
        return when (message.type) {
            "chat_time" -> TYPE_TIME
            "outreachCard" -> TYPE_OUTREACH_CARD
            "outreachMessage" -> TYPE_OUTREACH_MESSAGE
            "apply", "shortlist" -> if (mine) TYPE_MY_APPLY else TYPE_OTHER_APPLY
            "call" -> TYPE_CALL
            else -> if (mine) TYPE_MY_TEXT else TYPE_OTHER_TEXT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_TIME -> ChatTimeHolder(RowChatTimeBinding.inflate(inflater, parent, false), this)
            TYPE_OUTREACH_CARD -> ChatOutreachCardHolder(RowChatSmartUserProfileBinding.inflate(inflater, parent, false), this)
            TYPE_OUTREACH_MESSAGE -> ChatOutreachMessageHolder(RowSmartChatMessageBinding.inflate(inflater, parent, false), this)
            // The own and other apply rows use different layouts but share one holder, which
            // receives each layout's views directly.
            TYPE_MY_APPLY -> RowChatMyApplyBinding.inflate(inflater, parent, false).let {
                ChatApplyHolder(it.root, it.tvMessageText, it.tvStatus, it.tvTime, it.tvViewDetails, it.ivSeen, activity, this)
            }
            TYPE_OTHER_APPLY -> RowChatApplyBinding.inflate(inflater, parent, false).let {
                ChatApplyHolder(it.root, it.tvMessageText, it.tvStatus, it.tvTime, it.tvViewDetails, it.ivSeen, activity, this)
            }
            TYPE_CALL -> VideoCallMessageHolder(RowVideoCallLayoutBinding.inflate(inflater, parent, false), activity, this)
            TYPE_MY_TEXT -> MyMessageHolder(ChatRowMyMessageBinding.inflate(inflater, parent, false), activity, this)
            else -> OtherMessageHolder(activity, ChatRowOthersMessageBinding.inflate(inflater, parent, false), this)
        }
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the last payload is used. When DIFF produced no Bundle, or the holder cannot apply
        // one, super does a full bind.
        val bundle = payloads.lastOrNull() as? Bundle
        if (bundle != null && holder is JobApplyListener) {
            holder.updateChatMessageUi(bundle)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    companion object {
        const val TYPE_TIME = 0
        const val TYPE_MY_TEXT = 1
        const val TYPE_OTHER_TEXT = 2
        const val TYPE_MY_APPLY = 3
        const val TYPE_OTHER_APPLY = 4
        const val TYPE_CALL = 5
        const val TYPE_OUTREACH_CARD = 6
        const val TYPE_OUTREACH_MESSAGE = 7

        private val DIFF = object : DiffUtil.ItemCallback<ChatMessageBean>() {
            override fun areItemsTheSame(oldItem: ChatMessageBean, newItem: ChatMessageBean): Boolean {
                // If either message has an id, they are the same item only when their ids are
                // equal. Two id-less messages match on type plus timestamp, for example two
                // "chat_time" rows with the same timestamp.
                if (oldItem.messageId != null || newItem.messageId != null) {
                    return oldItem.messageId == newItem.messageId
                }
                return oldItem.type == newItem.type && oldItem.timestamp == newItem.timestamp
            }

            // A difference in any field not compared here, such as smo_info other than
            // action_status, does not redraw the row.
            override fun areContentsTheSame(oldItem: ChatMessageBean, newItem: ChatMessageBean): Boolean {
                return oldItem.type == newItem.type && oldItem.messageText == newItem.messageText &&
                    oldItem.status == newItem.status && oldItem.isDeleted == newItem.isDeleted &&
                    oldItem.timestamp == newItem.timestamp && oldItem.senderId == newItem.senderId &&
                    oldItem.smo_info?.action_status == newItem.smo_info?.action_status
            }

            // A payload is made only when action_status alone changed among these fields. For
            // example, "pending" to "accepted" with the same text, status, deletion flag and
            // timestamp gives JOB_STATUS "accepted". A change to null returns no payload, so the
            // row gets a full bind.
            override fun getChangePayload(oldItem: ChatMessageBean, newItem: ChatMessageBean): Any? {
                val statusChanged = oldItem.smo_info?.action_status != newItem.smo_info?.action_status
                val restSame = oldItem.messageText == newItem.messageText && oldItem.status == newItem.status &&
                    oldItem.isDeleted == newItem.isDeleted && oldItem.timestamp == newItem.timestamp
                if (statusChanged && restSame && newItem.smo_info?.action_status != null) {
                    return Bundle().apply { putString("JOB_STATUS", newItem.smo_info?.action_status) }
                }
                return null
            }
        }
    }
}

/**
 * The day stamp between messages of different days.
 */
private class ChatTimeHolder(
    private val binding: RowChatTimeBinding,
    private val adapter: ListAdapter<ChatMessageBean, MessageViewHolder>
) : MessageViewHolder(binding.root) {

    /**
     * The message parts of the shared layout are hidden; the day label is carried in messageText
     * and shown, centred, in the time field.
     */
    override fun bind(position: Int) {
        binding.includedMessageLayout.root.visibility = View.GONE
        binding.tvMessageText.visibility = View.GONE
        binding.tvTime.gravity = Gravity.CENTER
        binding.tvTime.text = adapter.currentList[position].messageText
    }
}

/**
 * Text the signed-in user sent: its time, whether it was seen, and a long press to copy or delete
 * it.
 */
private class MyMessageHolder(
    private val binding: ChatRowMyMessageBinding,
    private val activity: Activity,
    private val adapter: ListAdapter<ChatMessageBean, MessageViewHolder>
) : MessageViewHolder(binding.root) {

    /**
     * Set once per holder; the position is read at long press, so recycling doesn't reach a stale
     * message.
     */
    init {
        binding.tvMsg.setOnLongClickListener {
            val position = bindingAdapterPosition
            // No position, or a deleted message, returns false, so the press is not consumed and
            // no popup opens.
            if (position == -1 || adapter.currentList[position].isDeleted) return@setOnLongClickListener false
            val view = LayoutInflater.from(activity).inflate(R.layout.popup_message_copy_options, null)
            val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A background is given so the outside-touch flag can dismiss the popup when the user
            // taps elsewhere.
            popupWindow.setBackgroundDrawable(ColorDrawable())
            popupWindow.isOutsideTouchable = true
            popupWindow.showAsDropDown(binding.tvMsg)
            view.findViewById<View>(R.id.tv_copy)!!.setOnClickListener {
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                // Copies the text currently shown in the row.
                clipboard?.setPrimaryClip(ClipData.newPlainText(activity.getString(R.string.copied_link), binding.tvMsg.text.toString()))
                popupWindow.dismiss()
            }
            val delete = view.findViewById<View>(R.id.tv_delete)!!
            // The delete option is made visible here because this holder is only used for the
            // user's own messages.
            delete.visibility = View.VISIBLE
            delete.setOnClickListener {
                popupWindow.dismiss()
                (activity as? DeleteMessageListener)?.deleteMessage(bindingAdapterPosition)
            }
            true
        }
    }

    override fun bind(position: Int) {
        val message = adapter.currentList[position]
        // A deleted message keeps its row but shows the deleted notice in italics; this also
        // blocks the long press above.
        if (message.isDeleted) {
            binding.tvMsg.text = activity.getString(R.string.this_message_has_been_deleted)
            binding.tvMsg.setTypeface(null, Typeface.ITALIC)
        } else {
            binding.tvMsg.text = message.messageText
            binding.tvMsg.setTypeface(null, Typeface.NORMAL)
        }
        // A null timestamp leaves the time empty instead of formatting "null".
        binding.tvTime.text = if (message.timestamp != null)
            FirebaseChatUtils.getInstance().getMessageTimeStamp(message.timestamp.toString()) else ""
        // INVISIBLE keeps the tick's space, so times line up whether or not a message was seen.
        binding.ivSeen.visibility = if (message.status == "seen") View.VISIBLE else View.INVISIBLE
    }
}

/**
 * The notice that a job seeker applied to, or was shortlisted for, a job, with its job details
 * link.
 */
private class ChatApplyHolder(
    itemView: View,
    private val tvMessageText: TextView,
    private val tvStatus: TextView,
    private val tvTime: TextView,
    private val tvViewDetails: TextView,
    private val ivSeen: ImageView,
    private val activity: Activity,
    private val adapter: ListAdapter<ChatMessageBean, MessageViewHolder>
) : MessageViewHolder(itemView) {

    init {
        tvViewDetails.setOnClickListener {
            // -1 means the holder has no current row, so the tap is dropped.
            if (bindingAdapterPosition != -1) {
                (activity as? ListItemClickListener)?.onClickListItem(bindingAdapterPosition, tvViewDetails)
            }
        }
    }

    override fun bind(position: Int) {
        val message = adapter.currentList[position]
        // Only "shortlist" gets the shortlisted text; every other type that reaches this holder
        // reads as applied.
        tvStatus.text = activity.getString(
            if (message.type == "shortlist") R.string.shortlisted_for_job else R.string.applied_for_job
        )
        tvMessageText.text = message.messageText
        tvTime.text = if (message.timestamp != null)
            FirebaseChatUtils.getInstance().getMessageTimeStamp(message.timestamp.toString()) else ""
        ivSeen.visibility = if (message.status == "seen") View.VISIBLE else View.INVISIBLE
    }
}

/**
 * A video call between the two users: its length, or a missed call (length "-1").
 */
private class VideoCallMessageHolder(
    private val binding: RowVideoCallLayoutBinding,
    private val activity: Activity,
    private val adapter: ListAdapter<ChatMessageBean, MessageViewHolder>
) : MessageViewHolder(binding.root) {

    override fun bind(position: Int) {
        val message = adapter.currentList[position]
        binding.tvName.text = activity.getString(R.string.video_call)
        // A null or non-numeric messageText becomes -1, which shows as a missed call. 125 seconds
        // shows as "2:05".
        val seconds = message.messageText?.toLongOrNull() ?: -1
        binding.tvMsg.text = if (seconds < 0) activity.getString(R.string.missed_call)
        else String.format("%d:%02d", seconds / 60, seconds % 60)
        binding.tvTime.text = if (message.timestamp != null)
            FirebaseChatUtils.getInstance().getMessageTimeStamp(message.timestamp.toString()) else ""
        // The layout's unread count and online marker do not apply to calls, so both are hidden on
        // every bind.
        binding.tvMsgCount.visibility = View.GONE
        binding.ivOnline.visibility = View.GONE
    }
}
