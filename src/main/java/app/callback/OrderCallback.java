/*
 * Handles the reply to an order post from OrderNowActivity. A 200 reply whose RegisterResponse has
 * success "1" dismisses the progress dialog and passes a booking message to b.i.a.a.a_2.a. It then
 * starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP and finishes the order screen. Any other reply,
 * and a transport failure, dismisses the dialog and passes a failure message, leaving the user on
 * the order screen.
 */
package app.callback;

import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;

import app.model.RegisterResponse;

import com.zalbero.umrah.ui.MainActivity;
import com.zalbero.umrah.ui.OrderNowActivity;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OrderCallback implements Callback<RegisterResponse> {
    public final OrderNowActivity activity;

    @Override
    public void onFailure(Call<RegisterResponse> call, Throwable t) {
        // checkNotNullParameter throws on a null argument, so the throw null is not reached.
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        } else if (t == null) {
            Intrinsics.checkNotNullParameter(t, "t");
            throw null;
        } else {
            Log.e("Responce", "onFailure: searchPlace: " + t);
            // Dismissal and the message run inside a try, so an exception here is dropped after
            // the log line.
            try {
                ProgressDialog dialog = this.activity.getProgressDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }

                b.i.a.a.a_2.a(this.activity, "Some thing went wrong!", 1, b.i.a.a.a_2.b_4, false).show();
            } catch (Exception ignored) {
            }

        }
    }

    @Override
    public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        } else if (response == null) {
            Intrinsics.checkNotNullParameter(response, "response");
            throw null;
        } else {
            ProgressDialog dialog;
            if (response.isSuccessful()) {
                if (response.code() == 200) {
                    RegisterResponse body = response.body();
                    String success;
                    // A null body, such as an empty 200 reply, leaves success null and is treated
                    // as a failure.
                    if (body != null) {
                        success = body.success;
                    } else {
                        success = null;
                    }

                    // The null check comes first so equals is never called on null. Only the exact
                    // string "1" counts as booked.
                    if (success != null && success.equals("1")) {
                        try {
                            ProgressDialog successDialog = this.activity.getProgressDialog();
                            if (successDialog != null) {
                                successDialog.dismiss();
                            }

                            b.i.a.a.a_2.a(this.activity, "Ticket Booked Successfully!", 1, b.i.a.a.a_2.a, false).show();
                            Intent intent = new Intent(this.activity, MainActivity.class);
                            // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing
                            // MainActivity in the task. finish() then closes this screen too, so
                            // Back does not return to the order form.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            this.activity.startActivity(intent);
                            this.activity.finish();
                            return;
                        } catch (Exception e) {
                            // An exception after a "1" reply returns without showing the failure
                            // message.
                            return;
                        }
                    }

                    // A 200 reply without success "1" is dismissed here and then shares the
                    // failure message below with other successful non-200 codes.
                    dialog = this.activity.getProgressDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } else {
                    dialog = this.activity.getProgressDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }

                // This call, unlike the ones in the other branches, is not wrapped in a try.
                b.i.a.a.a_2.a(this.activity, "Failed, try again!", 1, b.i.a.a.a_2.b_4, false).show();
            } else {
                // For unsuccessful replies, dismissal and the failure message run inside a try, so
                // an exception here is dropped.
                try {
                    dialog = this.activity.getProgressDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    b.i.a.a.a_2.a(this.activity, "Failed, try again!", 1, b.i.a.a.a_2.b_4, false).show();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public OrderCallback(OrderNowActivity activity) {
        this.activity = activity;
    }
}
