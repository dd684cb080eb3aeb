/*
 * Decides at launch whether there is a usable signed-in user and reports the outcome through three
 * one-shot events: success, failure and cancel. The constructor runs initLoading, which saves a
 * fixed account when FeatureFlags.enabled is false. For an activated user with a session, it loads
 * the profile through LauncherAuthManager and then signs in with Firebase; any other state fails
 * at once. Observers read the events through the LauncherEvents getters.
 */
package com.galmerex.feature.launcher;

import com.brimedor.livedata.single.MutableSingleLiveEvent;
import com.brimedor.livedata.single.SingleLiveEvent;
import com.galmerex.FeatureFlags;
import com.galmerex.architecture.BaseViewModel;
import com.galmerex.data.model.user_data.User;
import com.galmerex.data.model.user_data.UserStatus;
import com.galmerex.data.network.ApiCallback;
import com.galmerex.data.network.retrofit.ErrorResponseMapper;
import com.galmerex.feature.common.posting_screen.PostingScreenViewModel;
import com.galmerex.util.LiveChatUserKt;

public class LauncherViewModel extends PostingScreenViewModel<
        LauncherViewModel.LauncherCallbacks,
        LauncherViewModel.LauncherNavigation,
        LauncherViewModel.LauncherEvents> {
    /**
     * Payload-free events: each call() emits one Void notification, so outcomes are told apart
     * only by which of the three fires.
     */
    final MutableSingleLiveEvent<Void> successSignal = new MutableSingleLiveEvent<>();
    final MutableSingleLiveEvent<Void> failureSignal = new MutableSingleLiveEvent<>();
    final MutableSingleLiveEvent<Void> cancelSignal = new MutableSingleLiveEvent<>();

    final LauncherAuthManager userStore;

    /**
     * userStore is assigned before initLoading because the override reads it, so loading starts as
     * soon as the ViewModel is constructed.
     */
    LauncherViewModel(LauncherAuthManager store) {
        super(store);
        userStore = store;
        initLoading();
    }

    @Override
    protected void initLoading() {
        super.initLoading();

        // With the flag off, the backend check is skipped and a fixed test account is used.
        if (!FeatureFlags.enabled) {
            loginAsTestUser();
        } else if (userStore.isUserActivated() && userStore.hasSession()) {
            userStore.loadProfile(new RequestCallback<User>() {
                @Override public void onSuccess(User user) {
                    super.onSuccess(user);
                    if (user.getEmailActivated()) {
                        // An unactivated email fails even though the request succeeded. Otherwise
                        // the user is saved and handed to live chat and identifyUser before the
                        // Firebase sign-in, whose callback decides the final signal.
                        userStore.saveUser(user);
                        LiveChatUserKt.setChatVisitor(user);

                        userStore.identifyUser(user);
                        userStore.signInWithFirebase(createCallback());
                    } else {
                        failureSignal.call();
                    }
                }

                @Override public void onError(Throwable throwable) {
                    super.onError(throwable);
                    // Errors that ErrorResponseMapper classes as network errors still raise
                    // successSignal; every other error raises failureSignal.
                    if (ErrorResponseMapper.isNetworkError(throwable)) {
                        successSignal.call();
                    } else {
                        failureSignal.call();
                    }
                }

                @Override public void onComplete() {
                    super.onComplete();
                    // Completion of the profile request raises cancelSignal, separately from the
                    // success and failure outcomes above.
                    cancelSignal.call();
                }

                // Callback for the Firebase sign-in: a value raises successSignal, while an error
                // or a completion raises failureSignal.
                private ApiCallback<Object> createCallback() {
                    return new RequestCallback<Object>() {
                        @Override public void onSuccess(Object value) {
                            super.onSuccess(value);
                            successSignal.call();
                        }

                        @Override public void onError(Throwable throwable) {
                            super.onError(throwable);
                            failureSignal.call();
                        }

                        @Override public void onComplete() {
                            super.onComplete();
                            failureSignal.call();
                        }
                    };
                }
            });
        } else {
            failureSignal.call();
        }
    }

    /**
     * Saves a User built from constant values, with status ACTIVATED and the last argument true,
     * then raises successSignal without any request.
     */
    private void loginAsTestUser() {
        userStore.saveUser(new User(
                "00000000-0000-4000-8000-000000000001",
                "tester@demo.example",
                "DemoTester",
                UserStatus.ACTIVATED,
                true));

        successSignal.call();
    }

    /**
     * These three overrides supply the concrete types named in the class's generic parameters; of
     * them, only LauncherEvents adds members.
     */
    @Override
    protected LauncherCallbacks createEvents() {
        return new LauncherCallbacks();
    }

    @Override
    protected LauncherNavigation createChannels() {
        return new LauncherNavigation();
    }

    @Override
    protected LauncherEvents createSignals() {
        return new LauncherEvents();
    }

    public class LauncherCallbacks extends PostingScreenViewModel.PostingScreenEvents {
    }

    public class LauncherNavigation extends PostingScreenViewModel.PostingScreenAccessor {
    }

    /**
     * A non-static inner class, so its getters can return the outer instance's event fields,
     * exposed as SingleLiveEvent rather than the mutable type.
     */
    public class LauncherEvents extends BaseViewModel.Signals {

        public SingleLiveEvent<Void> getSuccessSignal() {
            return successSignal;
        }

        public SingleLiveEvent<Void> getFailureSignal() {
            return failureSignal;
        }

        public SingleLiveEvent<Void> getCancelSignal() {
            return cancelSignal;
        }
    }
}
