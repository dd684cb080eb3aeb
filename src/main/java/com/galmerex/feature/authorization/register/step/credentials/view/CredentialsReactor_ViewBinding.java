/*
 * ButterKnife binding for CredentialsReactor. After the base binding runs, the constructor fills
 * the three layout fields and attaches listeners that call the reactor's annotated methods; unbind
 * detaches them all. Each edit field gets a focus listener and a TextWatcher. The terms checkbox
 * gets a checked-change listener. The register and login buttons get debounced click listeners.
 * The listened views and the watchers are kept in fields so unbind can remove exactly what was
 * added.
 */
package com.galmerex.feature.authorization.register.step.credentials.view;

import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmerex.feature.common.validation_screen.set_password.SetPasswordValidatedReactor_ViewBinding;
import com.galmerex.uk.R;

public class CredentialsReactor_ViewBinding extends SetPasswordValidatedReactor_ViewBinding {
  private CredentialsReactor target;

  /**
   * removeTextChangedListener needs the same watcher instance that was registered, so each watcher
   * is stored beside its view.
   */
  private View emailView;
  private TextWatcher emailTextWatcher;
  private View emailConfirmView;
  private TextWatcher emailConfirmTextWatcher;
  private View usernameView;
  private TextWatcher usernameTextWatcher;
  private View termsView;
  private View registerView;
  private View loginView;

  public CredentialsReactor_ViewBinding(final CredentialsReactor target, View source) {
    super(target, source);
    this.target = target;

    target.emailTIL = Utils.findRequiredViewAsType(source, R.id.emailTIL, "field 'emailTIL'", TextInputLayout.class);
    target.emailConfirmTIL = Utils.findRequiredViewAsType(source, R.id.emailConfirmTIL, "field 'emailConfirmTIL'", TextInputLayout.class);
    target.usernameTIL = Utils.findRequiredViewAsType(source, R.id.usernameTIL, "field 'usernameTIL'", TextInputLayout.class);

    View view;
    // The description names both methods bound to this view and appears in the exception thrown
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.emailTIET, "method 'onEmailFocusChange' and method 'onEmailTextChanged'");
    emailView = view;
    // Fires on both gaining and losing focus; the reactor decides which one matters.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onEmailFocusChange(hasFocus);
      }
    });
    emailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // castParam checks that the CharSequence is an Editable, which an EditText's text is, and
        // throws a message naming both methods otherwise.
        target.onEmailTextChanged(Utils.castParam(s, "onTextChanged", 0, "onEmailTextChanged", 0, Editable.class));
      }

      // TextWatcher requires all three callbacks. Only onTextChanged forwards, so the reactor
      // hears each change once.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(emailTextWatcher);

    // Same wiring as the email field, routed to the confirm-field handlers.
    view = Utils.findRequiredView(source, R.id.emailConfirmTIET, "method 'onEmailConfirmFocusChange' and method 'onEmailConfirmTextChanged'");
    emailConfirmView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onEmailConfirmFocusChange(hasFocus);
      }
    });
    emailConfirmTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onEmailConfirmTextChanged(Utils.castParam(s, "onTextChanged", 0, "onEmailConfirmTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(emailConfirmTextWatcher);

    // Same wiring again for the username field.
    view = Utils.findRequiredView(source, R.id.usernameTIET, "method 'onUsernameFocusChange' and method 'onUsernameTextChanged'");
    usernameView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onUsernameFocusChange(hasFocus);
      }
    });
    usernameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onUsernameTextChanged(Utils.castParam(s, "onTextChanged", 0, "onUsernameTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(usernameTextWatcher);

    // The listener also fires when the checked state is set from code, not only when the user
    // taps.
    view = Utils.findRequiredView(source, R.id.termsCB, "method 'onTermsCheckedChanged'");
    termsView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onTermsCheckedChanged(isChecked);
      }
    });

    view = Utils.findRequiredView(source, R.id.registerPB, "method 'onRegisterClick'");
    registerView = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // has run, so a fast double tap sends one register event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegisterClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.loginBtn, "method 'onLoginClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginClick();
      }
    });
  }

  @Override
  public void unbind() {
    CredentialsReactor target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailTIL = null;
    target.emailConfirmTIL = null;
    target.usernameTIL = null;

    // Listeners are removed before the view fields are nulled, since removal needs the view. If
    // they were left attached, the views would keep calling the unbound reactor.
    emailView.setOnFocusChangeListener(null);
    ((TextView) emailView).removeTextChangedListener(emailTextWatcher);
    emailTextWatcher = null;
    emailView = null;

    emailConfirmView.setOnFocusChangeListener(null);
    ((TextView) emailConfirmView).removeTextChangedListener(emailConfirmTextWatcher);
    emailConfirmTextWatcher = null;
    emailConfirmView = null;

    usernameView.setOnFocusChangeListener(null);
    ((TextView) usernameView).removeTextChangedListener(usernameTextWatcher);
    usernameTextWatcher = null;
    usernameView = null;

    ((CompoundButton) termsView).setOnCheckedChangeListener(null);
    termsView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    loginView.setOnClickListener(null);
    loginView = null;

    // The base binding unbinds last, after this class has released its own views.
    super.unbind();
  }
}
