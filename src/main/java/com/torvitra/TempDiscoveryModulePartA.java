// DISCOVERY PLACEHOLDER (not a real class): null bindings so Hilt's graph closes. Owner (PartA): provide each binding for real (own module or @Inject constructor), then delete this file.
package com.torvitra;
@dagger.Module @dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
public class TempDiscoveryModulePartA {
 @dagger.Provides static com.torvitra.endorsements.usecase.JobSeekerEndorsementsUseCase p1() { return null; }
}
