/*
 * Five inject overloads, each assigning one ShareDetailsRepository field; the argument's type
 * selects the overload and so the field.
 */
package com.galmerex.feature.share_details.fragment;

import com.galmerex.data.di.injection.TeamStorage;
import com.galmerex.data.di.injection.UserStorage;
import com.galmerex.data.model.trading.OwnedShare;
import com.galmerex.data.ownedshares.SharesFlowFactory;
import com.galmerex.data.teamtrading.TeamTradingSteps;

public final class ShareDetailsFragmentMembersInjector {
  public static void inject(ShareDetailsRepository instance, TeamStorage teamsStorage) {
    instance.teamsStorage = teamsStorage;
  }

  public static void inject(ShareDetailsRepository instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  /**
   * The TeamTradingSteps value is kept in teamsSharesFlow and the SharesFlowFactory value in
   * userSharesFlow, so find the target field by the value's type, not by the similar names.
   */
  public static void inject(ShareDetailsRepository instance, TeamTradingSteps teamsSharesFlow) {
    instance.teamsSharesFlow = teamsSharesFlow;
  }

  public static void inject(ShareDetailsRepository instance, SharesFlowFactory userSharesFlow) {
    instance.userSharesFlow = userSharesFlow;
  }

  public static void inject(ShareDetailsRepository instance, OwnedShare ownedShare) {
    instance.ownedShareObj = ownedShare;
  }
}
