package com.torvitra.baseandroid.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import androidx.viewbinding.ViewBinding

/**
 * An Epoxy model drawn through a view binding: subclasses name their layout (getDefaultLayout)
 * and fill [binding] in [bind], which runs each time the model is bound to a view.
 */
abstract class EpoxyViewBindingModel<B : ViewBinding>(
    private val bindView: (View) -> B
) : EpoxyModel<View>() {

    protected lateinit var binding: B
        private set

    override fun bind(view: View) {
        super.bind(view)
        binding = bindView(view)
        bind()
    }

    /**
     * Fills the views of [binding] from this model.
     */
    open fun bind() = Unit
}
