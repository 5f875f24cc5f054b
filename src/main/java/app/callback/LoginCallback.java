/*
 * Handles the reply to a login request made from LoginActivity. A 200 reply qualifies as a login
 * when the first LoginData has success equal to "1". In that case the callback dismisses the
 * activity's progress dialog, passes a success message to b.i.a.a.a_2.a, and hands the user's id,
 * email, address and phone number to LoginActivity.saveSessionFor. A transport failure, a non-200
 * or unsuccessful reply, or any other success value dismisses the same dialog and passes a failure
 * message instead.
 */
package app.callback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.app.ProgressDialog;
import android.util.Log;

import app.model.LoginData;

import com.zalbero.umrah.ui.LoginActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public final class LoginCallback implements Callback {
    public final LoginActivity activity;

    @Override
    public void onFailure(Call call, Throwable t) {
        // checkNotNullParameter throws on a null argument, so the throw null after it is not
        // reached.
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        }
        if (t == null) {
            Intrinsics.checkNotNullParameter(t, "t");
            throw null;
        }
        Log.e("Responce", "onFailure: searchPlace: " + t);
        try {
            // The dialog comes from a getter and may be null, so it is checked before dismissal.
            // Any exception in this block is dropped.
            ProgressDialog dialog = this.activity.getProgressDialog();
            if (dialog != null) {
                dialog.dismiss();
            }

            b.i.a.a.a_2.a(this.activity, "Some thing went wrong!", 1, b.i.a.a.a_2.b_4, false).show();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        }
        if (response == null) {
            Intrinsics.checkNotNullParameter(response, "response");
            throw null;
        }
        // Both checks must pass. A successful reply with another code, such as 201, falls through
        // to the failure message below.
        if (response.isSuccessful() && response.code() == 200) {
            List users = (List) response.body();
            // Only the first element is read; a null or empty body leaves user null, which ends as a
            // failed login.
            LoginData user = users != null && !users.isEmpty() ? (LoginData) users.get(0) : null;
            String success = user != null ? user.success : null;
            Log.e("success", "" + success);
            // With ignoreCase false this is an exact, null-safe comparison: null or "0" gives
            // false, and only "1" gives true.
            boolean isSuccess = StringsKt.equals(success, "1", false);
            try {
                if (isSuccess) {
                    ProgressDialog dialog = this.activity.getProgressDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    b.i.a.a.a_2.a(this.activity, "Successfully Login!", 1, b.i.a.a.a_2.a, false).show();
                    String id = user != null ? user.userId : null;
                    String email = user != null ? user.email : null;
                    String address = user != null ? user.address : null;
                    String phoneNumber = user != null ? user.phoneNumber : null;
                    // Each of the four fields may be null and is passed on as it is.
                    LoginActivity.saveSessionFor(this.activity, id, email, address, phoneNumber);
                    return;
                }
            } catch (Exception e) {
                // An exception on the success path returns here and skips the failure branch
                // below.
                return;
            }
        }

        // Reached when the reply is unsuccessful, is not 200, or carries a success value other
        // than "1".
        try {
            ProgressDialog dialog = this.activity.getProgressDialog();
            if (dialog != null) {
                dialog.dismiss();
            }

            b.i.a.a.a_2.a(this.activity, "Authentication Failed, try again!", 1, b.i.a.a.a_2.b_4, false).show();
        } catch (Exception ignored) {
        }
    }

    public LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }
}
