/*
 * Builds a text-only outreach chat row as one styled string: a time line, then a sentence about
 * the action taken on the job, then the job title. Each part carries the regular font span. The
 * sentence depends on the stored user_type preference, the message type and
 * smo_info.action_status, all read from the adapter's currentList. createMessage exposes only the
 * sentence, so an update carrying "JOB_STATUS" can rebuild it.
 */
package com.torvitra.adapters

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View.VISIBLE
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ListAdapter
import com.torvitra.R
import com.torvitra.chatModule.FirebaseChatUtils
import com.torvitra.databinding.RowSmartChatMessageBinding
import com.torvitra.models.chatModel.ChatJobBean
import com.torvitra.models.chatModel.ChatMessageBean
import com.torvitra.utils.AppSharedPreference
import com.torvitra.utils.CustomTypefaceSpan
import com.torvitra.values.UserType
import timber.log.Timber

class ChatOutreachMessageHolder(
        private val binding: RowSmartChatMessageBinding,
        private val adapter: ListAdapter<ChatMessageBean, MessageViewHolder>
) : MessageViewHolder(binding.root), ApplyMessageListener {

    override fun bind(position: Int) {
        handleChatOutreachTextMessage(position)
    }

    /**
     * The bundle value only decides whether a sentence is built. Its wording comes from the
     * current item's action_status, and it has no time or title. A missing or null "JOB_STATUS"
     * returns an empty string.
     */
    override fun createMessage(bundle: Bundle): SpannableString {
        return if (bundle.getString("JOB_STATUS") != null) {
            generateMessageOnActionTaken()
        } else {
            SpannableString("")
        }
    }

    /**
     * When smo_info or job_info is null only the time line is shown. An exception while styling
     * drops both the sentence and the title but keeps the time.
     */
    private fun handleChatOutreachTextMessage(position: Int) {
        val sb = appendMessageTime(position)
        if (adapter.currentList[position].smo_info != null) {

            val jobInfoBean: ChatJobBean? =
                adapter.currentList[position].smo_info?.job_info
            if (jobInfoBean != null) {
                try {
                    // The leading space keeps the title apart from the sentence appended before
                    // it; a null title adds nothing.
                    val jobTitle: SpannableString = SpannableString(
                        if (jobInfoBean.job_title != null)
                            " ${jobInfoBean.job_title}"
                        else
                            ""
                    )
                    jobTitle.setSpan(
                        CustomTypefaceSpan(
                            "",
                            ResourcesCompat.getFont(itemView.context, R.font.avenir_regular)
                        ), 0, jobTitle.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )

                    sb.append(generateMessageOnActionTaken()).append(jobTitle)

                } catch (e: Exception) {
                    Timber.tag("MessageAdapter").e(e)
                }
            }
        }
        binding.tvMessage.visibility = VISIBLE
        binding.tvMessage.text = sb
    }

    /**
     * trimIndent strips the blank first and last lines and the shared indent, so a timestamp T
     * becomes T followed by one newline. A null timestamp gives just "\n", which keeps the
     * sentence on the next line either way.
     */
    private fun appendMessageTime(position: Int): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        val timeStamp =
            FirebaseChatUtils.getInstance()
                .getMessageTimeStamp(adapter.currentList[position].timestamp.toString())
        val time: SpannableString = SpannableString(
            if (timeStamp == null) "\n"
            else "\n                 $timeStamp\n                 \n                 ".trimIndent()
        )
        time.setSpan(
                CustomTypefaceSpan("", ResourcesCompat.getFont(itemView.context, R.font.avenir_regular)),
                0, time.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        sb.append(time)

        return sb
    }

    private fun generateMessageOnActionTaken(): SpannableString {
        val context: Context = binding.root.context
        val message: SpannableString

        // Candidates get first-person sentences. For other user types, a message of type
        // "outreachCard" always gets the reached-out sentence whatever its status; any other type
        // gets a third-person sentence chosen by status.
        val userType =
            AppSharedPreference.getInstance().getString(itemView.context, "user_type")
        when {
            UserType.isCandidate(userType) -> {
                val actionStatus: String? =
                    adapter.currentList[bindingAdapterPosition].smo_info?.action_status
                val isAtasEnabled: Boolean =
                    adapter.currentList[bindingAdapterPosition].smo_info?.job_info?.isAts_enabled == true

                // Candidate mapping: APPLIED gives the completed-questions sentence when ATS is
                // enabled and the applied sentence otherwise; SQ_PENDING gives the applied
                // sentence; any other status, including null, gives the not-interested sentence.
                message = when (actionStatus) {
                     "APPLIED" ->
                         if (isAtasEnabled)
                             SpannableString(context.getString(R.string.you_completed_the_additional_questions))
                         else
                             SpannableString(context.getString(R.string.you_applied_to_the_position))
                    "SQ_PENDING" ->
                        SpannableString(context.getString(R.string.you_applied_to_the_position))
                    else ->
                        SpannableString(context.getString(R.string.you_replied_youre_not_interested))
                }
            }
            adapter.currentList[bindingAdapterPosition].type == "outreachCard" -> {
                message =
                    SpannableString(context.getString(R.string.we_reached_out_to_candidate_for_the_job))
            }
            else -> {
                val actionStatus: String? =
                    adapter.currentList[bindingAdapterPosition].smo_info?.action_status
                val isAtsEnabled: Boolean =
                    adapter.currentList[bindingAdapterPosition].smo_info?.job_info?.isAts_enabled == true

                // In this branch a null or unrecognised status falls back to the reached-out
                // sentence.
                message = when (actionStatus) {
                    "SQ_PENDING" ->
                        SpannableString(context.getString(R.string.candidate_applied_to_position))
                    "NOT_INTERESTED" ->
                        SpannableString(context.getString(R.string.candidate_is_not_interested))
                    "APPLIED" ->
                        if (isAtsEnabled)
                            SpannableString(context.getString(R.string.candidate_completed_the_additional_questions))
                        else
                            SpannableString(context.getString(R.string.candidate_applied_to_position))
                    else ->
                        SpannableString(context.getString(R.string.we_reached_out_to_candidate_for_the_job))
                }
            }
        }
        // The span covers the whole sentence, and SPAN_INCLUSIVE_INCLUSIVE makes it extend over
        // text inserted at either edge.
        message.setSpan(
                CustomTypefaceSpan(
                        "",
                        ResourcesCompat.getFont(itemView.context, R.font.avenir_regular)
                ), 0, message.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        return message
    }
}
