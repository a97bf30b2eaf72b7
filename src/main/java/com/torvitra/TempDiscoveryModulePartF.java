// DISCOVERY PLACEHOLDER (not a real class): null bindings so Hilt's graph closes. Owner (PartF): provide each binding for real (own module or @Inject constructor), then delete this file.
package com.torvitra;
@dagger.Module @dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
public class TempDiscoveryModulePartF {
 @dagger.Provides static com.torvitra.userprofile.ui.resume.ResumeUploader p1() { return null; }
}
