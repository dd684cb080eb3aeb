package com.galmerex.architecture.di;
import com.galmerex.architecture.di.module.ChangePasswordActivityModule;
import com.galmerex.architecture.di.module.ConfirmActivityModule;
import com.galmerex.architecture.di.module.ForgotPasswordActivityModule;
import com.galmerex.architecture.di.module.ForgotPasswordConfirmActivityModule;
import com.galmerex.architecture.di.module.LauncherActivityModule;
import com.galmerex.architecture.di.module.LoginActivityModule;
import com.galmerex.architecture.di.module.MatchDetailsActivityModule;
import com.galmerex.architecture.di.module.RegisterActivityModule;
import com.galmerex.architecture.di.module.TermsAndConditionsActivityModule;
import com.galmerex.architecture.di.module.WalletActivityModule;
import com.galmerex.architecture.kotlin.BaseViewModel;
import com.galmerex.architecture.kotlin.view.base.KotlinViewModelSetters;
import com.galmerex.architecture.kotlin.view.fragment.KotlinFragmentSetters;
import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.di.injection.UserStorage;
import com.galmerex.data.network.api.UserApiService;
import com.galmerex.data.repository.basic.di.WalletLiveData;
import com.galmerex.feature.authorization.change_password.activity.view.ChangePasswordActivity;
import com.galmerex.feature.authorization.forgot_password.activity.view.ForgotPasswordActivity;
import com.galmerex.feature.authorization.forgot_password.confirm.view.ForgotPasswordConfirmActivity;
import com.galmerex.feature.confirm.view.ConfirmActivity;
import com.galmerex.feature.match_details.activity.view.MatchDetailsActivity;
import com.galmerex.feature.wallet.WalletBonusesFragmentModule;
import com.galmerex.feature.wallet.WalletCompletedFragmentModule;
import com.galmerex.feature.wallet.WalletInjectorFactory;
import com.galmerex.feature.wallet.WalletPendingFragmentModule;
import com.galmerex.feature.wallet.WalletRepositories;
import com.galmerex.feature.wallet.WalletSbPointsFragmentModule;
import com.galmerex.feature.wallet.activity.WalletActivityFactory;
import com.galmerex.feature.wallet.activity.view.WalletActivity;
import com.galmerex.feature.wallet.fragment.bonuses.BonusesFragmentFactory;
import com.galmerex.feature.wallet.fragment.bonuses.view.BonusesFragment;
import com.galmerex.feature.wallet.fragment.completed.CompletedFragmentFactory;
import com.galmerex.feature.wallet.fragment.completed.view.CompletedFragment;
import com.galmerex.feature.wallet.fragment.overview.DetailsOverviewModule;
import com.galmerex.feature.wallet.fragment.overview.FreeToPlayModule;
import com.galmerex.feature.wallet.fragment.overview.RealMoneyModule;
import com.galmerex.feature.wallet.fragment.overview.details_overview.DetailsOverviewFactory;
import com.galmerex.feature.wallet.fragment.overview.details_overview.view.DetailsOverviewWalletFragment;
import com.galmerex.feature.wallet.fragment.overview.free_to_play.view.FreeToPlayOverviewWalletFragment;
import com.galmerex.feature.wallet.fragment.overview.real_money.view.RealMoneyOverviewWalletFragment;
import com.galmerex.feature.wallet.fragment.pending.PendingFragmentFactory;
import com.galmerex.feature.wallet.fragment.pending.ui.PendingFragment;
import com.galmerex.feature.wallet.fragment.sb_points.SbPointsFragmentFactory;
import com.galmerex.feature.wallet.fragment.sb_points.view.SBPointsFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class ApplicationComponentImpl implements AppComponent {
  private Provider<FlagStore> dataProvider;

  private Provider<LauncherActivityModule.LauncherActivitySubcomponent.LauncherActivitySubcomponentBuilder> 
      launcherActivityBuilderProvider;

  private Provider<NetworkStateReceiver> schedulerProvider;

  private Provider<UserApiService> networkProvider;

  private Provider<UserStorage> helpRepository;

  private Provider<WalletLiveData> cacheProvider;

  private Provider<LoginActivityModule.LoginActivitySubcomponent.LoginActivitySubcomponentBuilder> 
      loginActivityBuilderProvider;

  private Provider<ForgotPasswordActivityModule.ForgotPasswordActivitySubcomponent.ForgotPasswordActivitySubcomponentBuilder> 
      forgotPasswordActivityBuilderProvider;

  private Provider<RegisterActivityModule.RegisterActivitySubcomponent.RegisterActivitySubcomponentBuilder> 
      registerActivityBuilderProvider;

  private Provider<TermsAndConditionsActivityModule.TermsAndConditionsActivitySubcomponent.TermsAndConditionsActivitySubcomponentBuilder> 
      termsAndConditionsActivityBuilderProvider;

  private Provider<ConfirmActivityModule.ConfirmActivitySubcomponent.ConfirmActivitySubcomponentBuilder> 
      confirmActivityBuilderProvider;

  private final class WalletActivitySubcomponentBuilder extends WalletActivityModule.WalletActivitySubcomponent.WalletActivitySubcomponentBuilder {
    private WalletActivity seedInstance;

    @Override
    public WalletActivityModule.WalletActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WalletActivity.class.getCanonicalName() + " must be set");
      }
      return new WalletActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WalletActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class WalletActivitySubcomponentImpl implements WalletActivityModule.WalletActivitySubcomponent {
    private Provider<WalletRepositories> walletRepositoriesProvider;

    private WalletActivityFactory walletActivityFactory;

    private DetailsOverviewFactory detailsOverviewFactory;

    private PendingFragmentFactory pendingFragmentFactory;

    private CompletedFragmentFactory completedFragmentFactory;

    private SbPointsFragmentFactory sbPointsFragmentFactory;

    private BonusesFragmentFactory bonusesFragmentFactory;

    private Provider<WalletPendingFragmentModule.WalletPendingFragmentSubcomponent.WalletPendingFragmentSubcomponentBuilder> 
        pendingBuilderProvider;

    private Provider<WalletCompletedFragmentModule.WalletCompletedFragmentSubcomponent.WalletCompletedFragmentSubcomponentBuilder> 
        completedBuilderProvider;

    private Provider<WalletSbPointsFragmentModule.WalletSbPointsFragmentSubcomponent.WalletSbPointsFragmentSubcomponentBuilder> 
        sbPointsBuilderProvider;

    private Provider<WalletBonusesFragmentModule.WalletBonusesFragmentSubcomponent.WalletBonusesFragmentSubcomponentBuilder> 
        bonusesBuilderProvider;

    private Provider<DetailsOverviewModule.Subcomponent.SubcomponentBuilder> 
        detailsOverviewBuilderProvider;

    private Provider<FreeToPlayModule.Subcomponent.SubcomponentBuilder> 
        freeToPlayBuilderProvider;

    private Provider<RealMoneyModule.Subcomponent.SubcomponentBuilder> 
        realMoneyBuilderProvider;

    private WalletActivitySubcomponentImpl(WalletActivitySubcomponentBuilder builder) {

      initialize(builder);

    }


    @Override
    public void inject(WalletActivity activity) {
      injectWalletActivity(activity);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> fragmentInjectorMap() {
      return MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(7).put(PendingFragment.class, (Provider) pendingBuilderProvider).put(CompletedFragment.class, (Provider) completedBuilderProvider).put(SBPointsFragment.class, (Provider) sbPointsBuilderProvider).put(BonusesFragment.class, (Provider) bonusesBuilderProvider).put(DetailsOverviewWalletFragment.class, (Provider) detailsOverviewBuilderProvider).put(FreeToPlayOverviewWalletFragment.class, (Provider) freeToPlayBuilderProvider).put(RealMoneyOverviewWalletFragment.class, (Provider) realMoneyBuilderProvider).build();
    }

    private WalletActivity injectWalletActivity(WalletActivity instance) {
      dagger.android.a.c.a(instance, fragmentInjector());
      dagger.android.a.c.b(instance, ApplicationComponentImpl.this.dispatchingFragmentInjector());
      KotlinViewModelSetters.setViewModelFactory(instance, walletRepositoriesProvider.get());
      KotlinViewModelSetters.setNetworkMonitor(instance, schedulerProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector() {
      return dagger.android.e.a(fragmentInjectorMap(), Collections.emptyMap());
    }

    private void initialize(final WalletActivitySubcomponentBuilder builder) {


      this.pendingBuilderProvider = new Provider<WalletPendingFragmentModule.WalletPendingFragmentSubcomponent.WalletPendingFragmentSubcomponentBuilder>() {
        @Override
        public WalletPendingFragmentModule.WalletPendingFragmentSubcomponent.WalletPendingFragmentSubcomponentBuilder get() {
          return new PendingFragmentSubcomponentBuilder();
        }
      };

      this.completedBuilderProvider = new Provider<WalletCompletedFragmentModule.WalletCompletedFragmentSubcomponent.WalletCompletedFragmentSubcomponentBuilder>() {
        @Override
        public WalletCompletedFragmentModule.WalletCompletedFragmentSubcomponent.WalletCompletedFragmentSubcomponentBuilder get() {
          return new CompletedFragmentSubcomponentBuilder();
        }
      };

      this.sbPointsBuilderProvider = new Provider<WalletSbPointsFragmentModule.WalletSbPointsFragmentSubcomponent.WalletSbPointsFragmentSubcomponentBuilder>() {
        @Override
        public WalletSbPointsFragmentModule.WalletSbPointsFragmentSubcomponent.WalletSbPointsFragmentSubcomponentBuilder get() {
          return new SbPointsFragmentSubcomponentBuilder();
        }
      };

      this.bonusesBuilderProvider = new Provider<WalletBonusesFragmentModule.WalletBonusesFragmentSubcomponent.WalletBonusesFragmentSubcomponentBuilder>() {
        @Override
        public WalletBonusesFragmentModule.WalletBonusesFragmentSubcomponent.WalletBonusesFragmentSubcomponentBuilder get() {
          return new BonusesFragmentSubcomponentBuilder();
        }
      };

      this.detailsOverviewBuilderProvider = new Provider<DetailsOverviewModule.Subcomponent.SubcomponentBuilder>() {
        @Override
        public DetailsOverviewModule.Subcomponent.SubcomponentBuilder get() {
          return new DetailsOverviewFragmentSubcomponentBuilder();
        }
      };

      this.freeToPlayBuilderProvider = new Provider<FreeToPlayModule.Subcomponent.SubcomponentBuilder>() {
        @Override
        public FreeToPlayModule.Subcomponent.SubcomponentBuilder get() {
          return new FreeToPlayFragmentSubcomponentBuilder();
        }
      };

      this.realMoneyBuilderProvider = new Provider<RealMoneyModule.Subcomponent.SubcomponentBuilder>() {
        @Override
        public RealMoneyModule.Subcomponent.SubcomponentBuilder get() {
          return new RealMoneyFragmentSubcomponentBuilder();
        }
      };
      this.walletActivityFactory = WalletActivityFactory.create(dataProvider, schedulerProvider, cacheProvider, helpRepository);
      this.detailsOverviewFactory = DetailsOverviewFactory.create(dataProvider, schedulerProvider, cacheProvider, helpRepository);
      this.pendingFragmentFactory = PendingFragmentFactory.create(dataProvider, schedulerProvider);
      this.completedFragmentFactory = CompletedFragmentFactory.create(dataProvider, schedulerProvider);
      this.sbPointsFragmentFactory = SbPointsFragmentFactory.create(dataProvider, schedulerProvider, helpRepository);
      this.bonusesFragmentFactory = BonusesFragmentFactory.create(dataProvider, schedulerProvider);
      this.walletRepositoriesProvider = DoubleCheck.provider(WalletInjectorFactory.create(walletActivityFactory, detailsOverviewFactory, pendingFragmentFactory, completedFragmentFactory, sbPointsFragmentFactory, bonusesFragmentFactory));
    }

    private final class RealMoneyFragmentSubcomponentImpl implements RealMoneyModule.Subcomponent {
      private RealMoneyFragmentSubcomponentImpl(RealMoneyFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RealMoneyOverviewWalletFragment arg0) {
        injectRealMoneyFragment(arg0);
      }

      private RealMoneyOverviewWalletFragment injectRealMoneyFragment(RealMoneyOverviewWalletFragment instance) {
        dagger.android.a.g.a(instance, fragmentInjector());
        KotlinFragmentSetters.setViewModel(instance, (BaseViewModel) walletRepositoriesProvider.get());
        return instance;
      }
    }

    private final class RealMoneyFragmentSubcomponentBuilder extends RealMoneyModule.Subcomponent.SubcomponentBuilder {
      private RealMoneyOverviewWalletFragment seedInstance;

      @Override
      public RealMoneyModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RealMoneyOverviewWalletFragment.class.getCanonicalName() + " must be set");
        }
        return new RealMoneyFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RealMoneyOverviewWalletFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class FreeToPlayFragmentSubcomponentImpl implements FreeToPlayModule.Subcomponent {
      private FreeToPlayFragmentSubcomponentImpl(FreeToPlayFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FreeToPlayOverviewWalletFragment arg0) {
        injectFreeToPlayFragment(arg0);
      }

      private FreeToPlayOverviewWalletFragment injectFreeToPlayFragment(FreeToPlayOverviewWalletFragment instance) {
        dagger.android.a.g.a(instance, fragmentInjector());
        KotlinFragmentSetters.setViewModel(instance, (BaseViewModel) walletRepositoriesProvider.get());
        return instance;
      }
    }

    private final class FreeToPlayFragmentSubcomponentBuilder extends FreeToPlayModule.Subcomponent.SubcomponentBuilder {
      private FreeToPlayOverviewWalletFragment seedInstance;

      @Override
      public FreeToPlayModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FreeToPlayOverviewWalletFragment.class.getCanonicalName() + " must be set");
        }
        return new FreeToPlayFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FreeToPlayOverviewWalletFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class DetailsOverviewFragmentSubcomponentImpl implements DetailsOverviewModule.Subcomponent {
      private DetailsOverviewFragmentSubcomponentImpl(DetailsOverviewFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DetailsOverviewWalletFragment arg0) {
        injectDetailsOverviewFragment(arg0);
      }

      private DetailsOverviewWalletFragment injectDetailsOverviewFragment(DetailsOverviewWalletFragment instance) {
        dagger.android.a.g.a(instance, fragmentInjector());
        KotlinFragmentSetters.setViewModel(instance, (BaseViewModel) walletRepositoriesProvider.get());
        return instance;
      }
    }

    private final class DetailsOverviewFragmentSubcomponentBuilder extends DetailsOverviewModule.Subcomponent.SubcomponentBuilder {
      private DetailsOverviewWalletFragment seedInstance;

      @Override
      public DetailsOverviewModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DetailsOverviewWalletFragment.class.getCanonicalName() + " must be set");
        }
        return new DetailsOverviewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DetailsOverviewWalletFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class BonusesFragmentSubcomponentImpl implements WalletBonusesFragmentModule.WalletBonusesFragmentSubcomponent {
      private BonusesFragmentSubcomponentImpl(BonusesFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(BonusesFragment arg0) {
        injectBonusesFragment(arg0);
      }

      private BonusesFragment injectBonusesFragment(BonusesFragment instance) {
        dagger.android.a.g.a(instance, fragmentInjector());
        KotlinFragmentSetters.setViewModel(instance, (BaseViewModel) walletRepositoriesProvider.get());
        return instance;
      }
    }

    private final class BonusesFragmentSubcomponentBuilder extends WalletBonusesFragmentModule.WalletBonusesFragmentSubcomponent.WalletBonusesFragmentSubcomponentBuilder {
      private BonusesFragment seedInstance;

      @Override
      public WalletBonusesFragmentModule.WalletBonusesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BonusesFragment.class.getCanonicalName() + " must be set");
        }
        return new BonusesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BonusesFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class SbPointsFragmentSubcomponentImpl implements WalletSbPointsFragmentModule.WalletSbPointsFragmentSubcomponent {
      private SbPointsFragmentSubcomponentImpl(SbPointsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SBPointsFragment arg0) {
        injectSbPointsFragment(arg0);
      }

      private SBPointsFragment injectSbPointsFragment(SBPointsFragment instance) {
        dagger.android.a.g.a(instance, fragmentInjector());
        KotlinFragmentSetters.setViewModel(instance, (BaseViewModel) walletRepositoriesProvider.get());
        return instance;
      }
    }

    private final class SbPointsFragmentSubcomponentBuilder extends WalletSbPointsFragmentModule.WalletSbPointsFragmentSubcomponent.WalletSbPointsFragmentSubcomponentBuilder {
      private SBPointsFragment seedInstance;

      @Override
      public WalletSbPointsFragmentModule.WalletSbPointsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SBPointsFragment.class.getCanonicalName() + " must be set");
        }
        return new SbPointsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SBPointsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class CompletedFragmentSubcomponentImpl implements WalletCompletedFragmentModule.WalletCompletedFragmentSubcomponent {
      private CompletedFragmentSubcomponentImpl(CompletedFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CompletedFragment arg0) {
        injectCompletedFragment(arg0);
      }

      private CompletedFragment injectCompletedFragment(CompletedFragment instance) {
        dagger.android.a.g.a(instance, fragmentInjector());
        KotlinFragmentSetters.setViewModel(instance, (BaseViewModel) walletRepositoriesProvider.get());
        return instance;
      }
    }

    private final class CompletedFragmentSubcomponentBuilder extends WalletCompletedFragmentModule.WalletCompletedFragmentSubcomponent.WalletCompletedFragmentSubcomponentBuilder {
      private CompletedFragment seedInstance;

      @Override
      public WalletCompletedFragmentModule.WalletCompletedFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CompletedFragment.class.getCanonicalName() + " must be set");
        }
        return new CompletedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CompletedFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class PendingFragmentSubcomponentImpl implements WalletPendingFragmentModule.WalletPendingFragmentSubcomponent {
      private PendingFragmentSubcomponentImpl(PendingFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PendingFragment arg0) {
        injectPendingFragment(arg0);
      }

      private PendingFragment injectPendingFragment(PendingFragment instance) {
        dagger.android.a.g.a(instance, fragmentInjector());
        KotlinFragmentSetters.setViewModel(instance, (BaseViewModel) walletRepositoriesProvider.get());
        return instance;
      }
    }

    private final class PendingFragmentSubcomponentBuilder extends WalletPendingFragmentModule.WalletPendingFragmentSubcomponent.WalletPendingFragmentSubcomponentBuilder {
      private PendingFragment seedInstance;

      @Override
      public WalletPendingFragmentModule.WalletPendingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PendingFragment.class.getCanonicalName() + " must be set");
        }
        return new PendingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PendingFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }
  }

  private final class MatchDetailsActivitySubcomponentBuilder extends MatchDetailsActivityModule.MatchDetailsActivitySubcomponent.MatchDetailsActivitySubcomponentBuilder {
    private MatchDetailsActivity seedInstance;

    @Override
    public MatchDetailsActivityModule.MatchDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MatchDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new MatchDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MatchDetailsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class ChangePasswordActivitySubcomponentBuilder extends ChangePasswordActivityModule.ChangePasswordActivitySubcomponent.ChangePasswordActivitySubcomponentBuilder {
    private ChangePasswordActivity seedInstance;

    @Override
    public ChangePasswordActivityModule.ChangePasswordActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChangePasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ChangePasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChangePasswordActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class ConfirmActivitySubcomponentBuilder extends ConfirmActivityModule.ConfirmActivitySubcomponent.ConfirmActivitySubcomponentBuilder {
    private ConfirmActivity seedInstance;

    @Override
    public ConfirmActivityModule.ConfirmActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ConfirmActivity.class.getCanonicalName() + " must be set");
      }
      return new ConfirmActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConfirmActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class ForgotPasswordConfirmActivitySubcomponentBuilder extends ForgotPasswordConfirmActivityModule.ForgotPasswordConfirmActivitySubcomponent.ForgotPasswordConfirmActivitySubcomponentBuilder {
    private ForgotPasswordConfirmActivity seedInstance;

    @Override
    public ForgotPasswordConfirmActivityModule.ForgotPasswordConfirmActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ForgotPasswordConfirmActivity.class.getCanonicalName() + " must be set");
      }
      return new ForgotPasswordConfirmActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForgotPasswordConfirmActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class ForgotPasswordActivitySubcomponentBuilder extends ForgotPasswordActivityModule.ForgotPasswordActivitySubcomponent.ForgotPasswordActivitySubcomponentBuilder {
    private ForgotPasswordActivity seedInstance;

    @Override
    public ForgotPasswordActivityModule.ForgotPasswordActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ForgotPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ForgotPasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForgotPasswordActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }
}
