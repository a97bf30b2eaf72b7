/*
 * Turns each FetchSkills effect into select-skills events. One repository fetch runs per effect,
 * and the private extension turns any throwable into an ApplicationError, so a failure reaches the
 * loop as an event instead of ending the stream.
 */
package com.torvitra.onboarding.selectskills

import com.torvitra.base.contracts.ApplicationError
import com.torvitra.base.contracts.GenericError
import com.torvitra.onboarding.selectskills.SelectSkillsEffect.FetchSkills
import com.torvitra.onboarding.selectskills.data.SkillsRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

/**
 * FetchSkills: SkillsLoading, then the skills or the failure. A newer fetch replaces one still
 * running.
 */
class FetchSkillsEffectHandler(
    private val skillsRepository: SkillsRepository,
) : ObservableTransformer<FetchSkills, SelectSkillsEvent> {

    override fun apply(upstream: Observable<FetchSkills>): ObservableSource<SelectSkillsEvent> =
        upstream.switchMap {
            // Errors become SkillsFetchFailed inside the inner stream, so a failed fetch never
            // terminates the switchMap and later FetchSkills effects still run.
            skillsRepository.fetchSkills()
                .toObservable()
                .map<SelectSkillsEvent> { skills -> SelectSkillsEvent.SkillsFetchSuccess(skills) }
                .onErrorReturn { error -> SelectSkillsEvent.SkillsFetchFailed(error.toApplicationError()) }
                .startWithItem(SelectSkillsEvent.SkillsLoading)
        }

    /**
     * An ApplicationError passes through as is; anything else is wrapped, and a throwable with no
     * message uses its simple class name, e.g. a bare IOException gives "IOException".
     */
    private fun Throwable.toApplicationError(): ApplicationError =
        this as? ApplicationError ?: GenericError(message ?: javaClass.simpleName, this)
}
