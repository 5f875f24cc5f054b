/*
 * Gson model for one element of the login reply. Each field is filled from the JSON key named in
 * its SerializedName. LoginCallback reads success, userId, email, address and phoneNumber from the
 * first element only.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginData {
    @Expose
    @SerializedName("success")
    public String success;
    /**
     * The JSON key is "id", although the field is named userId.
     */
    @Expose
    @SerializedName("id")
    public String userId;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("address")
    public String address;
    /**
     * The JSON key contains a space, so the server must send exactly "phone number" for this field
     * to be filled.
     */
    @Expose
    @SerializedName("phone number")
    public String phoneNumber;
    @Expose
    @SerializedName("message")
    public String message;

    @Override
    public String toString() {
        return "Login{" +
                "success='" + success + '\'' +
                ", id='" + userId + '\'' +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", address='" + address + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
