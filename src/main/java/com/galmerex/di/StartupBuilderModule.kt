/*
 * Declares the Dagger providers for the team and season sync tasks, the maintenance controller,
 * and the startup builder that collects them with three SDK initializers. The builder is a
 * singleton, and AppStartupModule reuses it to add more initializers before calling build, so
 * everything registered in both modules ends up in one ApplicationStartup. Which list each task
 * joins is decided at compile time by the add overload that accepts its type.
 */
package com.galmerex.di

import android.content.Context
import com.galmerex.data.di.FlagStore
import com.galmerex.data.di.injection.SeasonStorage
import com.galmerex.data.di.injection.TeamStorage
import com.galmerex.data.network.api.AuthApiService
import com.galmerex.data.config.ConfigQueries
import com.galmerex.data.seasons.SeasonQueries
import com.galmerex.data.teamoverview.TeamOverviewQueries
import com.galmerex.sdk.init.FirebaseInitializer
import com.galmerex.sdk.init.ThirdPartyInitializer
import com.galmerex.sdk.init.ZopimInitializer
import com.galmerex.maintenance.MaintenanceController
import com.galmerex.sync.SeasonsSync
import com.galmerex.sync.TeamsSync
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Named
import javax.inject.Singleton

@Module
class StartupBuilderModule {

    @Singleton
    @Provides
    fun provideTeamsSync(
        teamsStorage: TeamStorage, teamsOverviewsQueries: TeamOverviewQueries
    ): TeamsSync {
        return TeamsSync(teamsStorage, teamsOverviewsQueries)
    }

    @Singleton
    @Provides
    fun provideSeasonsSync(
        seasonsStorage: SeasonStorage,
        seasonsQueries: SeasonQueries
    ): SeasonsSync {
        return SeasonsSync(seasonsStorage, seasonsQueries)
    }

    @Singleton
    @Provides
    fun provideMaintenanceController(
        unauthorizedApiService: AuthApiService,
        @Named("globalCompositeDisposable") globalCompositeDisposable: CompositeDisposable,
        applicationContext: Context, appData: FlagStore,
        configureQueries: ConfigQueries
    ): MaintenanceController {
        return MaintenanceController(
            unauthorizedApiService, globalCompositeDisposable,
            applicationContext, appData, configureQueries
        )
    }

    /**
     * Order inside each list follows the argument order here, so ThirdPartyInitializer runs before
     * FirebaseInitializer and ZopimInitializer; the order of the three add calls does not matter,
     * since initialize walks the lists in its own fixed order.
     */
    @Singleton
    @Provides
    fun provideApplicationStartupBuilder(
        activeTeamsStartupCacher: TeamsSync,
        activeSeasonsStartupCacher: SeasonsSync,
        statusChecker: MaintenanceController,
        jodaTimeInitializer: ThirdPartyInitializer,
        firebaseInitializer: FirebaseInitializer,
        zendeskInitializer: ZopimInitializer
    ): ApplicationStartup.ApplicationStartupBuilder = ApplicationStartup.ApplicationStartupBuilder()
        .add(
            activeTeamsStartupCacher,
            activeSeasonsStartupCacher
        )
        .add(statusChecker)
        .add(jodaTimeInitializer, firebaseInitializer, zendeskInitializer)

}
