/*
 * Renders an outreach job card in the chat list: message text, time, the other user's avatar, the
 * job's title, company, location and image (or a coloured initial tile), and apply or
 * not-interested controls chosen by the item's action status. Every lookup goes through the
 * adapter's currentList, indexed by the bind position during a full bind and by
 * bindingAdapterPosition in click handlers and status refreshes. Taps are handed to
 * ChatActivity.outreachAction with an action string. updateChatMessageUi lets a partial update
 * carrying "JOB_STATUS" redraw only the status controls without rebinding the row.
 */
package com.torvitra.adapters

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.torvitra.R
import com.torvitra.activities.ChatActivity
import com.torvitra.chatModule.FirebaseChatUtils
import com.torvitra.databinding.RowChatSmartUserProfileBinding
import com.torvitra.models.chatModel.ChatJobBean
import com.torvitra.models.chatModel.ChatMessageBean
import com.torvitra.models.chatModel.SmoInfoBean
import com.torvitra.utils.GlideApp
import java.util.Locale
import timber.log.Timber

/**
 * Keeps the adapter rather than a single item so that bind, the click listeners and partial
 * updates all read the item currently at the holder's position.
 */
class ChatOutreachCardHolder(
        private val binding: RowChatSmartUserProfileBinding,
        private val adapter: ListAdapter<ChatMessageBean, MessageViewHolder>
) : MessageViewHolder(binding.root), JobApplyListener {

    override fun bind(position: Int) {
        handleChatOutreachCardMessage(position)
    }

    /**
     * Partial-update path: only a bundle with a non-null "JOB_STATUS" string changes anything, and
     * setApplyButtonUI then reads job data from the item at the holder's current position.
     */
    override fun updateChatMessageUi(bundle: Bundle) {
        if (bundle.containsKey("JOB_STATUS")) {
            val jobStatus = bundle.getString("JOB_STATUS")

            if (jobStatus != null) {
                setApplyButtonUI(jobStatus)
            }
        }
    }

    /**
     * Full bind. setApplyButtonUI runs only when smo_info and its action_status are both non-null;
     * otherwise the job section's views are not touched by this call.
     */
    private fun handleChatOutreachCardMessage(position: Int) {
        val context = itemView.context
        binding.tvMessage.text = adapter.currentList[position].messageText
        val smoInfoBean: SmoInfoBean? = adapter.currentList[position].smo_info
        if (smoInfoBean != null) {
            val jobStatus = smoInfoBean.action_status
            if (jobStatus != null) {
                setApplyButtonUI(jobStatus)
            }
        }
        // Listeners read currentList at click time using the holder's current adapter position.
        binding.btnApplyNow.setOnClickListener {
            val position = bindingAdapterPosition
            // NO_POSITION (-1) occurs after the item is removed or the holder is detached, and
            // indexing currentList with it would throw.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            // Clicks do nothing unless the row's context is a ChatActivity.
            if (context is ChatActivity) {
                if (adapter.currentList[position] != null && adapter.currentList[position].smo_info != null) {
                    if (adapter.currentList[position].smo_info?.job_info?.isAts_enabled == true) {
                        context.outreachAction("SQ_PENDING", adapter.currentList[position])
                        return@setOnClickListener
                    }
                }
                context.outreachAction("APPLIED", adapter.currentList[position])
            }
        }

        binding.btnNoInterest.setOnClickListener {
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            if (context is ChatActivity) {
                context.outreachAction("NOT_INTERESTED", adapter.currentList[position])
            }
        }
        binding.rlMainLayoutSmart.setOnClickListener {
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            if (context is ChatActivity) {
                context.outreachAction("JOB DETAIL OPEN", adapter.currentList[position])
            }
        }
        // The listeners are already attached before this block, so a failure here (for example a
        // ClassCastException when the context is not a ChatActivity) only skips the time and
        // avatar and is logged.
        try {
            val longTimeStamp = adapter.currentList[position].timestamp.toString()
            val timeStamp = FirebaseChatUtils.getInstance().getMessageTimeStamp(longTimeStamp)
            binding.tvTime.text = timeStamp

            // The avatar loads only when a URL is set; the placeholder is shown while loading and
            // also when the load fails.
            if ((itemView.context as ChatActivity).otherUserImageUrl != null) {
                GlideApp.with(context)
                    .asBitmap()
                    .load((context as ChatActivity).otherUserImageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_chat_user_placeholder)
                    .error(R.drawable.ic_chat_user_placeholder)
                    .into(binding.ivOtherUserImage)
            }

        } catch (e: Exception) {
            Timber.tag("MessageAdapter").e(e)
        }
    }

    /**
     * Resets every status view to GONE with the normal background, then shows one state per
     * jobStatus. SQ_PENDING shows only the apply button, relabelled for completing questions.
     * APPLIED, NOT_INTERESTED and CLOSED each show a label. Any other string shows both buttons. A
     * job_status of "CLOSED" then overrides all of this, and the method goes on to fill in the
     * title, company, location and image.
     */
    private fun setApplyButtonUI(jobStatus: String) {
        binding.apply {
            if (adapter.currentList[bindingAdapterPosition].smo_info != null) {
                val jobInfoBean: ChatJobBean? =
                    adapter.currentList[bindingAdapterPosition].smo_info?.job_info
                // Without job_info the card and both buttons are hidden, and the method returns
                // before any text or image is set.
                if (jobInfoBean == null) {
                    rlMainLayout.visibility = GONE
                    btnApplyNow.visibility = GONE
                    btnNoInterest.visibility = GONE
                    return@apply
                } else {
                    rlMainLayout.visibility = VISIBLE
                    btnApplyNow.visibility = GONE
                    btnNoInterest.visibility = GONE
                }
                tvApplied.visibility = GONE
                tvNotInterest.visibility = GONE
                tvJobClosed.visibility = GONE
                rlMainLayout.setBackgroundResource(R.drawable.drawable_corner_round_stroke)

                // These comparisons are exact and case-sensitive, so "applied" reaches the else
                // branch and shows both buttons.
                if (jobStatus == "SQ_PENDING") {
                    btnApplyNow.setText(R.string.complete_questions)
                    btnApplyNow.visibility = VISIBLE
                    btnNoInterest.visibility = GONE
                } else if (jobStatus == "APPLIED") {
                    tvApplied.visibility = VISIBLE
                } else if (jobStatus == "NOT_INTERESTED") {
                    tvNotInterest.visibility = VISIBLE
                } else if (jobStatus == "CLOSED") {
                    tvJobClosed.visibility = VISIBLE
                    rlMainLayout.setBackgroundResource(R.drawable.drawable_corner_round_stroke_closed)
                } else {
                    btnApplyNow.setText(R.string.apply_now)
                    btnApplyNow.visibility = VISIBLE
                    btnNoInterest.visibility = VISIBLE
                }

                // A closed job overrides whatever the action status showed
                if (adapter.currentList[bindingAdapterPosition].smo_info != null && adapter.currentList[bindingAdapterPosition].smo_info!!.job_info != null && adapter.currentList[bindingAdapterPosition].smo_info!!.job_info!!.job_status != null &&
                    adapter.currentList[bindingAdapterPosition].smo_info!!.job_info!!.job_status.equals("CLOSED", true)
                ) {
                    // For example, action_status "APPLIED" with job_status "closed" ends with only
                    // the closed label and the closed background.
                    tvJobClosed.visibility = VISIBLE
                    btnApplyNow.visibility = GONE
                    btnNoInterest.visibility = GONE
                    tvApplied.visibility = GONE
                    tvNotInterest.visibility = GONE
                    rlMainLayout.setBackgroundResource(R.drawable.drawable_corner_round_stroke_closed)
                }
                tvPositionName.text = jobInfoBean.job_title
                tvCompanyName.text = jobInfoBean.company_name

                // The address is the fallback. When city and job_state are both non-empty the
                // location becomes "CITY, STATE" upper-cased in the default locale; for example
                // "Austin" and "tx" give "AUSTIN, TX".
                var location: String? = jobInfoBean.address
                if (jobInfoBean.city != null && jobInfoBean.job_state != null) {
                    if (jobInfoBean.city.isNotEmpty() && jobInfoBean.job_state.isNotEmpty()) {
                        location =
                            (jobInfoBean.city + ", " + jobInfoBean.job_state).uppercase(
                                Locale.getDefault()
                            )
                    }
                }
                tvJobLocationName.text = location

                // Only the first image URL is loaded. The initial tile stays hidden unless the
                // load fails.
                if (jobInfoBean.job_image != null && jobInfoBean.job_image.size > 0) {
                    ivJob.visibility = VISIBLE
                    ivImageContainer.visibility = GONE
                    tvCompanyInitial.visibility = GONE

                    GlideApp.with(itemView.context)
                        .asBitmap()
                        .load(jobInfoBean.job_image[0] as String?)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(object : BitmapImageViewTarget(ivJob) {
                            // Overriding setResource replaces the target's default handling. A
                            // null bitmap leaves ivJob unchanged, and the scale type is set before
                            // the bitmap so the image is cropped to fill the view.
                            override fun setResource(resource: Bitmap?) {
                                if (resource != null) {
                                    try {
                                        ivJob.setScaleType(ImageView.ScaleType.CENTER_CROP)
                                        ivJob.setImageBitmap(resource)
                                    } catch (e: Exception) {
                                        Timber.tag("MessageAdapter").e(e)
                                    }
                                }
                            }

                            // A failed load falls back to the same initial tile as the no-image
                            // branch. An empty title makes job_title[0] throw, and the catch logs
                            // it after the image view has already been swapped for the container.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                try {
                                    binding.ivJob.visibility = GONE
                                    binding.ivImageContainer.visibility = VISIBLE
                                    setColorZipPosition(bindingAdapterPosition, jobInfoBean)
                                    binding.tvCompanyInitial.text =
                                        jobInfoBean.job_title[0].toString()
                                    binding.tvCompanyInitial.visibility = VISIBLE
                                } catch (e: Exception) {
                                    Timber.tag("MessageAdapter").e(e)
                                }
                            }
                        })
                } else {
                    // take(1) gives an empty initial for an empty title instead of throwing.
                    ivJob.visibility = GONE
                    tvCompanyInitial.visibility = VISIBLE
                    ivImageContainer.visibility = VISIBLE
                    binding.tvCompanyInitial.text = jobInfoBean.job_title.take(1)
                    setColorZipPosition(bindingAdapterPosition, jobInfoBean)
                }
            }
        }
    }

    /**
     * Picks the initial tile's background colour from the adapter position, using the first
     * matching branch, and writes the matching colorType code onto the job bean. This changes the
     * model object held in currentList.
     */
    private fun setColorZipPosition(position: Int, jobBean: ChatJobBean) {
        val context = itemView.context
        binding.apply {
            when {
                position == 0 -> {
                    ivImageContainer.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.teal
                        )
                    )
                    jobBean.colorType = "1"
                }
                position == 1 -> {
                    ivImageContainer.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.teal_01
                        )
                    )
                    jobBean.colorType = "2"
                }

                // Branch order decides overlaps. Position 12 matches %3 and gets vividPurple/"3"
                // before the %4 test; 8 gets coral/"4"; 10 gets wispPink/"5"; 2 gets green/"7"; 7
                // falls to the else branch and gets teal/"1", the same as position 0.
                position % 3 == 0 -> {
                    ivImageContainer.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.vividPurple
                        )
                    )
                    jobBean.colorType = "3"
                }

                position % 4 == 0 -> {
                    ivImageContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.coral))
                    jobBean.colorType = "4"
                }

                position % 5 == 0 -> {
                    ivImageContainer.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            com.torvitra.design.R.color.wispPink
                        )
                    )
                    jobBean.colorType = "5"
                }

                position % 6 == 0 -> {
                    ivImageContainer.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.yellow
                        )
                    )
                    jobBean.colorType = "6"
                }

                position % 2 == 0 -> {
                    ivImageContainer.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.green
                        )
                    )
                    jobBean.colorType = "7"
                }

                else -> {
                    ivImageContainer.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.teal
                        )
                    )

                    jobBean.colorType = "1"
                }
            }
        }
    }
}
