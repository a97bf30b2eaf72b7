/*
 * Supplies one app-wide SchedulersProvider. Its io() returns RxJava's shared I/O scheduler and its
 * ui() returns the Android main-thread scheduler, so injected classes obtain both through the
 * provider.
 */
package com.torvitra.di.rx

import com.torvitra.base.contracts.SchedulersProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RxModule {

    @Provides
    @Singleton
    fun provideSchedulersProvider(): SchedulersProvider = object : SchedulersProvider {
        override fun io(): Scheduler = Schedulers.io()

        override fun ui(): Scheduler = AndroidSchedulers.mainThread()
    }
}
