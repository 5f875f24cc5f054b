/*
 * Collects a name, email, password, address and phone for a new account and posts them to the
 * server. onCreate styles the status bar, binds the fields, their error layouts and the two
 * buttons, and prepares a progress dialog. onClick either goes back or checks the trimmed fields
 * in a fixed order, showing only the first failure. When every check passes, it shows the dialog
 * and enqueues a post_users_data request with a RegisterCallback that receives this activity.
 */
package com.zalbero.umrah.ui;

import androidx.appcompat.app.AppCompatActivity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import app.callback.RegisterCallback;
import app.network.ApiService;
import app.network.RetrofitClient;

import com.funtash.hajj_umrah.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.text.StringsKt;

import java.util.HashMap;

public final class RegisterActivity extends AppCompatActivity implements View.OnClickListener {
   /**
    * Created in onCreate and shown just before the request is enqueued; nothing in this class
    * dismisses it.
    */
   public ProgressDialog progressDialog;
   public ImageView backButton;
   public MaterialButton registerButton;
   public TextInputEditText nameEt;
   public TextInputEditText emailEt;
   public TextInputEditText passwordEt;
   public TextInputEditText addressEt;
   public TextInputEditText phoneEt;
   public TextInputLayout nameLayout;
   public TextInputLayout emailLayout;
   public TextInputLayout passwordLayout;
   public TextInputLayout addressLayout;
   public TextInputLayout phoneLayout;


   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_register);
      // The light status bar flag and setStatusBarColor need API 23 here. The bar is opaque
      // white, and the light flag keeps status icons dark on it.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         Window window = this.getWindow();
         View decor = window.getDecorView();
         decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
         window = this.getWindow();
         window.setStatusBarColor(Color.WHITE);
      }

      this.nameEt = (TextInputEditText)this.findViewById(R.id.nameEt);
      this.emailEt = (TextInputEditText)this.findViewById(R.id.emailEt);
      this.passwordEt = (TextInputEditText)this.findViewById(R.id.passwordEt);
      this.addressEt = (TextInputEditText)this.findViewById(R.id.addressEt);
      this.phoneEt = (TextInputEditText)this.findViewById(R.id.phoneEt);
      this.nameLayout = (TextInputLayout)this.findViewById(R.id.nameLayout);
      this.emailLayout = (TextInputLayout)this.findViewById(R.id.emailLayout);
      this.passwordLayout = (TextInputLayout)this.findViewById(R.id.passwordLayout);
      this.addressLayout = (TextInputLayout)this.findViewById(R.id.addressLayout);
      this.phoneLayout = (TextInputLayout)this.findViewById(R.id.phoneLayout);
      this.backButton = (ImageView)this.findViewById(R.id.backBtn);
      this.registerButton = (MaterialButton)this.findViewById(R.id.regBtn);
      if(this.backButton != null) {
         this.backButton.setOnClickListener(this);
      }

      if(this.registerButton != null) {
         this.registerButton.setOnClickListener(this);
      }

      // A touch outside the dialog will not dismiss it while the request runs.
      this.progressDialog = new ProgressDialog(this);
      if(this.progressDialog != null) {
         this.progressDialog.setMessage("Please Wait...");
      }

      if(this.progressDialog != null) {
         this.progressDialog.setCanceledOnTouchOutside(false);
      }

   }

   /**
    * Returns null if called before onCreate has run.
    */
   public final ProgressDialog getProgressDialog() {
      return this.progressDialog;
   }

   @Override
   public void onClick(View v) {
      Integer id = v != null ? Integer.valueOf(v.getId()) : null;
      if(id != null && id.intValue() == R.id.backBtn) {
         this.onBackPressed();
      } else {
         if(id != null && id.intValue() == R.id.regBtn) {
            TextInputEditText editText = this.nameEt;
            // Each field is read as text and trimmed, so input made only of spaces counts as
            // empty. If a field view is null, String.valueOf gives the text "null", which passes
            // the empty checks.
            CharSequence name = StringsKt.trim(String.valueOf(editText != null ? editText.getText() : null)).toString();
            editText = this.emailEt;
            CharSequence email = StringsKt.trim(String.valueOf(editText != null ? editText.getText() : null)).toString();
            editText = this.passwordEt;
            String password = StringsKt.trim(String.valueOf(editText != null ? editText.getText() : null)).toString();
            editText = this.addressEt;
            CharSequence address = StringsKt.trim(String.valueOf(editText != null ? editText.getText() : null)).toString();
            editText = this.phoneEt;
            CharSequence phone = StringsKt.trim(String.valueOf(editText != null ? editText.getText() : null)).toString();
            // The checks run in order: name, email, password, password length, address, phone. The
            // first failure sets an error on its layout and ends the click, so each click shows at
            // most one new error and sends no request.
            boolean empty;
            if(name.length() == 0) {
               empty = true;
            } else {
               empty = false;
            }

            if(empty) {
               if(this.nameLayout != null) {
                  this.nameLayout.setFocusable(true);
               }

               if(this.nameLayout != null) {
                  this.nameLayout.setError("Enter Name");
               }

            } else if(email.length() == 0) {
               if(this.emailLayout != null) {
                  this.emailLayout.setFocusable(true);
               }

               if(this.emailLayout != null) {
                  this.emailLayout.setError("Enter Email");
               }

            } else if(password.length() == 0) {
               if(this.passwordLayout != null) {
                  this.passwordLayout.setFocusable(true);
               }

               if(this.passwordLayout != null) {
                  this.passwordLayout.setError("Enter Password");
               }

            } else if(password.length() < 8) {
               // Reached only for a non-empty password shorter than 8 characters after trimming,
               // for example "  abcdefg  " (7 characters); "abcdefgh" passes.
               if(this.passwordLayout != null) {
                  this.passwordLayout.setFocusable(true);
               }

               if(this.passwordLayout != null) {
                  this.passwordLayout.setError("Password alteast 8 character");
               }

            } else if(address.length() == 0) {
               if(this.addressLayout != null) {
                  this.addressLayout.setFocusable(true);
               }

               if(this.addressLayout != null) {
                  this.addressLayout.setError("Enter Address");
               }

            } else {
               if(phone.length() == 0) {
                  // Phone is the last check, so reaching the else below means all five fields are
                  // filled and the password has at least 8 characters.
                  empty = true;
               } else {
                  empty = false;
               }

               if(empty) {
                  if(this.phoneLayout != null) {
                     this.phoneLayout.setFocusable(true);
                  }

                  if(this.phoneLayout != null) {
                     this.phoneLayout.setError("Enter Phone");
                  }

               } else {
                  if(this.progressDialog != null) {
                     this.progressDialog.show();
                  }

                  // The keys are the server's field names, with phone sent as "phone_no". Putting
                  // "email" twice leaves one entry with the same value.
                  HashMap<String, Object> params = new HashMap<>();
                  params.put("name", name);
                  params.put("email", email);
                  params.put("password", password);
                  params.put("address", address);
                  params.put("email", email);
                  params.put("phone_no", phone);
                  // The result arrives later in RegisterCallback; this method returns as soon as
                  // the call is queued.
                  RetrofitClient.getRetrofit().create(ApiService.class).postUsersData("post_users_data", params)
                        .enqueue(new RegisterCallback(this));
               }
            }
         }

      }
   }
}
