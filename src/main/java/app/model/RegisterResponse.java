/*
 * Gson model for the replies of postUsersData and postOrder, and for the list returned by
 * postVisaData. It holds success, which OrderCallback compares with "1", and message, each read
 * from the JSON key of the same name.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterResponse {
    @Expose
    @SerializedName("success")
    public String success;
    @Expose
    @SerializedName("message")
    public String message;

    @Override
    public String toString() {
        return "Register{" +
                "success='" + success + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
