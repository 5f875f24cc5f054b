/*
 * Handles the response to a registration request for a RegisterActivity. Each outcome first
 * dismisses the activity's progress dialog if there is one, then shows a message through a_2.a. A
 * 200 response whose body has success equal to "1" shows a fixed success text with a_2.a as the
 * fourth argument and finishes the activity. Rejections, other codes and unsuccessful responses
 * show the body's message with a_2.b_4, and a network failure shows a fixed text. Each UI step
 * sits in a try block whose exceptions are dropped, so a failing dismiss also skips the message.
 */
package app.callback;

import kotlin.text.StringsKt;

import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;

import app.model.RegisterResponse;

import b.i.a.a.a_2;

import com.zalbero.umrah.ui.LoginActivity;
import com.zalbero.umrah.ui.RegisterActivity;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RegisterCallback implements Callback<RegisterResponse> {
    public final RegisterActivity activity;

    @Override
    public void onFailure(Call<RegisterResponse> call, Throwable th) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        } else if (th == null) {
            Intrinsics.checkNotNullParameter(th, "t");
            throw null;
        } else {
            Log.e("Responce", "onFailure: searchPlace: " + th);
            try {
                ProgressDialog progressDialog = this.activity.getProgressDialog();
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // The text is fixed here because a failed call carries no response body to read a
                // message from.
                a_2.a(this.activity, "Some thing went wrong!", 1, a_2.b_4, false).show();
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
        // Each null check throws before any UI work, so neither argument is ever used as null.
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        } else if (response == null) {
            Intrinsics.checkNotNullParameter(response, "response");
            throw null;
        } else if (response.isSuccessful()) {
            // isSuccessful() covers all 2xx codes; only exactly 200 goes on to the success-flag
            // check.
            if (response.code() == 200) {
                RegisterResponse registerResponse = response.body();
                // Only a success field matching "1" exactly counts as registered; a missing
                // body passes null and falls to the message branch.
                if (StringsKt.equals(registerResponse != null ? registerResponse.success : null, "1", false)) {
                    try {
                        ProgressDialog progressDialog = this.activity.getProgressDialog();
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        a_2.a(this.activity, "Successfully Registered!", 1, a_2.a, false).show();
                        new Intent(this.activity, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        this.activity.finish();
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                } else {
                    try {
                        ProgressDialog progressDialog2 = this.activity.getProgressDialog();
                        if (progressDialog2 != null) {
                            progressDialog2.dismiss();
                        }
                        // The rejection text comes from the body's message field; with a null
                        // body, null is passed as the message.
                        a_2.a(this.activity, response.body() != null ? response.body().message : null, 1, a_2.b_4, false).show();
                        return;
                    } catch (Exception unused2) {
                        return;
                    }
                }
            } else {
                try {
                    ProgressDialog progressDialog3 = this.activity.getProgressDialog();
                    if (progressDialog3 != null) {
                        progressDialog3.dismiss();
                    }
                    // A value other than 200 in response.code() takes this branch, with the same
                    // dialog-and-message handling as a failed success check.
                    a_2.a(this.activity, response.body() != null ? response.body().message : null, 1, a_2.b_4, false).show();
                    return;
                } catch (Exception unused3) {
                    return;
                }
            }
        } else {
            try {
                ProgressDialog progressDialog4 = this.activity.getProgressDialog();
                if (progressDialog4 != null) {
                    progressDialog4.dismiss();
                }
                // When response.isSuccessful() is false, the same handling runs as for a rejected
                // registration.
                a_2.a(this.activity, response.body() != null ? response.body().message : null, 1, a_2.b_4, false).show();
            } catch (Exception unused4) {
            }
        }
    }

    public RegisterCallback(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }
}
