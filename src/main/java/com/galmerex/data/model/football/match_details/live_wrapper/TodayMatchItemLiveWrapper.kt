/*
 * Match wrapper that requires its start date at construction.
 */
package com.galmerex.data.model.football.match_details.live_wrapper

import org.joda.time.DateTime

/**
 * The constructor override means startDate is always initialized.
 */
class TodayMatchItemLiveWrapper(override var startDate: DateTime) : MatchesItemLiveWrapper() {

}
