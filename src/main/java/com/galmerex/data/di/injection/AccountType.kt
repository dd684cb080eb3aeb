/*
 * Lists the kinds of account; FREE_TO_PLAY is the fallback when none is stored.
 */
package com.galmerex.data.di.injection

enum class AccountType {
    FREE_TO_PLAY,
    REAL_MONEY
}
