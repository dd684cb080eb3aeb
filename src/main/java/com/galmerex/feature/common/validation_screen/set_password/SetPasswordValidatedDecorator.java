/*
 * Shows the set-password state on screen. After the parent's setup, it subscribes views to the
 * accessor's live data: the repeat-password layout gets the view model's validation store, and
 * four requirement labels each get one rule's Boolean, drawn with validColor or errorColor. It
 * also adds the repeat field to the shared control list. The bound fields and colors must be
 * filled by SetPasswordValidatedDecorator_ViewBinding before setupViews runs, because the
 * observers capture these references when they are created.
 */
package com.galmerex.feature.common.validation_screen.set_password;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.galmerex.feature.common.validation_screen.password.PasswordValidatedDecorator;
import com.galmerex.ui.util.ViewHelper;
import com.galmerex.uk.R;

import java.util.List;

/**
 * Common implementation for decoration for set password event device.
 */
public abstract class SetPasswordValidatedDecorator<Accessor extends SetPasswordValidatedViewModel.SetPasswordAccessor> extends PasswordValidatedDecorator <Accessor>{

    /**
     * Read from color resources by the binding class, not from the layout; each requirement
     * observer gets this paired with errorColor.
     */
    @BindColor(R.color.valid) int validColor;
    @BindColor(R.color.error) int errorColor;

    /**
     * Receives the view model's validation store, where the passwords-do-not-match message is
     * reported; protected so subclasses can reach it.
     */
    @BindView(R.id.repeatPasswordTIL) protected TextInputLayout repeatPasswordTIL;

    /**
     * One label per password rule (characters, number, upper case, lower case), each recolored by
     * its own Boolean from the accessor.
     */
    @BindView(R.id.charactersValidationTV) TextView charactersValidationTV;
    @BindView(R.id.numberValidationTV) TextView numberValidationTV;
    @BindView(R.id.upperCaseValidationTV) TextView upperCaseValidationTV;
    @BindView(R.id.lowerCaseValidationTV) TextView lowerCaseValidationTV;


    @Override
    protected void setupViews (){
        super.setupViews();

        // Runs only after super.setupViews returns, so the parent's setup is finished before these
        // observers are attached.
        setupPasswordViews();
    }

    @Override
    protected void setupPasswordViews (){
        super.setupPasswordViews();

        observePasswordErrors();
        observeRequirements();
    }

    /**
     * The observers live as long as lifecycleOwner, so they stop delivering once that owner is no
     * longer active.
     */
    private void observePasswordErrors (){
        // Observe password errors
        accessor.getValidationStore().observe(lifecycleOwner, new ViewHelper.ErrorObserver(repeatPasswordTIL));
    }

    /**
     * Each label is paired with exactly one accessor getter; adding a rule needs a new live
     * Boolean in the view model, a bound label and a line here.
     */
    private void observeRequirements (){

        // Charcters validity
        accessor.getCharactersValid().observe(lifecycleOwner, new ViewHelper.TextColorObserver(charactersValidationTV, validColor, errorColor));

        // Number validity
        accessor.getNumberValid().observe(lifecycleOwner, new ViewHelper.TextColorObserver(numberValidationTV, validColor, errorColor));

        // Upper Case validity
        accessor.getUpperCaseValid().observe(lifecycleOwner, new ViewHelper.TextColorObserver(upperCaseValidationTV, validColor, errorColor));

        // Lower Case validity
        accessor.getLowerCaseValid().observe(lifecycleOwner, new ViewHelper.TextColorObserver(lowerCaseValidationTV, validColor, errorColor));
    }

    @Override
    protected void collectControls (List<View> list){
        // The parent's controls go in first and the repeat field is appended last, so code walking
        // the list also covers the second input.
        super.collectControls(list);
        list.add(repeatPasswordTIL);
    }
}
