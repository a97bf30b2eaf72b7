// DISCOVERY PLACEHOLDER (not a real class): null bindings so Hilt's graph closes. Owner (PartC): provide each binding for real (own module or @Inject constructor), then delete this file.
package com.torvitra;
@dagger.Module @dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
public class TempDiscoveryModulePartC {
 @dagger.Provides @javax.inject.Named("preferences_close_job") static com.torvitra.base.contracts.PreferencesManager p1() { return null; }
 @dagger.Provides static com.torvitra.usernotes.repo.UserNotesRepository p2() { return null; }
}
