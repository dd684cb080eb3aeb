package com.galmerex.feature.wallet;

import static org.junit.Assert.assertEquals;

import com.galmerex.util.NumberFormatHelper;

import org.junit.Test;

/** How the wallet's balances (title and overview's PriceViews) are written: euros in the UK's number format. */
public class BalanceFormatRulesTest {

    @Test
    public void balancesAreEurosWithGroupingAndTwoDecimalsLossesSignedAndAMissingBalanceDashed() {
        // 1234567.5 is exact as a float, so the grouping and two decimals are all that is being
        // checked.
        assertEquals("€1,234,567.50", NumberFormatHelper.INSTANCE.formatPrice(1234567.5f));
        // The minus comes before the euro sign.
        assertEquals("-€43.00", NumberFormatHelper.INSTANCE.formatPrice(-43f));
        // A missing balance shows dashes, not €0.00.
        assertEquals("€-.--", NumberFormatHelper.INSTANCE.formatPrice(null));
    }
}
