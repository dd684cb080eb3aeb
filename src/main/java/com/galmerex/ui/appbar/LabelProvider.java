/*
 * Contract for supplying a label string, plus a shared fixed-size list holding the
 * CredentialsFragment class.
 */
package com.galmerex.ui.appbar;

import java.util.Arrays;
import java.util.List;

import com.galmerex.feature.authorization.register.step.credentials.view.CredentialsFragment;

public interface LabelProvider {
    List<Class> viewClasses = Arrays.asList(CredentialsFragment.class);

    String getLabel();
}
