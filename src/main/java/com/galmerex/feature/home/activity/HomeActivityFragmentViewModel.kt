/*
 * Relays a trading-selected signal: calling onTradingSelected on actions fires events.subject, and
 * observers of that subject receive it.
 */
package com.galmerex.feature.home.activity

import android.arch.lifecycle.ViewModel
import com.brimedor.livedata.single.MutableSingleLiveEvent

class HomeActivityFragmentViewModel : ViewModel() {

    val actions: TradingActions = TradingActions()
    val events: TradingEvents = TradingEvents()

    inner class TradingEvents {

        val subject = MutableSingleLiveEvent<Void>()
    }

    inner class TradingActions {

        fun onTradingSelected() {
            events.subject.call()
        }
    }
}
