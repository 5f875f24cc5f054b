/*
 * Handles the response to a visa application request for a VisaActivity, reading the body as a
 * list of RegisterResponse objects. Only a 200 response whose first element has success equal to
 * "1" dismisses the progress dialog, shows a success message and finishes the activity. Every
 * other response dismisses the dialog and then falls through to one shared failure message at the
 * end of onResponse. A network failure shows that same text from onFailure. Exceptions in each UI
 * step are dropped.
 */
package app.callback;

import kotlin.text.StringsKt;

import android.app.ProgressDialog;
import android.util.Log;

import b.i.a.a.a_2;

import com.zalbero.umrah.ui.VisaActivity;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.model.RegisterResponse;

import java.util.List;

public final class VisaCallback implements Callback {
    public final VisaActivity activity;

    @Override
    public void onFailure(Call call, Throwable th) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        } else if (th == null) {
            Intrinsics.checkNotNullParameter(th, "t");
            throw null;
        } else {
            // Logs the throwable's toString, which gives its class name and message.
            Log.e("kiran", th.toString());
            try {
                ProgressDialog progressDialog = this.activity.getProgressDialog();
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                a_2.a(this.activity, "Visa Applied Failed!", 1, a_2.b_4, false).show();
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        RegisterResponse registerResponse;
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        } else if (response == null) {
            Intrinsics.checkNotNullParameter(response, "response");
            throw null;
        } else {
            StringBuilder builder = new StringBuilder("");
            // Logs the isSuccessful flag as text, for example "true" or "false", under the tag
            // used throughout this callback.
            builder.append(response.isSuccessful());
            Log.e("kiran", builder.toString());
            if (response.isSuccessful()) {
                if (response.code() == 200) {
                    StringBuilder successBuilder = new StringBuilder("");
                    List<RegisterResponse> list = (List) response.body();
                    String str = null;
                    // The first element's success value is computed here only for logging; a null
                    // list or null element logs the text "null".
                    successBuilder.append((list == null || (registerResponse = (RegisterResponse) list.get(0)) == null) ? null : registerResponse.success);
                    Log.e("success", successBuilder.toString());
                    // The same value is read again from body() into str, which drives the branch
                    // below.
                    List<RegisterResponse> list2 = (List) response.body();
                    if (list2 != null) {
                        RegisterResponse registerResponse2 = (RegisterResponse) list2.get(0);
                        if (registerResponse2 != null) {
                            str = registerResponse2.success;
                        }
                    }
                    // Only "1", matched exactly, counts as success; a null list or null first
                    // element leaves str null.
                    if (StringsKt.equals(str, "1", false)) {
                        try {
                            ProgressDialog progressDialog = this.activity.getProgressDialog();
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            a_2.a(this.activity, "Visa Applied Successfully!", 1, a_2.a, false).show();
                            this.activity.finish();
                            // Returning here skips the shared failure message after the if-else
                            // chain.
                            return;
                        } catch (Exception unused) {
                            return;
                        }
                    } else {
                        // No message is shown in this branch; control continues past the chain to
                        // the shared failure message.
                        try {
                            ProgressDialog progressDialog2 = this.activity.getProgressDialog();
                            if (progressDialog2 != null) {
                                progressDialog2.dismiss();
                            }
                        } catch (Exception unused2) {
                            // If dismissing throws, the callback returns before the failure
                            // message, so the user sees nothing.
                            return;
                        }
                    }
                } else {
                    try {
                        ProgressDialog progressDialog3 = this.activity.getProgressDialog();
                        if (progressDialog3 != null) {
                            progressDialog3.dismiss();
                        }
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
                } catch (Exception unused4) {
                    return;
                }
            }
            // Reached by the three non-success branches once their dismiss step completes; the
            // success branch has already returned.
            try {
                a_2.a(this.activity, "Visa Applied Failed!", 1, a_2.b_4, false).show();
            } catch (Exception unused5) {
            }
        }
    }

    public VisaCallback(VisaActivity visaActivity) {
        this.activity = visaActivity;
    }
}
