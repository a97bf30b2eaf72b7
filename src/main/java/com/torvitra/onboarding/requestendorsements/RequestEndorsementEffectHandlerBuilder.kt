/*
 * Assembles a Mobius subtype effect handler in which each of five RequestEndorsementEffect
 * subtypes is routed, by its Java class, to its own RxJava transformer that turns those effects
 * into RequestEndorsementEvent values. The five transformers arrive through the constructor, and
 * get() registers them on a new builder that the caller then completes and uses.
 */
package com.torvitra.onboarding.requestendorsements

import com.spotify.mobius.rx3.RxMobius
import com.spotify.mobius.rx3.RxMobius.subtypeEffectHandler
import io.reactivex.rxjava3.core.ObservableTransformer
import javax.inject.Provider

/**
 * Acts as a javax.inject Provider, so an injector or caller receives the builder through get()
 * rather than building the routing itself.
 */
class RequestEndorsementEffectHandlerBuilder(
    private val fetchProfileEffectHandler: ObservableTransformer<RequestEndorsementEffect.FetchProfile, RequestEndorsementEvent>,
    private val fetchContactsEffectHandler: ObservableTransformer<RequestEndorsementEffect.FetchUserContacts, RequestEndorsementEvent>,
    private val uploadContactsEffectHandler: ObservableTransformer<RequestEndorsementEffect.UploadUserContacts, RequestEndorsementEvent>,
    private val saveContactInfoEffectHandler: ObservableTransformer<RequestEndorsementEffect.SaveRequestedContactInfo, RequestEndorsementEvent>,
    private val endorsementRequestedEffectHandler: ObservableTransformer<RequestEndorsementEffect.EndorsementsRequestedByUser, RequestEndorsementEvent>
) : Provider<RxMobius.SubtypeEffectHandlerBuilder<RequestEndorsementEffect, RequestEndorsementEvent>> {
    /**
     * A new builder is created and filled on each call, so separate callers never share one
     * builder instance; an effect subtype that is not among the five registered classes has no
     * transformer here.
     */
    override fun get(): RxMobius.SubtypeEffectHandlerBuilder<RequestEndorsementEffect, RequestEndorsementEvent> {
        return subtypeEffectHandler<RequestEndorsementEffect, RequestEndorsementEvent>()
            .addTransformer(RequestEndorsementEffect.FetchProfile::class.java, fetchProfileEffectHandler)
            .addTransformer(RequestEndorsementEffect.FetchUserContacts::class.java, fetchContactsEffectHandler)
            .addTransformer(RequestEndorsementEffect.UploadUserContacts::class.java, uploadContactsEffectHandler)
            .addTransformer(RequestEndorsementEffect.SaveRequestedContactInfo::class.java, saveContactInfoEffectHandler)
            .addTransformer(RequestEndorsementEffect.EndorsementsRequestedByUser::class.java, endorsementRequestedEffectHandler)
    }
}
