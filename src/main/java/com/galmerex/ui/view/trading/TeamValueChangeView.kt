/*
 * A compound view that inflates its own layout and exposes setters for a team logo, a team name
 * and a value change. The URL and String setters ignore null and leave the current content. The
 * resource overloads always apply. The value change is passed to the child teamVCV unchanged,
 * including null.
 */
package com.galmerex.ui.view.trading

import android.content.Context
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import com.galmerex.data.model.ImageUrl
import com.galmerex.uk.R
import com.galmerex.util.loadImage
import kotlinx.android.synthetic.main.team_value_change_view_layout.view.*

class TeamValueChangeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // attachToRoot is true, so the layout's children are added directly under this
        // ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.team_value_change_view_layout, this, true)
    }

    fun setTeamLogo(logoUrl: ImageUrl?) {
        logoUrl?.let {
            teamLogoIV.loadImage(logoUrl)
        }
    }

    fun setTeamLogo(@DrawableRes teamLogoRes: Int) {

        teamLogoIV.setImageResource(teamLogoRes)
    }

    fun setTeamName(teamName: String?) {
        teamName?.let {
            teamTV.text = teamName
        }
    }

    fun setTeamName(@StringRes teamNameRes: Int) {
        teamTV.setText(teamNameRes)
    }

    fun setValueChange(valueChange: Float?) {
        // Null is forwarded as-is; how it is shown depends on the child view.
        teamVCV.setValueChange(valueChange)
    }
}
