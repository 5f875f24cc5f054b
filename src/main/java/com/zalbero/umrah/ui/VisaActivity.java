/*
 * Collects a visa application (name, email, phone, address and an optional note) with attached
 * images, and posts it as one multipart request. Tapping the attach area requests storage read
 * permission and passes a VisaActivityHolder built on this activity. The picker is started with
 * request code 553, and onActivityResult turns its result into compressed "file[]" parts kept in
 * imageParts. Tapping submit checks the fields and calls submitVisa, which sends them with the
 * current parts and a VisaCallback. Images must be picked before submit to be included; without a
 * pick the parts list is empty.
 */
package com.zalbero.umrah.ui;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import app.callback.VisaActivityHolder;
import app.callback.VisaCallback;
import app.file.FileUtils;
import app.network.ApiService;
import app.network.RetrofitClient;

import b.c.a.b.j;
import b.c.a.b.u;
import b.c.a.e.c_2;

import com.esafirm.imagepicker.features.ImagePickerActivity;
import com.funtash.hajj_umrah.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.text.StringsKt;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class VisaActivity extends AppCompatActivity implements View.OnClickListener {
   public TextInputEditText nameEt;
   public TextInputEditText emailEt;
   public TextInputEditText phoneEt;
   public TextInputEditText addressEt;
   public TextInputEditText orderNotesEt;
   public RelativeLayout cnicAttachLayout;
   public Button submitButton;
   public ProgressDialog progressDialog;
   public ProgressDialog uploadDialog;
   public TextInputLayout nameLayout;
   public TextInputLayout emailLayout;
   public TextInputLayout phoneLayout;
   public TextInputLayout addressLayout;
   /**
    * Replaced by each successful pick result; submitVisa sends its string form under "image".
    */
   public List<? extends c_2> selectedImages = new ArrayList<>();
   /**
    * Parts of the latest pick; each new pick replaces them.
    */
   public final ArrayList<MultipartBody.Part> imageParts = new ArrayList<>();


   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_visa);
      this.nameEt = (TextInputEditText)this.findViewById(R.id.nameEt);
      this.emailEt = (TextInputEditText)this.findViewById(R.id.emailEt);
      this.phoneEt = (TextInputEditText)this.findViewById(R.id.phoneEt);
      this.addressEt = (TextInputEditText)this.findViewById(R.id.addressEt);
      this.orderNotesEt = (TextInputEditText)this.findViewById(R.id.orderNotesEt);
      this.nameLayout = (TextInputLayout)this.findViewById(R.id.nameLayout);
      this.emailLayout = (TextInputLayout)this.findViewById(R.id.emailLayout);
      this.phoneLayout = (TextInputLayout)this.findViewById(R.id.phoneLayout);
      this.addressLayout = (TextInputLayout)this.findViewById(R.id.addressLayout);
      this.cnicAttachLayout = (RelativeLayout)this.findViewById(R.id.cnicAttach);
      this.submitButton = (Button)this.findViewById(R.id.submit);
      if(this.cnicAttachLayout != null) {
         this.cnicAttachLayout.setOnClickListener(this);
      }

      if(this.submitButton != null) {
         this.submitButton.setOnClickListener(this);
      }

      this.progressDialog = new ProgressDialog(this);
      if(this.progressDialog != null) {
         this.progressDialog.setMessage("Please wait...");
      }

      if(this.progressDialog != null) {
         this.progressDialog.setCanceledOnTouchOutside(false);
      }

      // Has the same message and settings as progressDialog; no code in this class shows it.
      this.uploadDialog = new ProgressDialog(this);
      if(this.uploadDialog != null) {
         this.uploadDialog.setMessage("Please wait...");
      }

      if(this.uploadDialog != null) {
         this.uploadDialog.setCanceledOnTouchOutside(false);
      }

   }

   /**
    * Static entry to openImagePicker for code that holds the activity.
    */
   public static final void launchImagePicker(VisaActivity activity) {
      activity.openImagePicker();
   }

   public final ProgressDialog getProgressDialog() {
      return this.progressDialog;
   }

   // Configures the image picker (up to 3 images, no camera return) and starts it for result 553
   public final void openImagePicker() {
      // The builder wraps this activity. Its config object is set field by field and then put into
      // the intent.
      b.c.a.b.b_2.a_2 builder = new b.c.a.b.b_2.a_2(this);
      u returnMode = u.NONE;
      builder.a.a(returnMode);
      builder.a.a(true);
      j pickerConfig = builder.a;
      pickerConfig.c = "Folder";
      pickerConfig.d = "Tap to select";
      int color = this.getResources().getColor(R.color.colorAccent);
      j colorConfig = builder.a;
      colorConfig.e = color;
      colorConfig.j = false;
      colorConfig.b(2);
      builder.a.a(3);
      builder.a.b(false);
      builder.a.h = R.style.AppTheme;
      b.c.a.c.b_2.a().b = false;
      Activity activity = builder.b_4;
      j config = builder.a;
      a.b.a.C.B = config.m;
      // Throws IllegalStateException before any intent is built when config.f is not 1 and the
      // return mode is GALLERY_ONLY or ALL.
      if(config.f != 1) {
         u configReturnMode = config.b_4;
         if(configReturnMode == u.GALLERY_ONLY || configReturnMode == u.ALL) {
            throw new IllegalStateException("ReturnMode.GALLERY_ONLY and ReturnMode.ALL is only applicable in Single Mode!");
         }
      }

      b.c.a.b.d.b_2 cameraConfig = config.l;
      Intent intent = new Intent(activity, ImagePickerActivity.class);
      // The config travels in the intent under the simple name of its class.
      intent.putExtra(j.class.getSimpleName(), config);
      // 553 must match the code checked in onActivityResult, or the picked images are ignored.
      activity.startActivityForResult(intent, 553);
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      boolean picked;
      // Only a successful result for 553 that carries data is processed.
      if(resultCode == RESULT_OK && requestCode == 553 && data != null) {
         picked = true;
      } else {
         picked = false;
      }

      if(picked) {
         // A successful result that lacks "selectedImages" throws NullPointerException here.
         this.selectedImages = data == null ? null : data.getParcelableArrayListExtra("selectedImages");
         if(this.selectedImages == null) {
            throw new NullPointerException();
         }

         int count = this.selectedImages.size();
         // Cleared before the loop, so the previous pick's parts are dropped even if this pick
         // fails partway through.
         this.imageParts.clear();

         for(int index = 0; index < count; ++index) {
            List<? extends c_2> images = this.selectedImages;
            if(images == null) {
               throw new NullPointerException();
            }

            String path = images.get(index).c;
            // Each picked path is resolved and compressed, and the compressed file becomes the
            // part body; three picked images give three "file[]" parts. A null from compressImage
            // throws and leaves only the parts built so far.
            File compressedImage = FileUtils.compressImage(this, FileUtils.resolveFile(new File(path)));
            if(compressedImage == null) {
               throw new NullPointerException();
            }

            // The MIME type comes from FileUtils.mediaTypeOf for the compressed file, and the body
            // reads that file when the request is written.
            MediaType requestType = MediaType.parse(FileUtils.mediaTypeOf(compressedImage));
            RequestBody requestFile = RequestBody.create(requestType, compressedImage);
            String fileName = compressedImage.getName();
            // form-data part named "file[]" carrying the compressed image
            MultipartBody.Part part = MultipartBody.Part.createFormData("file[]", fileName, requestFile);
            this.imageParts.add(part);
         }
      }

      // super runs for every result, so other request codes still reach the base class handling.
      super.onActivityResult(requestCode, resultCode, data);
   }

   @Override
   public void onClick(View v) {
      Integer id = v != null ? Integer.valueOf(v.getId()) : null;
      if(id != null && id.intValue() == R.id.cnicAttach) {
         // The permission request names only READ_EXTERNAL_STORAGE, and the holder built on this
         // activity is passed along with it.
         VisaActivityHolder holder = new VisaActivityHolder(this);
         String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
         b.g.a.a.b_2.a(this, permissions, null, null, holder);
      } else {
         if(id != null && id.intValue() == R.id.submit) {
            TextInputEditText editText = this.nameEt;
            // Each field is trimmed, so a field of only spaces fails TextUtils.isEmpty.
            String name = StringsKt.trim(String.valueOf(editText != null ? editText.getText() : null)).toString();
            editText = this.emailEt;
            String email = StringsKt.trim(String.valueOf(editText != null ? editText.getText() : null)).toString();
            editText = this.phoneEt;
            String phone = StringsKt.trim(String.valueOf(editText != null ? editText.getText() : null)).toString();
            editText = this.addressEt;
            String address = StringsKt.trim(String.valueOf(editText != null ? editText.getText() : null)).toString();
            editText = this.orderNotesEt;
            String note = StringsKt.trim(String.valueOf(editText != null ? editText.getText() : null)).toString();
            TextInputLayout layout;
            // Name, email, phone and address are required, checked in that order. The order note
            // may be empty. An empty required field never leads to a submit; its layout shows the
            // error.
            if(TextUtils.isEmpty(name)) {
               layout = this.nameLayout;
               if(layout != null) {
                  layout.setError("Name Required");
                  return;
               }
            } else if(TextUtils.isEmpty(email)) {
               layout = this.emailLayout;
               if(layout != null) {
                  layout.setError("Email Required");
                  return;
               }
            } else if(TextUtils.isEmpty(phone)) {
               layout = this.phoneLayout;
               if(layout != null) {
                  layout.setError("Phone Number Required");
                  return;
               }
            } else {
               // Unlike the three checks above, this one returns whether or not the layout exists.
               if(TextUtils.isEmpty(address)) {
                  layout = this.addressLayout;
                  if(layout != null) {
                     layout.setError("Address Required");
                  }

                  return;
               }

               // An exception thrown while showing the dialog, or while building or enqueueing the
               // request, is caught, and the click ends without showing an error.
               try {
                  if(this.progressDialog != null) {
                     this.progressDialog.show();
                  }

                  this.submitVisa(name, email, phone, address, note);
               } catch (Exception e) {
               }
            }
         }

      }
   }

   /**
    * Each argument is null-checked before it goes into the map. onClick always passes trimmed
    * strings, so these checks only matter for other callers. Phone is sent as "contact" and
    * address as "country".
    */
   public final void submitVisa(String name, String email, String phone, String address, String note) {
      HashMap<String, Object> params = new HashMap<>();
      if(name == null) {
         throw new NullPointerException();
      }

      params.put("v_name", name);
      if(email == null) {
         throw new NullPointerException();
      }

      params.put("email", email);
      if(phone == null) {
         throw new NullPointerException();
      }

      params.put("contact", phone);
      if(address == null) {
         throw new NullPointerException();
      }

      params.put("country", address);
      if(note == null) {
         throw new NullPointerException();
      }

      params.put("comment", note);
      // The string form of the picked list, for example "[]" when nothing was picked; the files
      // themselves travel in imageParts.
      params.put("image", String.valueOf(this.selectedImages));
      // The fields and the parts go in one post_tbl_visa_data call, and the response is handled by
      // a VisaCallback that receives this activity.
      RetrofitClient.getRetrofit().create(ApiService.class).postVisaData("post_tbl_visa_data", params, this.imageParts)
            .enqueue(new VisaCallback(this));
   }
}
