/*
 * Binds the SB Points accessor's two live values to the fragment's text views. Whenever the user
 * name changes, the greeting is rewritten. Whenever the points change, they are formatted once,
 * and that one string feeds both the styled description and the points counter.
 */
package com.galmerex.feature.wallet.fragment.sb_points.view

import android.arch.lifecycle.Observer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentDecorator
import com.galmerex.feature.wallet.fragment.sb_points.SBPointsFragViewModel
import com.galmerex.uk.R
import com.galmerex.util.FontSpan
import com.galmerex.util.NumberFormatHelper
import com.galmerex.ui.text.getFontCompat

// Shows the user's name and the collected SB Points in the fragment's views
class SBPointsFragView(
    override val accessor: SBPointsFragViewModel.LiveDataAccessor
) : BaseFragmentDecorator<SBPointsFragViewModel.LiveDataAccessor>(accessor) {

    override fun observeViewModel() {
        super.observeViewModel()

        accessor.userName.observe(lifecycleOwner,
            Observer { name ->
                val congratulationsName =
                    context.getString(R.string.format_congratulations_name, name)
                // The non-null assertion throws if the layout lacks this view.
                containerView.findViewById<TextView>(R.id.congratulationsNameTV)!!.apply {
                    text = congratulationsName
                }
            })

        accessor.sbPoints.observe(lifecycleOwner,
            Observer { points ->
                val formattedSbPoints = NumberFormatHelper.formatInt(points ?: 0)
                containerView.findViewById<TextView>(R.id.descriptionTV)!!.apply {
                    text = buildDescription(formattedSbPoints)
                }
                containerView.findViewById<TextView>(R.id.sbPointsTV)!!.apply { text = formattedSbPoints }
            })
    }

    /**
     * Joins three resource strings in order and styles only the middle one, which holds the
     * points. For example, with part 1 at 10 characters and part 2 at 8, the font span covers
     * indices 10 to 18. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge of that
     * range unstyled.
     */
    private fun buildDescription(formattedSbPoints: String): SpannableStringBuilder {
        val descriptionPart1 = context.getString(R.string.sb_points_collected_description_1)
        val descriptionPart2 =
            context.getString(R.string.sb_points_collected_description_2_format, formattedSbPoints)
        val descriptionPart3 = context.getString(R.string.sb_points_collected_description_3)

        val fontSpan = FontSpan(context.getFontCompat(R.font.poppins_semi_bold))

        return SpannableStringBuilder()
            .append(descriptionPart1)
            .append(descriptionPart2, fontSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            .append(descriptionPart3)
    }

}
