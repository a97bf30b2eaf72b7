/*
 * Supplies a Mobius subtype effect handler builder. The builder sends each
 * FetchJobTitleSuggestions and AddJobTitle effect to its injected Rx transformer, and the
 * JobTitleEvents those transformers emit go back into the loop.
 */
package com.torvitra.jobtitle

import com.torvitra.jobtitle.JobTitleEffect.AddJobTitle
import com.torvitra.jobtitle.JobTitleEffect.FetchJobTitleSuggestions
import com.spotify.mobius.rx3.RxMobius

import io.reactivex.rxjava3.core.ObservableTransformer

import javax.inject.Provider

class JobTitleEffectHandlerBuilder(
    private val fetchJobTitleSuggestionsEffectHandler: ObservableTransformer<FetchJobTitleSuggestions, JobTitleEvent>,
    private val addJobTitleEffectHandler: ObservableTransformer<AddJobTitle, JobTitleEvent>,
) : Provider<RxMobius.SubtypeEffectHandlerBuilder<JobTitleEffect, JobTitleEvent>> {
    /**
     * Each get() returns a fresh builder that registers only these two effect classes, so the
     * caller must add ViewEffect subtypes.
     */
    override fun get(): RxMobius.SubtypeEffectHandlerBuilder<JobTitleEffect, JobTitleEvent> =
        RxMobius.subtypeEffectHandler<JobTitleEffect, JobTitleEvent>()
            .addTransformer(
                FetchJobTitleSuggestions::class.java,
                fetchJobTitleSuggestionsEffectHandler,
            )
            .addTransformer(AddJobTitle::class.java, addJobTitleEffectHandler)
}
