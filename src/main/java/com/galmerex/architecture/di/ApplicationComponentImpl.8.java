package com.galmerex.architecture.di;

import com.galmerex.architecture.ViewModelFactory;
import com.galmerex.architecture.di.module.ChangePasswordActivitySubcomponent;
import com.galmerex.architecture.di.module.HomeActivitySubcomponent;
import com.galmerex.architecture.di.module.LauncherActivitySubcomponent;
import com.galmerex.architecture.di.module.LoginActivitySubcomponent;
import com.galmerex.architecture.di.module.MatchDetailsActivitySubcomponent;
import com.galmerex.architecture.di.module.VerifyEmailActivitySubcomponent;
import com.galmerex.architecture.kotlin.BaseViewModelFactory;
import com.galmerex.architecture.kotlin.view.base.KotlinViewModelSetters;
import com.galmerex.architecture.kotlin.view.fragment.KotlinFragmentSetters;
import com.galmerex.architecture.view.base.ActivityInjector;
import com.galmerex.architecture.view.base.FragmentFieldSetter;
import com.galmerex.data.di.injection.TeamStorage;
import com.galmerex.feature.authorization.change_password.ChangePasswordFragmentFactory;
import com.galmerex.feature.authorization.change_password.activity.view.ChangePasswordActivity;
import com.galmerex.feature.authorization.change_password.ChangePasswordFragmentSubcomponent;
import com.galmerex.feature.authorization.change_password.fragment.ChangePasswordFactory;
import com.galmerex.feature.authorization.change_password.fragment.screen.ChangePasswordFragment;
import com.galmerex.feature.authorization.email_verification.verify_email.ResendVerificationEmailUseCase;
import com.galmerex.feature.authorization.email_verification.verify_email.ResendVerificationEmailUseCaseFactory;
import com.galmerex.feature.authorization.email_verification.verify_email.VerifyEmailArgFactory;
import com.galmerex.feature.authorization.email_verification.verify_email.VerifyEmailViewModelFactoryProvider;
import com.galmerex.feature.authorization.email_verification.verify_email.di.VerifyEmailFragmentSubcomponent;
import com.galmerex.feature.authorization.email_verification.verify_email.view.VerifyEmailActivity;
import com.galmerex.feature.authorization.email_verification.verify_email.view.VerifyEmailDecorator;
import com.galmerex.feature.authorization.email_verification.verify_email.view.VerifyEmailDecorator_Factory;
import com.galmerex.feature.authorization.email_verification.verify_email.view.VerifyEmailFragment;
import com.galmerex.feature.authorization.email_verification.verify_email.view.VerifyEmailReactor;
import com.galmerex.feature.authorization.email_verification.verify_email.view.VerifyEmailReactor_Factory;
import com.galmerex.feature.home.HomeViewModelFactory;
import com.galmerex.feature.home.activity.view.HomeActivity;
import com.galmerex.feature.home.fragment.matches.MatchesInteractor;
import com.galmerex.feature.home.fragment.portfolio.PortfolioFragmentSubcomponent;
import com.galmerex.feature.home.fragment.portfolio.history.ui.HistoryFragment;
import com.galmerex.feature.home.fragment.portfolio.HistoryFragmentSubcomponent;
import com.galmerex.feature.home.fragment.portfolio.portfolio.view.PortfolioFragment;
import com.galmerex.feature.home.fragment.table.di.TableGroupFragmentSubcomponent;
import com.galmerex.feature.home.fragment.table.group.view.GroupsTableFragment;
import com.galmerex.feature.home.fragment.trading.TradingInteractor;
import com.galmerex.feature.home.fragment.trading.di.TradingFragmentSubcomponent;
import com.galmerex.feature.home.fragment.trading.view.TradingFragment;
import com.galmerex.feature.match_details.activity.view.MatchDetailsActivity;
import com.galmerex.feature.wallet.fragment.overview.details.DetailsOverviewFragmentSubcomponent;
import com.galmerex.feature.wallet.fragment.overview.details_overview.DetailsOverviewFactory;
import com.galmerex.feature.wallet.fragment.overview.details_overview.view.DetailsOverviewWalletFragment;
import com.galmerex.feature.wallet.fragment.overview.free_to_play.view.FreeToPlayOverviewWalletFragment;
import com.galmerex.feature.wallet.fragment.overview.freetoplay.FreeToPlayFragmentSubcomponent;
import com.galmerex.feature.wallet.fragment.overview.real_money.view.RealMoneyOverviewWalletFragment;
import com.galmerex.feature.wallet.fragment.overview.realmoney.RealMoneyFragmentSubcomponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

// Generated component. This section holds the subcomponent builders and injectors for the
// match details, home, verify email and change password screens.
public final class ApplicationComponentImpl implements AppComponent {
  private Provider<TeamStorage> accountProvider;

  private Provider<LauncherActivitySubcomponent.Builder> moduleProvider;

  private Provider<LoginActivitySubcomponent.Builder> activityBuilderProvider;

  private final class MatchDetailsActivitySubcomponentBuilder extends MatchDetailsActivitySubcomponent.Builder {
    private MatchDetailsActivity activity;

    @Override
    public MatchDetailsActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(MatchDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new MatchDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MatchDetailsActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  private final class HomeActivitySubcomponentImpl implements HomeActivitySubcomponent {
    private Provider<HomeViewModelFactory> homeActivityProvider;

    private Provider<DetailsOverviewFragmentSubcomponent.Builder> overviewDetailsBuilderProvider;

    private Provider<PortfolioFragmentSubcomponent.Builder> portfolioBuilderProvider;

    private DetailsOverviewFactory detailsOverviewFactory;

    private Provider<TradingInteractor> tradingInteractorProvider;

    private Provider<MatchesInteractor> matchesInteractorProvider;

    private final class TableGroupFragmentSubcomponentImpl implements TableGroupFragmentSubcomponent {
      private TableGroupFragmentSubcomponentImpl(TableGroupFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(GroupsTableFragment fragment) {
        injectGroupView(fragment);
      }

      private GroupsTableFragment injectGroupView(GroupsTableFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, HomeActivitySubcomponentImpl.this.dispatchingInjector());
        KotlinFragmentSetters.setViewModel(instance, (BaseViewModelFactory) homeActivityProvider.get());
        return instance;
      }
    }

    private final class TableGroupFragmentSubcomponentBuilder extends TableGroupFragmentSubcomponent.Builder {
      private GroupsTableFragment tableGroupFragment;

      @Override
      public TableGroupFragmentSubcomponent build() {
        if (tableGroupFragment == null) {
          throw new IllegalStateException(GroupsTableFragment.class.getCanonicalName() + " must be set");
        }
        return new TableGroupFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupsTableFragment instance) {
        this.tableGroupFragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class HistoryFragmentSubcomponentBuilder extends HistoryFragmentSubcomponent.Builder {
      private HistoryFragment historyFragment;

      @Override
      public HistoryFragmentSubcomponent build() {
        if (historyFragment == null) {
          throw new IllegalStateException(HistoryFragment.class.getCanonicalName() + " must be set");
        }
        return new PortfolioHistoryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HistoryFragment instance) {
        this.historyFragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class PortfolioFragmentSubcomponentImpl implements PortfolioFragmentSubcomponent {
      private PortfolioFragmentSubcomponentImpl(PortfolioFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PortfolioFragment fragment) {
        injectMembers(fragment);
      }

      private PortfolioFragment injectMembers(PortfolioFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, HomeActivitySubcomponentImpl.this.dispatchingInjector());
        KotlinFragmentSetters.setViewModel(instance, (BaseViewModelFactory) homeActivityProvider.get());
        return instance;
      }
    }

    private final class PortfolioFragmentSubcomponentBuilder extends PortfolioFragmentSubcomponent.Builder {
      private PortfolioFragment portfolioFragment;

      @Override
      public PortfolioFragmentSubcomponent build() {
        if (portfolioFragment == null) {
          throw new IllegalStateException(PortfolioFragment.class.getCanonicalName() + " must be set");
        }
        return new PortfolioFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PortfolioFragment instance) {
        this.portfolioFragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class TradingFragmentSubcomponentImpl implements TradingFragmentSubcomponent {
      private TradingFragmentSubcomponentImpl(TradingFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(TradingFragment fragment) {
        injectMembers(fragment);
      }

      private TradingFragment injectMembers(TradingFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, HomeActivitySubcomponentImpl.this.dispatchingInjector());
        KotlinFragmentSetters.setViewModel(instance, (BaseViewModelFactory) homeActivityProvider.get());
        return instance;
      }
    }

    private final class TradingFragmentSubcomponentBuilder extends TradingFragmentSubcomponent.Builder {
      private TradingFragment tradingFragment;

      @Override
      public TradingFragmentSubcomponent build() {
        if (tradingFragment == null) {
          throw new IllegalStateException(TradingFragment.class.getCanonicalName() + " must be set");
        }
        return new TradingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TradingFragment instance) {
        this.tradingFragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class RealMoneyOverviewFragmentSubcomponentImpl implements RealMoneyFragmentSubcomponent {
      private RealMoneyOverviewFragmentSubcomponentImpl(RealMoneyOverviewFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RealMoneyOverviewWalletFragment fragment) {
        injectMembers(fragment);
      }

      private RealMoneyOverviewWalletFragment injectMembers(RealMoneyOverviewWalletFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, HomeActivitySubcomponentImpl.this.dispatchingInjector());
        KotlinFragmentSetters.setViewModel(instance, (BaseViewModelFactory) homeActivityProvider.get());
        return instance;
      }
    }

    private final class RealMoneyOverviewFragmentSubcomponentBuilder extends RealMoneyFragmentSubcomponent.Builder {
      private RealMoneyOverviewWalletFragment realMoneyFragment;

      @Override
      public RealMoneyFragmentSubcomponent build() {
        if (realMoneyFragment == null) {
          throw new IllegalStateException(RealMoneyOverviewWalletFragment.class.getCanonicalName() + " must be set");
        }
        return new RealMoneyOverviewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RealMoneyOverviewWalletFragment instance) {
        this.realMoneyFragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class FreeToPlayFragmentSubcomponentImpl implements FreeToPlayFragmentSubcomponent {
      private FreeToPlayFragmentSubcomponentImpl(FreeToPlayFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FreeToPlayOverviewWalletFragment fragment) {
        injectMembers(fragment);
      }

      private FreeToPlayOverviewWalletFragment injectMembers(FreeToPlayOverviewWalletFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, HomeActivitySubcomponentImpl.this.dispatchingInjector());
        KotlinFragmentSetters.setViewModel(instance, (BaseViewModelFactory) homeActivityProvider.get());
        return instance;
      }
    }

    private final class FreeToPlayFragmentSubcomponentBuilder extends FreeToPlayFragmentSubcomponent.Builder {
      private FreeToPlayOverviewWalletFragment freeToPlayFragment;

      @Override
      public FreeToPlayFragmentSubcomponent build() {
        if (freeToPlayFragment == null) {
          throw new IllegalStateException(FreeToPlayOverviewWalletFragment.class.getCanonicalName() + " must be set");
        }
        return new FreeToPlayFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FreeToPlayOverviewWalletFragment instance) {
        this.freeToPlayFragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class DetailsOverviewFragmentSubcomponentImpl implements DetailsOverviewFragmentSubcomponent {
      private DetailsOverviewFragmentSubcomponentImpl(DetailsOverviewFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DetailsOverviewWalletFragment fragment) {
        injectMembers(fragment);
      }

      private DetailsOverviewWalletFragment injectMembers(DetailsOverviewWalletFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, HomeActivitySubcomponentImpl.this.dispatchingInjector());
        KotlinFragmentSetters.setViewModel(instance, (BaseViewModelFactory) homeActivityProvider.get());
        return instance;
      }
    }

    private final class DetailsOverviewFragmentSubcomponentBuilder extends DetailsOverviewFragmentSubcomponent.Builder {
      private DetailsOverviewWalletFragment detailsOverviewFragment;

      @Override
      public DetailsOverviewFragmentSubcomponent build() {
        if (detailsOverviewFragment == null) {
          throw new IllegalStateException(DetailsOverviewWalletFragment.class.getCanonicalName() + " must be set");
        }
        return new DetailsOverviewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DetailsOverviewWalletFragment instance) {
        this.detailsOverviewFragment = Preconditions.checkNotNull(instance);
      }
    }
  }

  private final class HomeActivitySubcomponentBuilder extends HomeActivitySubcomponent.Builder {
    private HomeActivity activity;

    @Override
    public HomeActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  private final class VerifyEmailActivitySubcomponentImpl implements VerifyEmailActivitySubcomponent {
    private Provider<VerifyEmailFragmentSubcomponent.Builder> fragmentInjectorProvider;

    private Provider<VerifyEmailActivity> activityProvider;

    private Provider<String> nameProvider;

    private Provider<ResendVerificationEmailUseCase> presenterFactoryProvider;

    private VerifyEmailViewModelFactoryProvider presenterModule;

    private Provider<ViewModelFactory> androidInjectorProvider;

    private VerifyEmailActivitySubcomponentImpl(VerifyEmailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> injectorFactoryMap() {
      return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(VerifyEmailFragment.class, (Provider) fragmentInjectorProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(injectorFactoryMap(), Collections.emptyMap());
    }

    private void initialize(final VerifyEmailActivitySubcomponentBuilder builder) {
      this.fragmentInjectorProvider = new Provider<VerifyEmailFragmentSubcomponent.Builder>() {
        @Override
        public VerifyEmailFragmentSubcomponent.Builder get() {
          return new VerifyEmailFragmentSubcomponentBuilder();
        }
      };
      this.activityProvider = InstanceFactory.create(builder.activity);
      this.nameProvider =
          DoubleCheck.provider(VerifyEmailArgFactory.create(activityProvider));
      this.presenterFactoryProvider =
          DoubleCheck.provider(
              ResendVerificationEmailUseCaseFactory.create(
                  dataProvider,
                  schedulerProvider,
                  compositeDisposable,
                  analyticsTracker,
                  apiProvider2,
                  apiProvider,
                  nameProvider));
      this.presenterModule = VerifyEmailViewModelFactoryProvider.create(presenterFactoryProvider);
      this.androidInjectorProvider = DoubleCheck.provider(presenterModule);
    }

    @Override
    public void inject(VerifyEmailActivity activity) {
      injectMembers(activity);
    }

    private VerifyEmailActivity injectMembers(VerifyEmailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, ApplicationComponentImpl.this.fragmentInjector());
      ActivityInjector.setFlagStore(instance, dataProvider.get());
      ActivityInjector.setViewModelFactory(instance, androidInjectorProvider.get());
      ActivityInjector.setNetworkStateReceiver(instance, schedulerProvider.get());
      return instance;
    }

    private final class VerifyEmailFragmentSubcomponentImpl implements VerifyEmailFragmentSubcomponent {
      private Provider<VerifyEmailDecorator> decoratorProvider;

      private Provider<VerifyEmailReactor> reactorProvider;

      private VerifyEmailFragmentSubcomponentImpl(VerifyEmailFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final VerifyEmailFragmentSubcomponentBuilder builder) {
        this.decoratorProvider = DoubleCheck.provider(VerifyEmailDecorator_Factory.create());
        this.reactorProvider = DoubleCheck.provider(VerifyEmailReactor_Factory.create());
      }

      @Override
      public void inject(VerifyEmailFragment fragment) {
        injectMembers(fragment);
      }

      private VerifyEmailFragment injectMembers(VerifyEmailFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, VerifyEmailActivitySubcomponentImpl.this.dispatchingInjector());
        FragmentFieldSetter.setDecorator(instance, decoratorProvider.get());
        FragmentFieldSetter.setReactor(instance, reactorProvider.get());
        FragmentFieldSetter.setViewModelFactory(instance, VerifyEmailActivitySubcomponentImpl.this.androidInjectorProvider.get());
        return instance;
      }
    }

    private final class VerifyEmailFragmentSubcomponentBuilder extends VerifyEmailFragmentSubcomponent.Builder {
      private VerifyEmailFragment verifyEmailFragment;

      @Override
      public VerifyEmailFragmentSubcomponent build() {
        if (verifyEmailFragment == null) {
          throw new IllegalStateException(VerifyEmailFragment.class.getCanonicalName() + " must be set");
        }
        return new VerifyEmailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VerifyEmailFragment instance) {
        this.verifyEmailFragment = Preconditions.checkNotNull(instance);
      }
    }
  }

  private final class VerifyEmailActivitySubcomponentBuilder extends VerifyEmailActivitySubcomponent.Builder {
    private VerifyEmailActivity activity;

    @Override
    public VerifyEmailActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(VerifyEmailActivity.class.getCanonicalName() + " must be set");
      }
      return new VerifyEmailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VerifyEmailActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  private final class ChangePasswordActivitySubcomponentImpl implements ChangePasswordActivitySubcomponent {
    private Provider<ChangePasswordFragmentSubcomponent.Builder> fragmentInjectorProvider;

    private ChangePasswordFactory fragment;

    private ChangePasswordFragmentFactory module;

    private Provider<BaseViewModelFactory> viewModelFactoryProvider;

    private ChangePasswordActivitySubcomponentImpl(ChangePasswordActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> injectorFactoryMap() {
      return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(ChangePasswordFragment.class, (Provider) fragmentInjectorProvider);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(injectorFactoryMap(), Collections.emptyMap());
    }

    private void initialize(final ChangePasswordActivitySubcomponentBuilder builder) {
      this.fragmentInjectorProvider = new Provider<ChangePasswordFragmentSubcomponent.Builder>() {
        @Override
        public ChangePasswordFragmentSubcomponent.Builder get() {
          return new ChangePasswordFragmentSubcomponentBuilder();
        }
      };
      this.fragment =
          ChangePasswordFactory.create(
              dataProvider,
              schedulerProvider,
              compositeDisposable,
              analyticsTracker,
              apiProvider2,
              networkProvider);
      this.module = ChangePasswordFragmentFactory.create(fragment);
      this.viewModelFactoryProvider = DoubleCheck.provider(module);
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      injectMembers(activity);
    }

    private ChangePasswordActivity injectMembers(ChangePasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, ApplicationComponentImpl.this.fragmentInjector());
      KotlinViewModelSetters.setViewModelFactory(instance, viewModelFactoryProvider.get());
      KotlinViewModelSetters.setNetworkStateReceiver(instance, schedulerProvider.get());
      return instance;
    }

    private final class ChangePasswordFragmentSubcomponentImpl implements ChangePasswordFragmentSubcomponent {
      private ChangePasswordFragmentSubcomponentImpl(ChangePasswordFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ChangePasswordFragment fragment) {
        injectMembers(fragment);
      }

      private ChangePasswordFragment injectMembers(ChangePasswordFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ChangePasswordActivitySubcomponentImpl.this.dispatchingInjector());
        KotlinFragmentSetters.setViewModel(instance, ChangePasswordActivitySubcomponentImpl.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ChangePasswordFragmentSubcomponentBuilder extends ChangePasswordFragmentSubcomponent.Builder {
      private ChangePasswordFragment changePasswordFragment;

      @Override
      public ChangePasswordFragmentSubcomponent build() {
        if (changePasswordFragment == null) {
          throw new IllegalStateException(ChangePasswordFragment.class.getCanonicalName() + " must be set");
        }
        return new ChangePasswordFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChangePasswordFragment instance) {
        this.changePasswordFragment = Preconditions.checkNotNull(instance);
      }
    }
  }
}
