/*
 * Two-valued enum naming a sort order, either UP or DOWN.
 */
package com.galmerex.feature.home.fragment.matches.adapter

enum class SortDirection
{
    UP, DOWN
}
