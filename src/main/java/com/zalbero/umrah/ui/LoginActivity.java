/*
 * Collects an email and password and checks that neither is blank after trimming. It then sends
 * them with the "user_login" action through the Retrofit ApiService, handing the reply to a
 * LoginCallback built with this activity. saveSession stores a user's id, email, address and phone
 * in the private "HAJJ" preferences file and closes the screen. saveSessionFor and
 * getProgressDialog give code outside this class a way to reach that method and the dialog.
 * onCreate must run first, since it wires the views, opens the preferences and sets up the
 * progress dialog.
 */
package com.zalbero.umrah.ui;

import androidx.appcompat.app.AppCompatActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;

import com.funtash.hajj_umrah.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import app.network.ApiService;
import app.network.RetrofitClient;
import app.callback.LoginCallback;

import kotlin.text.StringsKt;

public final class LoginActivity extends AppCompatActivity
        implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        // A null view gives a null id, which matches neither branch, so the click is ignored.
        Integer id = view != null ? view.getId() : null;
        if (id != null && id.intValue() == R.id.signupTxt) {
            this.startActivity(new Intent(this, RegisterActivity.class));
        } else if (id != null && id.intValue() == R.id.loginBtn) {
            // If the field is missing, String.valueOf turns the null into the text "null", which
            // is not empty and so passes the check below.
            String email = StringsKt.trim(String.valueOf(this.emailEt != null ? this.emailEt.getText() : null)).toString();
            CharSequence passwordText = String.valueOf(this.passwordEt != null ? this.passwordEt.getText() : null);
            String password = StringsKt.trim(passwordText).toString();
            TextInputLayout layout;
            // Email is checked before password, so only one error shows per click. Whitespace-only
            // input trims to "" and counts as empty.
            if (email.length() == 0) {
                if (this.emailLayout != null) {
                    this.emailLayout.setFocusable(true);
                }

                layout = this.emailLayout;
                // Without the layout there is nowhere to show the error, so the click just ends.
                if (layout == null) {
                    return;
                }

                layout.setError("Enter Email");
                return;
            }

            if (password.length() == 0) {
                if (this.passwordLayout != null) {
                    this.passwordLayout.setFocusable(true);
                }

                layout = this.passwordLayout;
                if (layout == null) {
                    return;
                }

                layout.setError("Enter Password");
                return;
            }

            // The call is queued and returns at once. The reply is handled in LoginCallback, not
            // here, and this method does not show the progress dialog.
            RetrofitClient.getRetrofit().create(ApiService.class).userLogin("user_login", email, password)
                    .enqueue(new LoginCallback(this));
        }

    }

    // Static helper that forwards to saveSession
    public static final void saveSessionFor(LoginActivity activity, String id, String email, String address, String phoneNumber) {
        activity.saveSession(id, email, address, phoneNumber);
    }

    /**
     * The editor is null only when preferences is null, as before onCreate; then nothing is stored
     * but the screen still finishes. An exception thrown before finish is caught and ignored,
     * leaving the screen open.
     */
    public final void saveSession(String id, String email, String address, String phoneNumber) {
        try {
            SharedPreferences preferences = this.preferences;
            SharedPreferences.Editor editor = preferences != null ? preferences.edit() : null;
            if (editor != null) {
                editor.putString("id", id);
            }

            if (editor != null) {
                editor.putString("email", email);
            }

            if (editor != null) {
                editor.putString("address", address);
            }

            if (editor != null) {
                editor.putString("phoneNumber", phoneNumber);
            }

            if (editor != null) {
                // apply commits the four strings together and writes them to disk in the
                // background without blocking.
                editor.apply();
            }

            this.finish();
        } catch (Exception e) {
            ;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_login);
        // The light status bar flag and the status bar color both need API 23 (M) or later, so
        // older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = this.getWindow();
            View decorView = window.getDecorView();
            // Light status bar: dark icons on a white background
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            Window statusWindow = this.getWindow();
            statusWindow.setStatusBarColor(Color.WHITE);
        }

        this.emailEt = (TextInputEditText) this.findViewById(R.id.emailEt);
        this.passwordEt = (TextInputEditText) this.findViewById(R.id.passwordEt);
        this.emailLayout = (TextInputLayout) this.findViewById(R.id.emailLayout);
        this.passwordLayout = (TextInputLayout) this.findViewById(R.id.passwordLayout);
        this.signupText = (AppCompatTextView) this.findViewById(R.id.signupTxt);
        this.loginButton = (MaterialButton) this.findViewById(R.id.loginBtn);
        if (this.signupText != null) {
            AppCompatTextView signup = this.signupText;
            signup.setOnClickListener(this);
        }

        Button button = this.loginButton;
        if (button != null) {
            button.setOnClickListener(this);
        }
        // OrderNowActivity opens the same "HAJJ" file and reads the "id" key written by
        // saveSession.
        this.preferences = this.getSharedPreferences("HAJJ", Context.MODE_PRIVATE);
        // The dialog is configured here but never shown in this class; other code gets it through
        // getProgressDialog.
        this.progressDialog = new ProgressDialog(this);
        ProgressDialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.setMessage("Authenticating...");
        }

        dialog = this.progressDialog;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }

    }

    public final ProgressDialog getProgressDialog() {
        return this.progressDialog;
    }

    public TextInputEditText emailEt;
    public TextInputEditText passwordEt;
    public TextInputLayout emailLayout;
    public TextInputLayout passwordLayout;
    public AppCompatTextView signupText;
    public MaterialButton loginButton;
    public SharedPreferences preferences;
    public ProgressDialog progressDialog;
}
