// Stand-in for Zopim Chat's VisitorInfo: the name and e-mail of the chat's visitor.
package com.zopim.android.sdk.model;

public final class VisitorInfo {

    private final String name;
    private final String email;

    private VisitorInfo(String name, String email) {
        this.name = name;
        this.email = email;
    }

    public static final class Builder {

        private String name;
        private String email;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder email(String email) {
            this.email = email;
            return this;
        }

        public VisitorInfo build() {
            return new VisitorInfo(name, email);
        }
    }
}
