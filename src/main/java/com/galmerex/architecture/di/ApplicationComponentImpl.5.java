package com.galmerex.architecture.di;

import android.support.v4.app.Fragment;
import com.galmerex.architecture.di.module.ChangePasswordActivityModule;
import com.galmerex.architecture.di.module.ConfirmActivityModule;
import com.galmerex.architecture.di.module.ForgotPasswordActivityModule;
import com.galmerex.architecture.di.module.HomeActivityModule;
import com.galmerex.architecture.di.module.LauncherActivityModule;
import com.galmerex.architecture.di.module.LoginActivityModule;
import com.galmerex.architecture.di.module.NewOrderActivityModule;
import com.galmerex.architecture.di.module.OrderDetailsActivityModule;
import com.galmerex.architecture.di.module.RegisterActivityModule;
import com.galmerex.architecture.di.module.ShareDetailsActivityModule;
import com.galmerex.architecture.di.module.WalletActivityModule;
import com.galmerex.architecture.kotlin.BaseViewModel;
import com.galmerex.architecture.kotlin.view.base.KotlinViewModelSetters;
import com.galmerex.architecture.kotlin.view.fragment.KotlinFragmentSetters;
import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.data.analytics.AppsFlyerTracker;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.di.injection.TeamStorage;
import com.galmerex.data.di.injection.UserStorage;
import com.galmerex.data.network.api.UserApiService;
import com.galmerex.data.remote.firebase.database.user.orders.UserOrdersFlow;
import com.galmerex.data.ownedshares.SharesFlowFactory;
import com.galmerex.data.teamtrading.TeamTradingSteps;
import com.galmerex.feature.authorization.change_password.activity.view.ChangePasswordActivity;
import com.galmerex.feature.authorization.forgot_password.activity.view.ForgotPasswordActivity;
import com.galmerex.feature.authorization.register.RegisterActivity;
import com.galmerex.feature.confirm.view.ConfirmActivity;
import com.galmerex.feature.home.activity.view.HomeActivity;
import com.galmerex.feature.new_order.FragmentStateFactory;
import com.galmerex.feature.new_order.NewOrderModule;
import com.galmerex.feature.new_order.NewOrderStringFactory;
import com.galmerex.feature.new_order.NewOrderViewModelFactory;
import com.galmerex.feature.new_order.OrderActionFactory;
import com.galmerex.feature.new_order.activity.view.NewOrderActivity;
import com.galmerex.feature.new_order.analytics.NewOrderAnalytics;
import com.galmerex.feature.new_order.analytics.OrderDataFactory;
import com.galmerex.feature.new_order.fragment.OrderFragmentFactory;
import com.galmerex.feature.new_order.fragment.interaction.NewOrderFragment;
import com.galmerex.feature.order_details.ActivityBuilderFactory;
import com.galmerex.feature.order_details.OrderDetailsModule;
import com.galmerex.feature.order_details.OrderDetailsViewModelFactory;
import com.galmerex.feature.order_details.OrderDetailsViewModelFactoryProvider;
import com.galmerex.feature.order_details.OrderProviderFactory;
import com.galmerex.feature.order_details.activity.view.OrderDetailsActivity;
import com.galmerex.feature.order_details.fragment.OrderDetailsFragmentFactory;
import com.galmerex.feature.order_details.fragment.cancel.OrderDetailsFragment;
import com.galmerex.feature.share_details.ShareDetailsFragmentProviderFactory;
import com.galmerex.feature.share_details.ShareDetailsModule;
import com.galmerex.feature.share_details.ShareDetailsOwnedShareFactory;
import com.galmerex.feature.share_details.ShareDetailsViewModelFactory;
import com.galmerex.feature.share_details.activity.view.ShareDetailsActivity;
import com.galmerex.feature.share_details.fragment.ShareDetailsFragmentFactory;
import com.galmerex.feature.share_details.fragment.parts.ShareDetailsFragment;
import com.galmerex.feature.wallet.activity.view.WalletActivity;
import com.galmerex.maintenance.MaintenanceController;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class ApplicationComponentImpl implements AppComponent {
  private Provider<CompositeDisposable> compositeDisposable;

  private Provider<LauncherActivityModule.LauncherActivitySubcomponent.Builder> moduleProvider;

  private Provider<LoginActivityModule.LoginActivitySubcomponent.Builder> activityBuilderProvider;

  private Provider<ForgotPasswordActivityModule.ForgotPasswordActivitySubcomponent.Builder> activityProvider;

  private Provider<ConfirmActivityModule.ConfirmActivitySubcomponent.Builder> appModuleProvider;

  private Provider<FlagStore> dataProvider;
  private Provider<NetworkStateReceiver> schedulerProvider;
  private Provider<MaintenanceController> analyticsTracker;
  private Provider<AppsFlyerTracker> apiProvider2;
  private Provider<UserApiService> networkProvider;
  private Provider<UserStorage> helpRepository;
  private Provider<TeamStorage> accountProvider;
  private Provider<TeamTradingSteps> portfolioRepositoryProvider;
  private Provider<UserOrdersFlow> offerStore;
  private Provider<SharesFlowFactory> shareProvider;

  private final class OrderDetailsActivitySubcomponentBuilder extends OrderDetailsActivityModule.OrderDetailsActivitySubcomponent.Builder {
    private OrderDetailsActivity activity;

    @Override
    public OrderDetailsActivityModule.OrderDetailsActivitySubcomponent build() {
      if (this.activity == null) {
        throw new IllegalStateException(OrderDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new OrderDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderDetailsActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }
  private final class NewOrderActivitySubcomponentBuilder extends NewOrderActivityModule.NewOrderActivitySubcomponent.Builder {
    private NewOrderActivity activity;

    @Override
    public NewOrderActivityModule.NewOrderActivitySubcomponent build() {
      if (this.activity == null) {
        throw new IllegalStateException(NewOrderActivity.class.getCanonicalName() + " must be set");
      }
      return new NewOrderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewOrderActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  private final class WalletActivitySubcomponentBuilder extends WalletActivityModule.WalletActivitySubcomponent.Builder {
    private WalletActivity walletActivity;

    @Override
    public WalletActivityModule.WalletActivitySubcomponent build() {
      if (walletActivity == null) {
        throw new IllegalStateException(WalletActivity.class.getCanonicalName() + " must be set");
      }
      return new WalletActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WalletActivity walletActivity) {
      this.walletActivity = Preconditions.checkNotNull(walletActivity);
    }
  }
  private final class HomeActivitySubcomponentBuilder extends HomeActivityModule.HomeActivitySubcomponent.Builder {
    private HomeActivity activity;

    @Override
    public HomeActivityModule.HomeActivitySubcomponent build() {
      if (this.activity == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }
  private final class OrderDetailsActivitySubcomponentImpl implements OrderDetailsActivityModule.OrderDetailsActivitySubcomponent {
    private Provider<OrderDetailsModule.OrderDetailsSubcomponent.Builder> fragmentBuilderProvider;

    private Provider<OrderDetailsActivity> activityProvider;

    private OrderProviderFactory orderProviderFactory;

    private ActivityBuilderFactory activityBuilderFactory;

    private OrderDetailsFragmentFactory orderDetailsFragmentFactory;

    private Provider<OrderDetailsViewModelFactory> viewModelFactory;

    private OrderDetailsActivitySubcomponentImpl(OrderDetailsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      // The builder provider is widened to the injector factory provider the map holds.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(OrderDetailsFragment.class, (Provider) fragmentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap(), Collections.emptyMap());
    }

    private void initialize(final OrderDetailsActivitySubcomponentBuilder builder) {
      this.fragmentBuilderProvider = new Provider<OrderDetailsModule.OrderDetailsSubcomponent.Builder>() {
        @Override
        public OrderDetailsModule.OrderDetailsSubcomponent.Builder get() {
          return new OrderDetailsFragmentSubcomponentBuilder();
        }
      };
      this.activityProvider = InstanceFactory.create(builder.activity);
      this.orderProviderFactory = OrderProviderFactory.create(activityProvider);
      this.activityBuilderFactory = ActivityBuilderFactory.create(activityProvider);
      this.orderDetailsFragmentFactory = OrderDetailsFragmentFactory.create(dataProvider, schedulerProvider, compositeDisposable, analyticsTracker, apiProvider2, networkProvider, helpRepository, accountProvider, portfolioRepositoryProvider, offerStore, orderProviderFactory, activityBuilderFactory);
      this.viewModelFactory = DoubleCheck.provider(OrderDetailsViewModelFactoryProvider.create(orderDetailsFragmentFactory));
    }

    @Override
    public void inject(OrderDetailsActivity activity) {
      injectOrderDetailsActivity(activity);
    }

    private OrderDetailsActivity injectOrderDetailsActivity(OrderDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, ApplicationComponentImpl.this.fragmentInjector());
      KotlinViewModelSetters.injectViewModel(instance, viewModelFactory.get());
      KotlinViewModelSetters.injectNetworkStateReceiver(instance, (NetworkStateReceiver) schedulerProvider.get());
      return instance;
    }

    private final class OrderDetailsFragmentSubcomponentBuilder extends OrderDetailsModule.OrderDetailsSubcomponent.Builder {
      private OrderDetailsFragment fragment;

      @Override
      public OrderDetailsModule.OrderDetailsSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(OrderDetailsFragment.class.getCanonicalName() + " must be set");
        }
        return new OrderDetailsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OrderDetailsFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class OrderDetailsFragmentSubcomponentImpl implements OrderDetailsModule.OrderDetailsSubcomponent {
      private OrderDetailsFragmentSubcomponentImpl(OrderDetailsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(OrderDetailsFragment fragment) {
        injectFragment(fragment);
      }

      private OrderDetailsFragment injectFragment(OrderDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, OrderDetailsActivitySubcomponentImpl.this.supportFragmentInjector());
        KotlinFragmentSetters.injectViewModel(instance, (BaseViewModel) OrderDetailsActivitySubcomponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }
  }

  private final class ShareDetailsActivitySubcomponentImpl implements ShareDetailsActivityModule.ShareDetailsActivitySubcomponent {
    private Provider<ShareDetailsModule.ShareDetailsFragmentSubcomponent.Builder> fragmentBuilderProvider;

    private Provider<ShareDetailsActivity> activityProvider;

    private ShareDetailsOwnedShareFactory ownedShareFactory;

    private ShareDetailsFragmentFactory fragmentFactory;

    private Provider<ShareDetailsViewModelFactory> viewModelFactory;

    private ShareDetailsActivitySubcomponentImpl(ShareDetailsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      // The builder provider is widened to the injector factory provider the map holds.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(ShareDetailsFragment.class, (Provider) fragmentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap(), Collections.emptyMap());
    }

    private void initialize(final ShareDetailsActivitySubcomponentBuilder builder) {
      this.fragmentBuilderProvider = new Provider<ShareDetailsModule.ShareDetailsFragmentSubcomponent.Builder>() {
        @Override
        public ShareDetailsModule.ShareDetailsFragmentSubcomponent.Builder get() {
          return new ShareDetailsFragmentSubcomponentBuilder();
        }
      };
      this.activityProvider = InstanceFactory.create(builder.activity);
      this.ownedShareFactory = ShareDetailsOwnedShareFactory.create(activityProvider);
      this.fragmentFactory = ShareDetailsFragmentFactory.create(dataProvider, schedulerProvider, accountProvider, helpRepository, portfolioRepositoryProvider, shareProvider, ownedShareFactory);
      this.viewModelFactory = DoubleCheck.provider(ShareDetailsFragmentProviderFactory.create(fragmentFactory));
    }

    @Override
    public void inject(ShareDetailsActivity activity) {
      injectShareDetailsActivity(activity);
    }

    private ShareDetailsActivity injectShareDetailsActivity(ShareDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, ApplicationComponentImpl.this.fragmentInjector());
      KotlinViewModelSetters.injectViewModel(instance, viewModelFactory.get());
      KotlinViewModelSetters.injectNetworkStateReceiver(instance, (NetworkStateReceiver) schedulerProvider.get());
      return instance;
    }

    private final class ShareDetailsFragmentSubcomponentBuilder extends ShareDetailsModule.ShareDetailsFragmentSubcomponent.Builder {
      private ShareDetailsFragment fragment;

      @Override
      public ShareDetailsModule.ShareDetailsFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(ShareDetailsFragment.class.getCanonicalName() + " must be set");
        }
        return new ShareDetailsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ShareDetailsFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class ShareDetailsFragmentSubcomponentImpl implements ShareDetailsModule.ShareDetailsFragmentSubcomponent {
      private ShareDetailsFragmentSubcomponentImpl(ShareDetailsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ShareDetailsFragment fragment) {
        injectFragment(fragment);
      }

      private ShareDetailsFragment injectFragment(ShareDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, ShareDetailsActivitySubcomponentImpl.this.supportFragmentInjector());
        KotlinFragmentSetters.injectViewModel(instance, (BaseViewModel) ShareDetailsActivitySubcomponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }
  }

  private final class ShareDetailsActivitySubcomponentBuilder extends ShareDetailsActivityModule.ShareDetailsActivitySubcomponent.Builder {
    private ShareDetailsActivity activity;

    @Override
    public ShareDetailsActivityModule.ShareDetailsActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(ShareDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new ShareDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShareDetailsActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  private final class RegisterActivitySubcomponentBuilder extends RegisterActivityModule.RegisterActivitySubcomponent.Builder {
    private RegisterActivity registerActivity;

    @Override
    public RegisterActivityModule.RegisterActivitySubcomponent build() {
      if (registerActivity == null) {
        throw new IllegalStateException(RegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterActivity registerActivity) {
      this.registerActivity = Preconditions.checkNotNull(registerActivity);
    }
  }
  private final class ConfirmActivitySubcomponentBuilder extends ConfirmActivityModule.ConfirmActivitySubcomponent.Builder {
    private ConfirmActivity confirmActivity;

    @Override
    public ConfirmActivityModule.ConfirmActivitySubcomponent build() {
      if (confirmActivity == null) {
        throw new IllegalStateException(ConfirmActivity.class.getCanonicalName() + " must be set");
      }
      return new ConfirmActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConfirmActivity confirmActivity) {
      this.confirmActivity = Preconditions.checkNotNull(confirmActivity);
    }
  }

  private final class ForgotPasswordActivitySubcomponentBuilder extends ForgotPasswordActivityModule.ForgotPasswordActivitySubcomponent.Builder {
    private ForgotPasswordActivity activity;

    @Override
    public ForgotPasswordActivityModule.ForgotPasswordActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(ForgotPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ForgotPasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForgotPasswordActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  private final class ChangePasswordActivitySubcomponentBuilder extends ChangePasswordActivityModule.ChangePasswordActivitySubcomponent.Builder {
    private ChangePasswordActivity changePasswordActivity;

    @Override
    public ChangePasswordActivityModule.ChangePasswordActivitySubcomponent build() {
      if (changePasswordActivity == null) {
        throw new IllegalStateException(ChangePasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ChangePasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChangePasswordActivity changePasswordActivity) {
      this.changePasswordActivity = Preconditions.checkNotNull(changePasswordActivity);
    }
  }

  private final class NewOrderActivitySubcomponentImpl implements NewOrderActivityModule.NewOrderActivitySubcomponent {
    private Provider<NewOrderModule.NewOrderFragmentSubcomponent.Builder> fragmentBuilderProvider;

    private Provider<NewOrderActivity> activityProvider;
    private OrderActionFactory orderActionFactory;
    private NewOrderStringFactory newOrderStringFactory;
    private Provider<NewOrderAnalytics> provideNewOrderAnalytics$app_prodVariantProvider;
    private OrderFragmentFactory orderFragmentFactory;
    private Provider<NewOrderViewModelFactory> viewModelFactoryProvider;

    private NewOrderActivitySubcomponentImpl(NewOrderActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      // The builder provider is widened to the injector factory provider the map holds.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(NewOrderFragment.class, (Provider) fragmentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap(), Collections.emptyMap());
    }

    private void initialize(final NewOrderActivitySubcomponentBuilder builder) {
      this.fragmentBuilderProvider = new Provider<NewOrderModule.NewOrderFragmentSubcomponent.Builder>() {
        @Override
        public NewOrderModule.NewOrderFragmentSubcomponent.Builder get() {
          return new NewOrderFragmentSubcomponentBuilder();
        }
      };
      this.activityProvider = InstanceFactory.create(builder.activity);
      this.orderActionFactory = OrderActionFactory.create(activityProvider);
      this.newOrderStringFactory = NewOrderStringFactory.create(activityProvider);
      this.provideNewOrderAnalytics$app_prodVariantProvider = DoubleCheck.provider(OrderDataFactory.create(apiProvider2));
      this.orderFragmentFactory = OrderFragmentFactory.create(dataProvider, schedulerProvider, compositeDisposable, analyticsTracker, apiProvider2, networkProvider, helpRepository, accountProvider, portfolioRepositoryProvider, shareProvider, cacheProvider, configLiveObjectsProvider, orderActionFactory, newOrderStringFactory, provideNewOrderAnalytics$app_prodVariantProvider);
      this.viewModelFactoryProvider = DoubleCheck.provider(FragmentStateFactory.create(orderFragmentFactory));
    }

    @Override
    public void inject(NewOrderActivity activity) {
      injectNewOrderActivity(activity);
    }

    private NewOrderActivity injectNewOrderActivity(NewOrderActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, ApplicationComponentImpl.this.fragmentInjector());
      KotlinViewModelSetters.injectViewModel(instance, viewModelFactoryProvider.get());
      KotlinViewModelSetters.injectNetworkStateReceiver(instance, (NetworkStateReceiver) schedulerProvider.get());
      return instance;
    }

    private final class NewOrderFragmentSubcomponentBuilder extends NewOrderModule.NewOrderFragmentSubcomponent.Builder {
      private NewOrderFragment fragment;

      @Override
      public NewOrderModule.NewOrderFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(NewOrderFragment.class.getCanonicalName() + " must be set");
        }
        return new NewOrderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewOrderFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class NewOrderFragmentSubcomponentImpl implements NewOrderModule.NewOrderFragmentSubcomponent {
      private NewOrderFragmentSubcomponentImpl(NewOrderFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(NewOrderFragment fragment) {
        injectFragment(fragment);
      }

      private NewOrderFragment injectFragment(NewOrderFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, NewOrderActivitySubcomponentImpl.this.supportFragmentInjector());
        KotlinFragmentSetters.injectViewModel(instance, (BaseViewModel) viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
