/*
 * Wires the onboarding skill-selection feature into the activity-scoped Hilt graph. The chain runs
 * from the endpoint to the repository to the builder. The endpoint is created from the network
 * client for the NEW_NATIVE_USER type. The repository wraps that endpoint, a named preferences
 * manager and the schedulers. Both the fetch and the update effect handlers share that one
 * repository inside the builder. No provider has a scope annotation, so Dagger builds a new
 * instance for each injection request.
 */
package com.torvitra.onboarding.selectskills.di

import com.torvitra.base.contracts.PreferencesManager
import com.torvitra.base.contracts.SchedulersProvider
import com.torvitra.network.NetworkFactory
import com.torvitra.onboarding.selectskills.FetchSkillsEffectHandler
import com.torvitra.onboarding.selectskills.SelectSkillEffectHandlerBuilder
import com.torvitra.onboarding.selectskills.UpdateSkillEffectHandler
import com.torvitra.onboarding.selectskills.data.DefaultSkillsRepository
import com.torvitra.onboarding.selectskills.data.SkillsEndpoint
import com.torvitra.onboarding.selectskills.data.SkillsRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import javax.inject.Named

@Module
@InstallIn(ActivityComponent::class)
object SelectSkillsModule {

    @Provides
    @JvmStatic
    fun providesSkillsEndPoint(networkFactory: NetworkFactory): SkillsEndpoint =
        networkFactory
            .clientFor(NetworkFactory.ClientType.NEW_NATIVE_USER)
            .create(SkillsEndpoint::class.java)

    /**
     * The preferences manager must be bound under the name "job_seeker_endorsements", or Dagger
     * rejects the graph at compile time.
     */
    @Provides
    fun provideDefaultSkillsRepository(
        skillsEndpoint: SkillsEndpoint,
        @Named("job_seeker_endorsements") preferencesManager: PreferencesManager,
        schedulersProvider: SchedulersProvider
    ): SkillsRepository =
        DefaultSkillsRepository(
            endpoint = skillsEndpoint,
            preferencesManager = preferencesManager,
            schedulersProvider = schedulersProvider,
        )

    /**
     * Both handlers receive the same repository instance from this single provider call.
     */
    @Provides
    @JvmStatic
    fun providesSelectSkillEffectHandlerBuilder(
        skillsRepository: SkillsRepository,
    ): SelectSkillEffectHandlerBuilder =
        SelectSkillEffectHandlerBuilder(
            FetchSkillsEffectHandler(skillsRepository),
            UpdateSkillEffectHandler(skillsRepository),
        )
}
