package com.torvitra.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the chat screen's message list; it draws the adapter's item at a position.
 */
abstract class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(position: Int)
}
