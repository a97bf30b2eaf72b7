package com.torvitra.utils

import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torvitra.R

/** Loads job images into image views, with the large placeholder while loading and on failure. */
object ImageLoader {

    fun loadImage(url: String?, imageView: ImageView) {
        GlideApp.with(imageView)
            .load(url)
            .placeholder(R.drawable.ic_placeholder_large)
            .error(R.drawable.ic_placeholder_large)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }
}
