/*
 * Shows one ranking row: position, username, equity and an icon for the change in position.
 * setRanking fills the texts and the icon, or clears the row when given null. setStyle switches
 * text size and font between the larger TOP3 look and the default REST look. The constructor
 * inflates the layout into this view and starts in the REST look, so a row whose style is never
 * set still has consistent text.
 */
package com.galmerex.feature.home.fragment.ranking.view.widget

import android.content.Context
import android.graphics.Typeface
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import com.galmerex.data.model.ranking.Ranking
import com.galmerex.ui.text.getFontCompat
import com.galmerex.uk.R
import kotlinx.android.synthetic.main.ranking_layout.view.*

class RankingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    // These sizes and margins are read as pixels and are declared above init, so they hold their
    // values by the time init uses them.
    private val largeTextSize = context.resources.getDimensionPixelSize(R.dimen.text_size_16)
    private val smallTextSize = context.resources.getDimensionPixelSize(R.dimen.text_size_14)

    private val largeMargin = context.resources.getDimensionPixelSize(R.dimen.margin_16dp)
    private val smallMargin = context.resources.getDimensionPixelSize(R.dimen.margin_14dp)

    private val mediumTypeface = context.getFontCompat(R.font.rawline_medium)
    private val semiBoldTypeface = context.getFontCompat(R.font.rawline_semi_bold)

    init {
        LayoutInflater.from(context).inflate(R.layout.ranking_layout, this, true)
        setPadding(smallMargin, largeMargin, smallMargin, largeMargin)
        applyTextStyle(smallTextSize, semiBoldTypeface)
    }

    fun setRanking(ranking: Ranking?) {
        ranking?.let {
            setupTexts(ranking)
            setupPositionChange(ranking.change)
        } ?: clearRanking()
    }

    fun setStyle(style: Style) {
        if (style == Style.TOP3) {
            applyTextStyle(largeTextSize, mediumTypeface)
        } else {
            applyTextStyle(smallTextSize, semiBoldTypeface)
        }
    }

    private fun setupTexts(ranking: Ranking) {
        positionTV.text = String.format("%s", ranking.position)
        usernameTV.text = ranking.username
        moneyPV.setPrice(ranking.equity)
    }

    private fun applyTextStyle(textSize: Int, typeface: Typeface?) {
        // The sizes are already in pixels, so COMPLEX_UNIT_PX keeps them from being scaled a
        // second time.
        positionTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        usernameTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        moneyPV.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())

        // Only the two text views get the typeface, and moneyPV's typeface is left unchanged.
        positionTV.typeface = typeface
        usernameTV.typeface = typeface
    }

    private fun setupPositionChange(positionChange: Int) {
        // A change of 2 shows the up icon, a change of -1 shows the down icon and a change of 0
        // shows the same icon.
        if (positionChange > 0) {
            positionChangeIV.setImageResource(R.drawable.ic_position_up)
        } else if (positionChange < 0) {
            positionChangeIV.setImageResource(R.drawable.ic_position_down)
        } else if (positionChange == 0) {
            positionChangeIV.setImageResource(R.drawable.ic_position_same)
        }
    }

    fun clearRanking() {
        setStyle(Style.REST)
        positionChangeIV.background = null
        positionTV.text = ""
        usernameTV.text = ""
        moneyPV.setPrice(null)
    }

    enum class Style {TOP3, REST}
}
