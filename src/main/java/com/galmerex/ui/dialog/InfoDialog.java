/*
 * Shows a dialog fragment whose description resource comes from the arguments bundle that
 * newInstance builds. The title, title color, email, button labels and listeners, logo and
 * cancelability come from chained setters that only store plain fields, so they are not kept in
 * the arguments. The setters must run before the view is created: onCreateView binds the views,
 * reads the arguments and then fills the views in that order. Each optional part is applied only
 * when its resource id is positive. Clicks go to the stored listeners, and back press notifies the
 * dismiss listener.
 */
package com.galmerex.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galmerex.uk.R;

public class InfoDialog extends DialogFragment {

    private Unbinder unbinder;

    @BindView(R.id.logoIV)
    ImageView logoIV;
    @BindView(R.id.descriptionTV)
    TextView descriptionTV;
    @BindView(R.id.titleTV)
    TextView titleTV;
    @BindView(R.id.emailBtn)
    Button emailBtn;
    @BindView(R.id.positiveBtn)
    Button positiveBtn;
    @BindView(R.id.negativeBtn)
    Button negativeBtn;

    private ActionListener positiveListener;
    private ActionListener negativeListener;
    private DismissListener dismissListener;

    private int titleRes;
    private int descriptionRes;
    private int emailRes;
    private int positiveRes;
    private int negativeRes;
    private int logoRes;
    /**
     * Only onCreateDialog reads this: false stops the background dimming. The value is not passed
     * to the dialog's own cancelable setting.
     */
    private boolean cancelable = true;
    /**
     * Holds a color resource id, not an ARGB value, because showTitle resolves it through
     * ContextCompat.getColor.
     */
    private int titleColor = R.color.info_dialog_title_text;

    private static final String ARG_DESCRIPTION = "descriptionArg";

    /**
     * The description travels in the arguments bundle; readArguments throws if the fragment was
     * created any other way.
     */
    public static InfoDialog newInstance(int descriptionRes) {
        InfoDialog dialog = new InfoDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_DESCRIPTION, descriptionRes);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The anonymous subclass lets the back key notify the dismiss listener after normal back
        // handling. Dismissals by the buttons or by dismiss() do not call it.
        Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        };
        if (!cancelable) {
            // Keeps the content behind the dialog undimmed
            Window window = dialog.getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.info_dialog, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // This must run after binding and before populateViews, which reads descriptionRes and
        // uses the bound views.
        readArguments();
        populateViews();
        return rootView;
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments == null || arguments.isEmpty()) {
            throw new RuntimeException("Class have to be started with newInstance(...) method");
        }

        // getInt returns -1 when the bundle has other keys but not this one.
        descriptionRes = arguments.getInt(ARG_DESCRIPTION, -1);
    }

    private void populateViews() {
        descriptionTV.setText(descriptionRes);
        showEmail();
        showTitle();
        showPositive();
        showNegative();
        showLogo();
    }

    private void showEmail() {
        // Zero, the field default, means "not set", so the button keeps the visibility it has in
        // the layout.
        if (emailRes > 0) {
            emailBtn.setText(emailRes);
            emailBtn.setVisibility(View.VISIBLE);
        }
    }

    private void showTitle() {
        if (titleRes > 0) {
            titleTV.setText(titleRes);
            titleTV.setTextColor(ContextCompat.getColor(getContext(), titleColor));
            titleTV.setVisibility(View.VISIBLE);
        }
    }

    private void showPositive() {
        // The label is replaced, but visibility is left as the layout defines it, unlike the other
        // optional parts.
        if (positiveRes > 0) {
            positiveBtn.setText(positiveRes);
        }
    }

    private void showNegative() {
        if (negativeRes > 0) {
            negativeBtn.setText(negativeRes);
            negativeBtn.setVisibility(View.VISIBLE);
        }
    }

    private void showLogo() {
        if (logoRes > 0) {
            logoIV.setImageResource(logoRes);
            logoIV.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.negativeBtn)
    public void onNegativeClick() {
        if (negativeListener != null) {
            negativeListener.onAction();
        }
    }

    @OnClick(R.id.positiveBtn)
    public void onPositiveClick() {
        if (positiveListener != null) {
            positiveListener.onAction();
        }
        // The listener runs first, then the dialog closes whether or not a listener was set; the
        // negative button does not close it.
        dismiss();
    }

    @OnClick(R.id.emailBtn)
    public void onEmailClick() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a mailto URI built from the email string resource targets apps that
        // handle email.
        intent.setData(Uri.parse("mailto:" + getString(emailRes)));
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before onCreateDialog builds the dialog with getTheme();
        // STYLE_NO_TITLE removes the title area.
        setStyle(STYLE_NO_TITLE, R.style.Theme_InfoDialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a later onCreateView binds them again.
        unbinder.unbind();
    }

    public InfoDialog setTitle(int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    public InfoDialog setTitleColor(int color) {
        this.titleColor = color;
        return this;
    }

    public InfoDialog setEmail(int emailRes) {
        this.emailRes = emailRes;
        return this;
    }

    public InfoDialog setPositiveButton(int buttonLabelRes, ActionListener listener) {
        this.positiveRes = buttonLabelRes;
        positiveListener = listener;
        return this;
    }

    public InfoDialog setNegativeButton(int buttonLabelRes, ActionListener listener) {
        this.negativeRes = buttonLabelRes;
        negativeListener = listener;
        return this;
    }

    public InfoDialog setLogo(int logoRes) {
        this.logoRes = logoRes;
        return this;
    }

    public InfoDialog setDismissListener(DismissListener listener) {
        dismissListener = listener;
        return this;
    }

    public InfoDialog setDialogCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public interface ActionListener {
        void onAction();
    }

    public interface DismissListener {
        void onDismiss();
    }
}
