/*
 * Fills the match overview header from the view model's live data: status, start date, venue,
 * stage and the latest match event. Each observer ignores null values. A pending match shows a
 * versus label and a countdown to kick-off, while a started or finished match shows the score and
 * course area with the guideline moved up. The countdown is one CountDownTimer held in a field; a
 * new start date or unloading the screen cancels the running one, and each tick recomputes the
 * remaining days, hours and minutes from the wall clock.
 */
package com.galmerex.feature.match_details.fragment.overview.screen

import android.arch.lifecycle.Observer
import android.os.CountDownTimer
import android.support.constraint.ConstraintLayout
import android.view.View
import android.widget.TextView
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.data.model.football.Venue
import com.galmerex.data.model.football.match_details.EventStatus
import com.galmerex.data.model.football.match_details.MatchStatus
import com.galmerex.data.model.football.match_details.Stage
import com.galmerex.feature.match_details.fragment.overview.MatchOverviewFragViewModel
import com.galmerex.feature.match_details.fragment.overview.events.MatchOverviewHeader
import com.galmerex.ui.text.setCollectionVisibility
import com.galmerex.ui.util.LocaleProvider
import com.galmerex.ui.util.ViewHelper
import com.galmerex.uk.R
import kotlinx.android.synthetic.main.match_details_overview_fragment.*
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.Minutes
import org.joda.time.Seconds
import org.joda.time.format.DateTimeFormat
import java.util.concurrent.TimeUnit

class MatchOverviewFragDecorator(
        override val accessor: MatchOverviewFragViewModel.MatchLiveData
) : MatchOverviewHeader(
        accessor
) {

    /**
     * Assigned in onLoad before applyLabelWidths reads it, so nothing may touch it before onLoad.
     */
    private lateinit var timeCounterLabels: List<TextView>
    /**
     * Null until a future start date arrives; when the start time has already passed, no timer is
     * created.
     */
    private var countDownTimer: CountDownTimer? = null

    private val counterLabelsGap: Int by lazy {
        context.resources.getDimensionPixelSize(R.dimen.same_group_elements_10_gap)
    }

    override fun onLoad() {
        super.onLoad()

        timeCounterLabels = listOf(
                daysLabelTV,
                hoursLabelTV,
                minutesLabelTV
        )

        setupHeader()
        applyLabelWidths()
    }

    private fun setupHeader() {
        ViewHelper.applyStatusBarMargin(context, matchDetailsHeaderLayout)
    }

    /**
     * Gives the three unit labels one shared width, the widest natural width plus the gap, so the
     * countdown columns line up.
     */
    private fun applyLabelWidths() {
        val width = measureMaxLabelWidth() + counterLabelsGap

        timeCounterLabels.forEach { it.layoutParams.width = width }
    }

    private fun measureMaxLabelWidth(): Int {
        var maxWidth = 0

        for (tv in timeCounterLabels) {
            // An UNSPECIFIED spec lets each label report its natural text width, not a width
            // limited by its parent.
            tv.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            if (tv.measuredWidth > maxWidth) {
                maxWidth = tv.measuredWidth
            }
        }

        return maxWidth
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Uses matchEventsAdapter, which the fragment assigns in setupAdapter, so that assignment
        // must come first.
        matchEventsAdapter.setList(lifecycleOwner, accessor.lastMatchEvent)

        accessor.eventStatus.observe(lifecycleOwner, Observer { showEventStatus(it) })
        accessor.startDate.observe(lifecycleOwner, Observer { showStartTime(it) })
        accessor.venue.observe(lifecycleOwner, Observer { showVenue(it) })
        accessor.stage.observe(lifecycleOwner, Observer { showStage(it) })
    }

    private fun showEventStatus(eventStatus: EventStatus?) {
        eventStatus ?: return

        // Any other status leaves the current layout as it is.
        when(eventStatus.matchStatus) {
            MatchStatus.PENDING -> showPendingLayout()
            MatchStatus.STARTED, MatchStatus.FINISHED -> showStartedLayout()
            else -> {}
        }
    }

    private fun showPendingLayout() {
        courseLayout.visibility = View.INVISIBLE
        timeCounterLayout.visibility = View.VISIBLE
        versusTV.visibility = View.VISIBLE

        scoreTextViews.setCollectionVisibility(View.INVISIBLE)

        setGuidelinePercent(0.5f)
    }

    private fun showStartedLayout() {
        courseLayout.visibility = View.VISIBLE
        timeCounterLayout.visibility = View.INVISIBLE
        versusTV.visibility = View.INVISIBLE

        scoreTextViews.setCollectionVisibility(View.VISIBLE)

        setGuidelinePercent(0.38f)
    }

    private fun setGuidelinePercent(percent: Float) {
        val layoutParams = (horizontalGuideline.layoutParams as ConstraintLayout.LayoutParams)
        layoutParams.guidePercent = percent

        // Assigning the params back makes the view lay out again; changing guidePercent alone does
        // not.
        horizontalGuideline.layoutParams = layoutParams
    }

    private fun showStartTime(startDate: DateTime?) {
        startDate ?: return
        startDate.apply {
            showDate(this)
            startCountdown(this)
        }
    }

    private fun showDate(startDate: DateTime) {
        val pattern = "EEE dd MMM YYYY"
        val dateStr = DateTimeFormat.forPattern(pattern).withLocale(LocaleProvider.getUkLocale()).print(startDate)

        dateTV.text = dateStr
    }

    private fun startCountdown(startDate: DateTime) {
        // Cancels any earlier timer so that repeated start dates never leave two timers writing
        // the same labels.
        countDownTimer?.cancel()
        val startDateMillis = startDate.millis
        val nowDateMillis = DateTime.now().millis

        if (startDateMillis <= nowDateMillis) {
            setStartsInTexts(0, 0, 0)
        } else {
            countDownTimer = createCountdownTimer(startDateMillis - nowDateMillis, startDateMillis)
            countDownTimer?.start()
        }
    }
    private fun createCountdownTimer(msUntilStart: Long, startMillis: Long) : CountDownTimer {
        return object : CountDownTimer(msUntilStart, tickIntervalMillis) {
            override fun onTick(millisUntilFinished: Long) {
                // Ignores millisUntilFinished and measures the time from now to startMillis, so
                // each label shows real elapsed time even if ticks arrive late.
                val today = DateTime.now()
                val currentTime = DateTime(startMillis)
                val secondsLeft = Seconds.secondsBetween(today, currentTime).seconds
                // Example: 1 day 2 h 30 min 20 s before the start, the minute count is 1590 % 60 =
                // 30, which the rounding below raises to 31; the hour count is 26 % 24 = 2 and the
                // day count is 1, so the labels show 01, 02 and 31.
                var minutesLeft = Minutes.minutesBetween(today, currentTime).minutes % 60
                val hoursLeft = Hours.hoursBetween(today, currentTime).hours % 24
                val daysLeft = Days.daysBetween(today, currentTime).days

                // A started minute is shown as a whole one
                if (secondsLeft > 0) minutesLeft++

                if (minutesLeft >= 0 && hoursLeft >= 0 && daysLeft >= 0) {
                    setStartsInTexts(daysLeft, hoursLeft, minutesLeft)
                }
            }

            override fun onFinish() {
                setStartsInTexts(0, 0, 0)
            }
        }
    }

    private fun setStartsInTexts(days: Int, hours: Int, minutes: Int) {
        // Writes nothing unless all three views resolve.
        if (startsInMinutesTV != null && startsInHoursTV != null && startsInDaysTV != null) {
            startsInMinutesTV.text = formatTwoDigits(minutes)
            startsInHoursTV.text = formatTwoDigits(hours)
            startsInDaysTV.text = formatTwoDigits(days)
        }
    }

    private fun formatTwoDigits(num: Int) : String {
        return String.format(LocaleProvider.getUkLocale(), "%02d", num)
    }

    private fun showVenue(venue: Venue?) {
        venue ?: return

        venueTV.text = context.getString(R.string.format_venue_address, venue.name, venue.city)
    }

    private fun showStage(stage: Stage?) {
        stage ?: return

        val name = context.getString(stage.type.nameRes)
        val groupName = stage.additionalInfo

        stageTV.text = context.getString(R.string.format_stage, name, groupName)
    }

    override fun onUnload() {
        countDownTimer?.cancel()
        super.onUnload()
    }

    companion object {
        /**
         * One tick per minute matches the minute resolution of the labels.
         */
        private val tickIntervalMillis = TimeUnit.SECONDS.toMillis(60)
    }
}
