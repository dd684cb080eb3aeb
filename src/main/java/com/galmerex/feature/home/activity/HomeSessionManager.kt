package com.galmerex.feature.home.activity

import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData
import com.google.firebase.auth.FirebaseAuth
import com.galmerex.architecture.base.BaseRequestViewModel
import com.galmerex.data.di.injection.AuthTokenStorage
import com.galmerex.data.di.injection.UserStorage
import com.galmerex.data.model.user_data.User
import com.galmerex.data.network.ApiCallback
import com.galmerex.data.network.api.UserApiService
import com.galmerex.data.remote.firebase.database.user.store.ApiStore
import com.galmerex.ui.view.bottombar.BottomBarTab
import javax.inject.Inject
import okhttp3.ResponseBody

class HomeSessionManager @Inject constructor() : BaseRequestViewModel() {

    @Inject
    lateinit var apiService: UserApiService

    @Inject
    lateinit var notificationsFlow: ApiStore

    @Inject
    lateinit var sessionStorage: AuthTokenStorage

    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var firebaseAuth: FirebaseAuth

    @Inject
    lateinit var initialPage: BottomBarTab

    val currentUser: User by lazy { userStorage.loadUser()!! }

    val unreadNotificationsCount: QueryLiveData<Int> by lazy {
        notificationsFlow.notifications().unreadCount(currentUser.id)
    }

    fun logout(serverCallback: ApiCallback<ResponseBody>) {
        firebaseAuth.signOut()
        userStorage.clearUser()
        // The tokens go once the call has been made: user/logout needs the Authorization they give
        requestWithInterceptors(apiService.logout().doFinally { sessionStorage.clearTokens() }, serverCallback)
    }

    fun isLoggedIn(): Boolean = userStorage.isTutorialShown()

    fun setLoggedIn(value: Boolean) = userStorage.setTutorialShown(value)
}
