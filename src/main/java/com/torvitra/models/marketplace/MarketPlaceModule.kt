package com.torvitra.models.marketplace

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * The marketplace's Hilt module, installed in the activities' component. The marketplace screens
 * (the rewards list of [Reward]s) take nothing from the graph yet, so it binds nothing.
 */
@Module
@InstallIn(ActivityComponent::class)
object MarketPlaceModule
