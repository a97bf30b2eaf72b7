/*
 * Shows a chat message from the other participant in a RecyclerView row, reading each row's data
 * by position from the owning ListAdapter's currentList. Listeners for the avatar tap and the
 * long-press copy popup are attached once in init. bind runs on every use of the holder and resets
 * text, colour, typeface, timestamp visibility and avatar, so nothing carries over between
 * recycled rows. The timestamp is hidden for consecutive messages from the same sender that arrive
 * within five minutes of each other.
 */
package com.torvitra.adapters

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torvitra.R
import com.torvitra.activities.ChatActivity
import com.torvitra.chatModule.FirebaseChatUtils
import com.torvitra.databinding.ChatRowOthersMessageBinding
import com.torvitra.models.chatModel.ChatMessageBean
import com.torvitra.utils.GlideApp
import com.torvitra.utils.LinkTransformationMethod
import kotlin.math.abs
import timber.log.Timber

class OtherMessageHolder(
    activity: Activity,
    private val binding: ChatRowOthersMessageBinding,
    private val adapter: ListAdapter<ChatMessageBean, MessageViewHolder>
) :
    MessageViewHolder(binding.root) {

    /**
     * Listeners are set here rather than in bind, so a recycled holder does not collect
     * duplicates. They read bindingAdapterPosition at click time, so they follow whichever row the
     * holder currently shows.
     */
    init {
        val context = itemView.context
        binding.ivOtherUserImage.setOnClickListener {
            if (context is ChatActivity)
                context.onClickListItem(bindingAdapterPosition, binding.ivOtherUserImage)
        }
        binding.tvMsg.transformationMethod = LinkTransformationMethod(activity)
        binding.tvMsg.movementMethod = LinkMovementMethod.getInstance()
        // A new popup is inflated on each long press. It is placed at the text view's window
        // coordinates, shifted up by 40dp converted to pixels for the current screen density, so
        // it appears just above the message.
        binding.tvMsg.setOnLongClickListener {
            val view = LayoutInflater.from(context).inflate(R.layout.popup_message_copy_options, null)
            val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The background drawable together with isOutsideTouchable lets a touch outside the
            // popup dismiss it.
            popupWindow.setBackgroundDrawable(BitmapDrawable())
            popupWindow.isOutsideTouchable = true
            val location = IntArray(2)
            binding.tvMsg.getLocationInWindow(location)
            popupWindow.showAtLocation(
                binding.tvMsg, Gravity.TOP or Gravity.START, location[0],
                location[1] - TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    40f,
                    context.resources.displayMetrics
                )
                    .toInt()
            )
            view.findViewById<View>(R.id.tv_copy)!!.setOnClickListener {
                val clipboard: ClipboardManager? =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                // Copies whatever the text view currently displays, so for a deleted message the
                // placeholder string goes to the clipboard.
                val clip: ClipData = ClipData.newPlainText(
                    context.getString(R.string.copied_link),
                    binding.tvMsg.text.toString()
                )
                clipboard?.setPrimaryClip(clip)
                popupWindow.dismiss()
            }

            // Returning false leaves the long press unconsumed, so other handling of the same
            // event can still run.
            false
        }
    }

    override fun bind(position: Int) {
        val context = itemView.context
        // Colour and typeface are reset on every bind because a recycled holder may still have the
        // grey italic style of a deleted message.
        binding.tvMsg.setTextColor(ContextCompat.getColor(context, com.torvitra.design.R.color.absolute_black))
        if (adapter.currentList[position].timestamp != null) {
            binding.tvTime.text = FirebaseChatUtils.getInstance()
                .getMessageTimeStamp(adapter.currentList[position].timestamp.toString())
        } else {
            binding.tvTime.text = ""
        }

        if (adapter.currentList[position].isDeleted) {
            binding.tvMsg.setTextColor(ContextCompat.getColor(context, android.R.color.darker_gray))
            binding.tvMsg.text =
                context.resources.getString(R.string.this_message_has_been_deleted)
            binding.tvMsg.setTypeface(null, Typeface.ITALIC)
        } else {
            binding.tvMsg.text = adapter.currentList[position].messageText
            binding.tvMsg.setTypeface(null, Typeface.NORMAL)
        }


        // The cast throws when the row is hosted outside ChatActivity. The exception is logged and
        // the avatar is left as it was.
        try {
            val activity = context as ChatActivity
            if (activity.otherUserImageUrl != null) {
                GlideApp.with((context as FragmentActivity))
                    .asBitmap()
                    .load(activity.otherUserImageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_chat_user_placeholder)
                    .error(R.drawable.ic_chat_user_placeholder)
                    .into(binding.ivOtherUserImage)

            }
        } catch (e: Exception) {
            Timber.tag("MessageAdapter").e(e)
        }

        // Example: the previous message is from the same sender at 1,000,000 ms and this one is at
        // 1,200,000 ms. The gap of 200,000 ms is under 300,000 (five minutes), so the time is
        // hidden. A timestamp that is not a Long counts as 0.
        if (position == 0 || position >= adapter.currentList.size) {
            binding.tvTime.visibility = View.VISIBLE
        } else {
            if (adapter.currentList[position].senderId == adapter.currentList[position - 1].senderId) {
                val time =
                    abs(((adapter.currentList[position - 1].timestamp as? Long) ?: 0L) - ((adapter.currentList[position].timestamp as? Long) ?: 0L))
                if (time < 5 * 60 * 1000) {
                    binding.tvTime.visibility = View.GONE
                } else {
                    binding.tvTime.visibility = View.VISIBLE
                }
            } else {
                binding.tvTime.visibility = View.VISIBLE
            }
        }
        // Runs after the text is set, so link spans are built on this bind's final content,
        // including the deleted-message placeholder.
        Linkify.addLinks(binding.tvMsg, Linkify.ALL)
    }


}
