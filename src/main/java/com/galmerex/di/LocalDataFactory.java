/*
 * Builds SeasonsSync by calling StartupBuilderModule.provideSeasonsSync with a SeasonStorage and
 * SeasonQueries, both drawn from providers. get and provide delegate to provideFromProviders,
 * which resolves the two providers and passes the values to provideChecked. provideChecked calls
 * the module and refuses a null result. The factory holds no SeasonsSync, so each request gets
 * whatever the module returns on that call.
 */
package com.galmerex.di;

import com.galmerex.data.di.injection.SeasonStorage;
import com.galmerex.data.seasons.SeasonQueries;
import com.galmerex.sync.SeasonsSync;

import dagger.internal.Factory;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class LocalDataFactory implements Factory<SeasonsSync> {
    private final StartupBuilderModule module;
    private final Provider<SeasonStorage> dataProvider;
    private final Provider<SeasonQueries> entityProvider;

    public LocalDataFactory(StartupBuilderModule module,
                            Provider<SeasonStorage> dataProvider,
                            Provider<SeasonQueries> entityProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
        this.entityProvider = entityProvider;
    }

    @Override
    public SeasonsSync get() {
        return provideFromProviders(module, dataProvider, entityProvider);
    }

    public SeasonsSync provide() {
        return provideFromProviders(module, dataProvider, entityProvider);
    }

    /**
     * Wraps the arguments without touching them. Nothing is resolved until get or provide runs.
     */
    public static LocalDataFactory create(StartupBuilderModule module,
                                          Provider<SeasonStorage> dataProvider,
                                          Provider<SeasonQueries> entityProvider) {
        return new LocalDataFactory(module, dataProvider, entityProvider);
    }

    public static SeasonsSync provideFromProviders(StartupBuilderModule module,
                                                   Provider<SeasonStorage> dataProvider,
                                                   Provider<SeasonQueries> entityProvider) {
        // Storage is resolved before queries, in the order of the module method's parameters.
        return provideChecked(module, dataProvider.get(), entityProvider.get());
    }

    public static SeasonsSync provideChecked(StartupBuilderModule module,
                                             SeasonStorage dataStore,
                                             SeasonQueries entityStore) {
        // checkNotNull turns a null from the module into a NullPointerException with this message.
        return checkNotNull(module.provideSeasonsSync(dataStore, entityStore),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
