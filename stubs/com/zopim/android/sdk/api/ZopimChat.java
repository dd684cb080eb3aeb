// Stand-in for Zopim (Zendesk) Chat (plain: no chat service behind it): keeps the account key init() is
// given and the visitor the app names.
package com.zopim.android.sdk.api;

import com.zopim.android.sdk.model.VisitorInfo;

public final class ZopimChat {

    private static String accountKey;
    private static VisitorInfo visitorInfo;

    private ZopimChat() {
    }

    public static synchronized void init(String key) {
        accountKey = key;
    }

    public static synchronized void setVisitorInfo(VisitorInfo info) {
        visitorInfo = info;
    }
}
