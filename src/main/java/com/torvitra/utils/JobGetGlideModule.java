package com.torvitra.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module. Glide's annotation processor reads it and writes the GlideApp API
 * (GlideApp, GlideRequests, GlideRequest, GlideOptions) into this package, which the screens use
 * to load profile pictures, company logos and feed images.
 */
@GlideModule
public final class JobGetGlideModule extends AppGlideModule {

    /** All image loading is configured here; there are no manifest-declared Glide modules to read. */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
