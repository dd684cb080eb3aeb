/*
 * Builds the signed-in user's owned-shares list from a SharesFlowFactory, keyed by the user id
 * from UserStorage. Both dependencies are field-injected, so ownedShares must not be read before
 * injection.
 */
package com.galmerex.feature.home.fragment.portfolio.my_shares

import com.brimedor.firebaseLiveData.data.list.BindableList
import com.brimedor.firebaseLiveData.data.list.firebase.singleQuery.KeysQueryPagingList
import com.galmerex.architecture.base.BaseRequestViewModel
import com.galmerex.data.di.injection.UserStorage
import com.galmerex.data.model.portfolio.MyShareItemLiveWrapper
import com.galmerex.data.ownedshares.SharesFlowFactory
import javax.inject.Inject

class SharesRepository @Inject constructor() : BaseRequestViewModel() {


    @Inject
    lateinit var userSharesFlow: SharesFlowFactory

    @Inject
    lateinit var userStorage: UserStorage

    // Resolved on first use, once injection has filled the fields above.
    private val userId by lazy { userStorage.loadUser()!!.id }

    /**
     * The first read builds the list once, passing userId to both sharesListFlow and build; a
     * missing stored user fails at the !! in userId.
     */
    val ownedShares: BindableList<MyShareItemLiveWrapper> by lazy {
        userSharesFlow.sharesListFlow(userId).build(userId) as KeysQueryPagingList<MyShareItemLiveWrapper>
    }

}
