/*
 * Routes each select-skills effect, by its class, to its own transformer through a Mobius subtype
 * builder, which is returned unbuilt so the caller can still add to it.
 */
package com.torvitra.onboarding.selectskills

import com.spotify.mobius.rx3.RxMobius
import com.torvitra.onboarding.selectskills.SelectSkillsEffect.FetchSkills
import com.torvitra.onboarding.selectskills.SelectSkillsEffect.UpdateSkills
import io.reactivex.rxjava3.core.ObservableTransformer
import javax.inject.Provider

/**
 * The select-skills effect handlers; the screen adds its view-effect consumer and builds.
 */
class SelectSkillEffectHandlerBuilder(
    private val fetchSkillsEffectHandler: ObservableTransformer<FetchSkills, SelectSkillsEvent>,
    private val updateSkillEffectHandler: ObservableTransformer<UpdateSkills, SelectSkillsEvent>,
) : Provider<RxMobius.SubtypeEffectHandlerBuilder<SelectSkillsEffect, SelectSkillsEvent>> {
    /**
     * Each call starts a fresh builder, so what one caller adds does not reach another.
     */
    override fun get(): RxMobius.SubtypeEffectHandlerBuilder<SelectSkillsEffect, SelectSkillsEvent> =
        RxMobius.subtypeEffectHandler<SelectSkillsEffect, SelectSkillsEvent>()
            .addTransformer(FetchSkills::class.java, fetchSkillsEffectHandler)
            .addTransformer(UpdateSkills::class.java, updateSkillEffectHandler)
}
