/*
 * Resolves the "emailArg" string for injection. provide() fetches the activity from its provider
 * and passes it to VerifyEmailModule.provideEmail, which reads the intent extra of that name. The
 * result must not be null.
 */
package com.galmerex.feature.authorization.email_verification.verify_email;

import com.galmerex.feature.authorization.email_verification.verify_email.view.VerifyEmailActivity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyEmailArgFactory implements dagger.internal.Factory
{

    private final Provider<VerifyEmailActivity> activityProvider;

    public VerifyEmailArgFactory(Provider<VerifyEmailActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public String provide(){
        return newInstance(activityProvider);
    }

    public static String newInstance(Provider<VerifyEmailActivity> activityProvider) {
        return provideEmail(activityProvider.get());
    }

    public static VerifyEmailArgFactory create(Provider<VerifyEmailActivity> activityProvider) {
        return new VerifyEmailArgFactory(activityProvider);
    }

    /**
     * If the intent carries no "emailArg" extra, getStringExtra returns null and checkNotNull
     * throws a NullPointerException with the given message, so a missing email fails at injection
     * rather than at request time.
     */
    public static String provideEmail(VerifyEmailActivity activity) {
        return Preconditions.checkNotNull(VerifyEmailModule.provideEmail(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

}
