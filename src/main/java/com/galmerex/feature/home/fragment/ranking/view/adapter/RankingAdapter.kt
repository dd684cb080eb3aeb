/*
 * Binds a list of Ranking items to rows: each row is inflated from ranking_item, and its holder
 * passes the item to the row's RankingView, then picks a style from the item's position. Clearing
 * a row hands off to RankingView.clearRanking.
 */
package com.galmerex.feature.home.fragment.ranking.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brimedor.firebaseLiveData.adapter.BindableListAdapter
import com.galmerex.data.model.ranking.Ranking
import com.galmerex.feature.home.fragment.ranking.view.widget.RankingView
import com.galmerex.uk.R
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.ranking_item.*

class RankingAdapter : BindableListAdapter<Ranking, RankingAdapter.RankingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingViewHolder {
        // Inflated with attachToRoot false, because the list attaches the row itself.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.ranking_item, parent, false)
        return RankingViewHolder(view)
    }

    class RankingViewHolder(override val containerView: View) : BaseViewHolder<Ranking>(containerView), LayoutContainer {

        override fun setItem(item: Ranking) {
            rankingView.setRanking(item)
            applyStyle(item)
        }

        // The first three positions are highlighted
        private fun applyStyle(ranking: Ranking) {
            // Any position up to 3 counts, so position 3 gets a white background and the TOP3
            // style, while position 4 gets background_light and the REST style.
            if (ranking.position <= 3) {
                rankingView.setBackgroundResource(R.color.white)
                rankingView.setStyle(RankingView.Style.TOP3)
            } else {
                rankingView.setBackgroundResource(R.color.background_light)
                rankingView.setStyle(RankingView.Style.REST)
            }
        }

        override fun clearItem() {
            rankingView.clearRanking()
        }
    }
}
