// DISCOVERY PLACEHOLDER (not a real class): null bindings so Hilt's graph closes. Owner (PartG): provide each binding for real (own module or @Inject constructor), then delete this file.
package com.torvitra;
@dagger.Module @dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
public class TempDiscoveryModulePartG {
 @dagger.Provides static com.torvitra.analytics.userproperties.RemoteConfigsToSegmentTraitsMapper p1() { return null; }
 @dagger.Provides static com.torvitra.connections.components.contacts.usecase.UploadContactsUseCase p2() { return null; }
}
