/*
 * Binds DefaultUserProfileManager as the UserProfileManager injected everywhere in the singleton
 * component, so injection sites get that implementation.
 */
package com.torvitra.userprofile.di

import com.torvitra.userprofile.DefaultUserProfileManager
import com.torvitra.userprofile.UserProfileManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface UserProfileManagerBinds {

    @Binds
    fun bindUserProfileManager(manager: DefaultUserProfileManager): UserProfileManager
}
