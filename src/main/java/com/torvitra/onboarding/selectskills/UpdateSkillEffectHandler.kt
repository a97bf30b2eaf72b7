/*
 * Runs each UpdateSkills effect as a save through the repository and reports its progress and
 * outcome as select-skills events.
 */
package com.torvitra.onboarding.selectskills

import com.torvitra.onboarding.selectskills.SelectSkillsEffect.UpdateSkills
import com.torvitra.onboarding.selectskills.data.SkillsRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

/**
 * UpdateSkills: SkillsUpdateInProgress, then SkillsUpdateSuccess or SkillsUpdateFailed.
 */
class UpdateSkillEffectHandler(
    private val skillsRepository: SkillsRepository,
) : ObservableTransformer<UpdateSkills, SelectSkillsEvent> {

    /**
     * concatMap runs saves one after another in arrival order, so a later selection never cancels
     * an earlier save; the error is replaced by SkillsUpdateFailed without its cause, which keeps
     * the effect stream alive.
     */
    override fun apply(upstream: Observable<UpdateSkills>): ObservableSource<SelectSkillsEvent> =
        upstream.concatMap { effect ->
            skillsRepository.updateSkills(effect.selectedSkillIds)
                .andThen(Observable.just<SelectSkillsEvent>(SelectSkillsEvent.SkillsUpdateSuccess))
                .onErrorReturnItem(SelectSkillsEvent.SkillsUpdateFailed)
                .startWithItem(SelectSkillsEvent.SkillsUpdateInProgress)
        }
}
