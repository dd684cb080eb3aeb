/*
 * Feeds a RecyclerView with match rows in which one position, supplied by itemTracker, is a
 * "today" row with its own layout and view type; item lookups and the count also come from
 * itemTracker. Data observers scroll to today once on the first non-empty insertion, and
 * attach/detach of the today row is reported to listeners, detach with the side it left on.
 * Regular rows show a date header only when they start a new day. They expand on tap to show
 * trading details, whose observers start only after that part is inflated, and expanded state is
 * kept in a map shared by all row holders.
 */
package com.galmerex.feature.home.fragment.matches.adapter

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.LinearSmoothScroller
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.brimedor.firebaseLiveData.data.list.BindableList
import com.galmerex.uk.R
import com.galmerex.uk.R as ViewIds
import com.galmerex.architecture.kotlin.view.b.ListItemAdapter
import com.galmerex.data.model.football.match_details.MatchOverview
import com.galmerex.data.model.football.match_details.MatchStatus
import com.galmerex.data.model.football.match_details.live_wrapper.MatchesItemLiveWrapper
import com.galmerex.data.model.football.match_details.live_wrapper.TodayMatchItemLiveWrapper
import com.galmerex.data.model.trading.Share
import com.galmerex.feature.home.fragment.matches.MatchesFragViewModel
import com.galmerex.ui.text.setVisibilityOrDefault
import com.galmerex.ui.util.LocaleProvider
import com.galmerex.ui.view.ExpandableStubLayout
import com.galmerex.ui.view.match.MatchOverviewView
import com.galmerex.ui.view.trading.BuySellSharesView
import com.galmerex.ui.view.trading.PriceView
import com.galmerex.ui.view.trading.ShareMatchImpactView
import com.galmerex.ui.view.trading.TransactionButton
import com.galmerex.util.isSameDay
import org.joda.time.DateTime
import app.view.ViewProvider

/**
 * itemEvents is passed to each holder created below, which forward user actions to it.
 */
class MatchesAdapter(itemEvents: MatchesFragViewModel.MatchesActions)
    : ListItemAdapter<MatchesItemLiveWrapper, MatchesFragViewModel.MatchesActions, MatchesAdapter.MatchItemViewHolder>(itemEvents) {
    /**
     * Gives today's position, item lookups and the item count; setList also registers it as a data
     * observer.
     */
    private val itemTracker = TodayPositionObserver()

    /**
     * One-shot scroll: the first insertion seen while the base list is non-empty jumps to today,
     * then scrollIfNeeded is cleared so later insertions leave the scroll position alone.
     */
    private val scrollObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            if(scrollIfNeeded && !items.isEmpty()) {
                scrollIfNeeded = false
                scrollToToday()
            }
        }
    }

    /**
     * Invoked from onViewAttachedToWindow whenever the holder at today's position is attached.
     */
    private var onTodayAttachedListener: (() -> Unit)? = null
    fun setOnTodayAttachedListener(listener: (() -> Unit)?) {
        onTodayAttachedListener = listener
    }
    /**
     * Receives UP when today left above the visible centre and DOWN when it left below.
     */
    private var onDetachedListener: ((SortDirection) -> Unit)? = null
    fun setOnDetachedListener(listener: ((SortDirection) -> Unit)?) {
        onDetachedListener = listener
    }
    /**
     * True until the first non-empty insertion; only scrollObserver changes it.
     */
    private var scrollIfNeeded = true
    /**
     * Both lateinit fields are set in onAttachedToRecyclerView; scrollToToday or
     * smoothScrollToToday called before that throws.
     */
    private lateinit var layoutManager : LinearLayoutManager
    private lateinit var context: Context
    /**
     * Lazy because context exists only after attachment. -1 is LinearSmoothScroller.SNAP_TO_START,
     * so the smooth scroll stops with today's row at the top. The single instance is reused, with
     * targetPosition reset on each call.
     */
    private val smoothScroller by lazy {
        object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int = -1
        }
    }
    /**
     * Last direction reported on detach; used to alternate when the direction cannot be decided.
     */
    private var lastDirection: SortDirection? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The cast throws if the RecyclerView uses a layout manager that is not a
        // LinearLayoutManager.
        layoutManager = recyclerView.layoutManager as LinearLayoutManager
        context = recyclerView.context
    }

    /**
     * Expansion state per wrapper, shared with every MatchViewHolder so a row rebound to an equal
     * wrapper reopens as the user left it. Entries are added on tap and never removed here.
     */
    private val expandedItems = mutableMapOf<MatchesItemLiveWrapper, Boolean>()

    /**
     * The tracker gets the list before super.setList hands it to the base adapter. RecyclerView
     * notifies data observers in reverse registration order, so itemTracker, registered last, sees
     * an insertion before scrollObserver asks it for today's index.
     */
    override fun setList(lifecycleOwner: LifecycleOwner, list: BindableList<out MatchesItemLiveWrapper>) {
        itemTracker.setItems(list)
        registerAdapterDataObserver(scrollObserver)
        registerAdapterDataObserver(itemTracker)
        super.setList(lifecycleOwner, list)
    }

    /**
     * Jumps without animation; does nothing while there is no today index.
     */
    fun scrollToToday() {
        itemTracker.getTodayIndex()?.let { i -> layoutManager.scrollToPosition(i) }
    }

    fun smoothScrollToToday() {
        itemTracker.getTodayIndex()?.let { smoothScroller.targetPosition = it; layoutManager.startSmoothScroll(smoothScroller) }
    }

    /**
     * Only today's position is type 0; with a null today index no position matches, so every row
     * is type 1. Example: today at 4 gives type 0 for position 4 and 1 for positions 3 and 5.
     */
    override fun getItemViewType(position: Int): Int = if(position == itemTracker.getTodayIndex()) 0 else 1

    /**
     * Any view type other than 0 or 1 throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchItemViewHolder {
        val inflater : LayoutInflater = LayoutInflater.from(parent.context)
        return when(viewType){
            0 -> createTodayViewHolder(parent, inflater)
            1 -> createMatchViewHolder(parent, inflater)
            else -> throw IllegalArgumentException()
        }
    }

    private fun createTodayViewHolder(group: ViewGroup, inflater: LayoutInflater): MatchItemViewHolder {
        val view = inflater.inflate(R.layout.match_view_today_item, group, false)
        return TodayMatchViewHolder(view, itemEvents)
    }

    private fun createMatchViewHolder(group: ViewGroup, inflater: LayoutInflater)
            : MatchViewHolder {
        val view = inflater.inflate(R.layout.match_view_item, group, false)
        return MatchViewHolder(view, itemEvents, expandedItems)
    }

    /**
     * Payloads are ignored, so every partial update rebinds the whole row.
     */
    override fun bindViewHolderWithPayloads(holder: MatchItemViewHolder, position: Int, payloads: MutableList<Any>) {
        bindViewHolder(holder, position)
    }

    override fun bindViewHolder(holder: MatchItemViewHolder, position: Int) {
        when(holder) {
            is TodayMatchViewHolder -> bindTodayItem(holder, position)
            is MatchViewHolder -> {
                bindMatchItem(holder, position)
            }
        }
    }

    /**
     * Here sameDate means the next row shares today's date; an item that is not a
     * TodayMatchItemLiveWrapper leaves the holder unbound.
     */
    private fun bindTodayItem(holder: TodayMatchViewHolder, position: Int) {
        val item = itemTracker.getItem(position)
        val sameDate = isSameDateAsNext(position, item)
        if(item is TodayMatchItemLiveWrapper) {
            holder.bindTodayWrapper(item, sameDate)
        }
    }

    /**
     * Compares calendar dates only, ignoring time; false for the last position. Example: today at
     * 5 on a Monday and row 6 also that Monday gives true.
     */
    private fun isSameDateAsNext(position: Int, item: MatchesItemLiveWrapper) =
            if (position + 1 < itemTracker.getItemCount()) {
                val day = itemTracker.getItem(position + 1).startDate
                day.toLocalDate().isEqual(item.startDate.toLocalDate())
            } else false

    private fun bindMatchItem(holder: MatchViewHolder, position: Int) {
        val item = itemTracker.getItem(position)
        // The value is true when this row begins a new day, and bindDate shows the header only
        // when it is true.
        val sameDate = isSameDateAsPrevious(position, item)
        holder.bind(item, lifecycleOwner, sameDate)
    }

    /**
     * True for position 0 and whenever the local date differs from the row above. Example: rows 3
     * and 4 both on Saturday give false for row 4 (no header); row 5 on Sunday gives true.
     */
    private fun isSameDateAsPrevious(position: Int, item: MatchesItemLiveWrapper): Boolean {
        return if (position > 0) {
            val day = itemTracker.getItem(position - 1).startDate
            !item.startDate.toLocalDate().isEqual(day.toLocalDate())
        } else true
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Any holder that is attached at today's index fires the listener, on every attach, not
        // just the first.
        if (holder.adapterPosition == itemTracker.getTodayIndex()) {
            onTodayAttachedListener?.invoke()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if(holder.adapterPosition == itemTracker.getTodayIndex()) {
            // The direction is taken from the rows still visible at detach time and stored before
            // the listener runs, so the next undecided case alternates.
            val direction = getScrollDirection(holder, getCenterPosition(layoutManager))
            lastDirection = direction
            onDetachedListener?.invoke(direction)
        }
    }

    /**
     * Midpoint of the visible range as a float. Example: first 10, last 15 gives 12.5. When
     * nothing is visible both calls return NO_POSITION (-1), giving -1.
     */
    private fun getCenterPosition(manager: LinearLayoutManager)
            = (manager.findFirstVisibleItemPosition() + manager.findLastVisibleItemPosition()) / 2f

    /**
     * Today above the midpoint gives UP, below gives DOWN. Example: centre 12.5, today at 8 gives
     * UP; at 20, DOWN. An empty viewport or today exactly at the centre flips the last direction,
     * starting with UP when none was reported.
     */
    private fun getScrollDirection(holder: RecyclerView.ViewHolder, centerPosition: Float): SortDirection {
        val direction = if (centerPosition < 0
                || centerPosition == holder.adapterPosition.toFloat()) {
            // No direction so cycle direction
            if (lastDirection == SortDirection.UP) SortDirection.DOWN else SortDirection.UP
        } else if(holder.adapterPosition < centerPosition) {
            // Holder lies above the centre position
            SortDirection.UP
        } else SortDirection.DOWN
        return direction
    }

    /**
     * Taken from the tracker, so it matches the positions getItemViewType and the bind methods
     * use.
     */
    override fun getItemCount(): Int = itemTracker.getItemCount()

    /**
     * Base for both row kinds: exposes its root as view and owns the date header, looked up once
     * per holder on first use.
     */
    abstract class MatchItemViewHolder (
            private val containerView: View
            , itemEvents: MatchesFragViewModel.MatchesActions)
        : ListItemAdapter.BaseListViewHolder<MatchesItemLiveWrapper, MatchesFragViewModel.MatchesActions>(containerView, itemEvents)
            , ViewProvider {
        override val view get() = containerView
        private val matchDateView by lazy { view.findViewById<TextView>(R.id.matchDateTV) }

        // Callers pass true when the row starts a day, and always for today's row.
        protected fun bindDate(startDate: DateTime, sameDate: Boolean) {
            if(sameDate) {
                setDateText(startDate)
                matchDateView.setVisibility(View.VISIBLE)
            } else {
                matchDateView.setVisibility(View.GONE)
            }
        }

        private fun setDateText(startDate: DateTime) {
            // Fills the format string with the label, day of month, capitalised full month name in
            // the UK locale, and year.
            val dateString: String = itemView.resources.getString(R.string.format_results_date
                    , formatDateLabel(startDate)
                    , startDate.dayOfMonth
                    , startDate.monthOfYear().getAsText(LocaleProvider.getUkLocale()).capitalize()
                    , startDate.year)
            matchDateView.setText(dateString)
        }

        // Relative labels use the clock at bind time, so a row bound before midnight keeps its
        // label until rebound. Other dates get the capitalised short weekday name in the UK
        // locale.
        private fun formatDateLabel(startDate: DateTime): String =
                when {
                    isSameDay(startDate, DateTime.now()) -> view.context.getString(R.string.today)
                    isSameDay(startDate, DateTime.now().minusDays(1)) -> view.context.getString(R.string.yesterday)
                    isSameDay(startDate, DateTime.now().plusDays(1)) -> view.context.getString(R.string.tomorrow)
                    else -> startDate.dayOfWeek().getAsShortText(LocaleProvider.getUkLocale()).capitalize()
                }

        // Blanks and hides the header so a recycled holder shows no stale date.
        override fun clearItem() {
            super.clearItem()
            matchDateView.setText("")
            matchDateView.setVisibility(View.GONE)
        }
    }

    class MatchViewHolder (
            private val containerView: View
            , itemEvents: MatchesFragViewModel.MatchesActions
            , private val expandedItems: MutableMap<MatchesItemLiveWrapper, Boolean>)
        : MatchItemViewHolder(containerView, itemEvents) {

        /**
         * Runs once per holder, not per bind, and before the observer properties declared further
         * down are initialised, so nothing called here may use them.
         */
        init {
            resetViews()
            setupClickListeners()
        }

        override val view get() = containerView

        fun bind(matchesItem: MatchesItemLiveWrapper, lifecycleOwner: LifecycleOwner, sameDate: Boolean) {
            // Base binding comes first; the steps below and the click handlers read the holder's
            // item and lifecycleOwner.
            super.bindItem(matchesItem, lifecycleOwner)
            bindDateAndOverview(matchesItem, sameDate)
            restoreExpandedState(matchesItem)
            // Detail views exist only after the stub content is inflated; if it already is,
            // observe now, otherwise bindWrapper does so on first inflation.
            val layout = containerView.findViewById<ExpandableStubLayout>(ViewIds.id.detailsESL)!!
            if(layout.isContentInflated()) {
                observeWrapper(matchesItem)
            }
        }

        private fun bindDateAndOverview(wrapper: MatchesItemLiveWrapper, sameDate: Boolean) {
            bindDate(wrapper.startDate, sameDate)
            // Registered on every bind and removed in clearItem.
            wrapper.matchOverview.observe(lifecycleOwner, overviewObserver)
        }

        private fun restoreExpandedState(wrapper: MatchesItemLiveWrapper) {
            // Restore expanded view if existing
            val isExpanded = expandedItems[wrapper] ?: false
            containerView.findViewById<MatchOverviewView>(ViewIds.id.matchView)!!
                    .setExpandIVRotation(isExpanded)
            containerView.findViewById<ExpandableStubLayout>(ViewIds.id.detailsESL)!!.setExpanded(isExpanded, false)
        }

        /**
         * Null hides the impact section and clears share impacts; PENDING only hides; STARTED and
         * FINISHED refresh then show; any other status leaves visibility and prices as they were.
         */
        private fun updateStatusVisibility(overview: MatchOverview?) {
            if(overview == null) {
                setImpactVisibility(View.GONE)
                updateShareImpacts(overview)
            } else when (overview.eventStatus.matchStatus) {
                MatchStatus.PENDING -> {
                    setImpactVisibility(View.GONE)
                }
                MatchStatus.STARTED, MatchStatus.FINISHED -> {
                    updateShareImpacts(overview)
                    setImpactVisibility(View.VISIBLE)
                }
                else -> {
                }
            }
        }

        private fun setImpactVisibility(visibility: Int) {
            containerView.findViewById<TextView>(ViewIds.id.matchImpactLabelTV)?.setVisibility(visibility)
            containerView.findViewById<PriceView>(ViewIds.id.matchImpactFromPV)?.setVisibility(visibility)
            containerView.findViewById<PriceView>(ViewIds.id.matchImpactToPV)?.setVisibility(visibility)
            containerView.findViewById<View>(ViewIds.id.gameImpactDivider)?.setVisibility(visibility)
            containerView.findViewById<ShareMatchImpactView>(ViewIds.id.homeTeamSMIV)?.setVisibility(visibility)
            containerView.findViewById<ShareMatchImpactView>(ViewIds.id.awayTeamSGIV)?.setVisibility(visibility)
        }

        /**
         * A null overview or share passes null prices, and a missing view is skipped.
         */
        private fun updateShareImpacts(overview: MatchOverview?) {
            bindShareImpact(overview?.homeShare
                    , containerView.findViewById<ShareMatchImpactView>(ViewIds.id.homeTeamSMIV))
            bindShareImpact(overview?.awayShare
                    , containerView.findViewById<ShareMatchImpactView>(ViewIds.id.awayTeamSGIV))

        }

        private fun bindShareImpact(share: Share?, view: ShareMatchImpactView?) {
            // Shows the share's opening price alongside its current price.
            view?.setPrices(
                    share?.openingPrice
                    , share?.price
            )
        }

        /**
         * Attached only through observeWrapper, after the details are inflated, so the buy and
         * sell buttons it writes to exist by then. A null share clears both prices.
         */
        private val homeShareObserver = object : Observer<Share> {
            override fun onChanged(data: Share?) {
                updateHomePrices(data)
            }

            private fun updateHomePrices(data: Share?) {
                with(containerView.findViewById<BuySellSharesView>(ViewIds.id.homeTeamBSSV)) {
                    findViewById<TransactionButton>(ViewIds.id.buyShareTB).setPrice(data?.buyPrice)
                    findViewById<TransactionButton>(ViewIds.id.sellShareTB).setPrice(data?.sellPrice)
                }
            }
        }

        /**
         * Same as the home observer but for the away team's buttons.
         */
        private val awayShareObserver = object : Observer<Share> {
            override fun onChanged(data: Share?) {
                updateAwayPrices(data)
            }

            private fun updateAwayPrices(data: Share?) {
                with(containerView.findViewById<BuySellSharesView>(ViewIds.id.awayTeamBSSV)) {
                    findViewById<TransactionButton>(ViewIds.id.buyShareTB).setPrice(data?.buyPrice)
                    findViewById<TransactionButton>(ViewIds.id.sellShareTB).setPrice(data?.sellPrice)
                }
            }
        }

        /**
         * A null overview leaves the previous one on screen; resetViews is what clears it.
         */
        private val overviewObserver = object : Observer<MatchOverview> {
            override fun onChanged(data: MatchOverview?) {
                updateMatchOverview(data)
            }

            private fun updateMatchOverview(overview: MatchOverview?) {
                if (overview != null) {
                    containerView.findViewById<MatchOverviewView>(ViewIds.id.matchView)
                            .setMatchOverview(overview)
                }
            }
        }

        // View management ------------------------------------------------------------------------

        override fun clearItem() {
            // All four observers come off the wrapper held in item, so the row stops receiving
            // updates for a match it no longer shows.
            item?.matchOverview?.removeObserver(overviewObserver)
            item?.matchOverview?.removeObserver(impactObserver)
            item?.actualHomeTeamShare?.removeObserver(homeShareObserver)
            item?.actualAwayTeamShare?.removeObserver(awayShareObserver)
            resetViews()
            super.clearItem()
        }

        /**
         * Detail lookups use ?. because before the first expansion the stub content is not
         * inflated. Home and away buttons share IDs but are found within different
         * BuySellSharesView parents.
         */
        private fun resetViews() {
            containerView.findViewById<MatchOverviewView>(ViewIds.id.matchView).resetView()
            containerView.findViewById<ExpandableStubLayout>(ViewIds.id.detailsESL).setExpanded(false, false)
            updateStatusVisibility(null)
            containerView.findViewById<BuySellSharesView>(ViewIds.id.homeTeamBSSV)?.run {
                findViewById<TransactionButton>(ViewIds.id.buyShareTB)?.setPrice(null)
            }
            containerView.findViewById<BuySellSharesView>(ViewIds.id.homeTeamBSSV)?.run {
                findViewById<TransactionButton>(ViewIds.id.sellShareTB)?.setPrice(null)
            }
            containerView.findViewById<BuySellSharesView>(ViewIds.id.awayTeamBSSV)?.run {
                findViewById<TransactionButton>(ViewIds.id.buyShareTB)?.setPrice(null)
            }
            containerView.findViewById<BuySellSharesView>(ViewIds.id.awayTeamBSSV)?.run {
                findViewById<TransactionButton>(ViewIds.id.sellShareTB)?.setPrice(null)
            }
        }

        /**
         * Watches the same matchOverview as overviewObserver but only once details exist, driving
         * the impact section from the match status.
         */
        private val impactObserver = object : Observer<MatchOverview> {
            override fun onChanged(data: MatchOverview?) {
                updateImpact(data)
            }

            private fun updateImpact(overview: MatchOverview?) {
                updateStatusVisibility(overview)
            }
        }

        // Click listeners ------------------------------------------------------------------------

        private fun setupClickListeners() {
            // Toggles, then reads back isExpanded so the arrow and expandedItems follow the
            // layout's actual state; with no bound item the state is not recorded.
            containerView.findViewById<MatchOverviewView>(ViewIds.id.matchView).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    containerView.findViewById<ExpandableStubLayout>(ViewIds.id.detailsESL).toggle()
                    containerView.findViewById<MatchOverviewView>(ViewIds.id.matchView)
                            .setExpandIVRotation(containerView.findViewById<ExpandableStubLayout>(ViewIds.id.detailsESL).isExpanded())
                    item?.run {
                        expandedItems[this] = containerView.findViewById<ExpandableStubLayout>(ViewIds.id.detailsESL).isExpanded()
                    }
                }
            })
            // First inflation of the details content wires the buttons and starts the detail
            // observers for the current item.
            containerView.findViewById<ExpandableStubLayout>(ViewIds.id.detailsESL)
                    .setOnExpandedLayoutInflatedListener(object: ExpandableStubLayout.OnExpandedLayoutInflatedListener {
                        override fun onExpandedLayoutInflated(view: View?) {
                            bindWrapper()
                        }
                    })
        }

        private fun bindWrapper() {
            setupTeamButtons()
            item?.let { observeWrapper(it) }
        }

        private fun setupTeamButtons() {
            // Setup share buttons
            containerView.findViewById<BuySellSharesView>(ViewIds.id.homeTeamBSSV)?.setOnBuyClickListener(object: View.OnClickListener {
                override fun onClick(p0: View?) {
                    // Each handler reads the overview at click time; if it has not loaded or the
                    // team id is null, the click does nothing.
                    item?.matchOverview?.value?.homeTeam?.id?.run {
                        itemEvents.buyTeam(this)
                    }
                }
            })
            containerView.findViewById<BuySellSharesView>(ViewIds.id.homeTeamBSSV)?.setOnSellClickListener(object: View.OnClickListener {
                override fun onClick(p0: View?) {
                    item?.matchOverview?.value?.homeTeam?.id?.run {
                        itemEvents.sellTeam(this)
                    }
                }
            })
            containerView.findViewById<BuySellSharesView>(ViewIds.id.awayTeamBSSV)?.setOnBuyClickListener(object: View.OnClickListener {
                override fun onClick(p0: View?) {
                    item?.matchOverview?.value?.awayTeam?.id?.run {
                        itemEvents.buyTeam(this)
                    }
                }
            })
            containerView.findViewById<BuySellSharesView>(ViewIds.id.awayTeamBSSV)?.setOnSellClickListener(object: View.OnClickListener {
                override fun onClick(p0: View?) {
                    item?.matchOverview?.value?.awayTeam?.id?.run {
                        itemEvents.sellTeam(this)
                    }
                }
            })

            // Opens the match only once its overview has a value.
            containerView.findViewById<Button>(ViewIds.id.matchCentreBtn)?.setOnClickListener(object: View.OnClickListener {
                override fun onClick(p0: View?) {
                    item?.matchOverview?.value?.run {
                        itemEvents.openMatch(this)
                    }
                }
            })
        }

        /**
         * The same observer instances and lifecycleOwner are used on every call; clearItem removes
         * them.
         */
        private fun observeWrapper(wrapper: MatchesItemLiveWrapper) {
            wrapper.matchOverview.observe(lifecycleOwner, impactObserver)
            wrapper.actualHomeTeamShare.observe(lifecycleOwner, homeShareObserver)
            wrapper.actualAwayTeamShare.observe(lifecycleOwner, awayShareObserver)
        }
    }

    class TodayMatchViewHolder (private val containerView: View
                                , itemEvents: MatchesFragViewModel.MatchesActions)
        : MatchItemViewHolder(containerView, itemEvents) {

        override val view get() = containerView

        fun bindTodayWrapper(todayItemLiveWrapper: TodayMatchItemLiveWrapper, sameDate: Boolean) {
            // The header is always shown; sameDate instead controls noMatchesTV, shown when no
            // following row falls on today's date (for example, today is the last row).
            bindDate(todayItemLiveWrapper.startDate, true)
            val noMatches = containerView.findViewById<TextView>(ViewIds.id.noMatchesTV)
            noMatches.setVisibilityOrDefault(!sameDate, View.GONE)
        }
    }
}
