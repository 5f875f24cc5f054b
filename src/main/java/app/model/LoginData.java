package app.model;

import b.d.b.a.a_2;
import b.d.b.a.c_2;

/**
 * One element of the userLogin reply list; only success, userId, email, address and phoneNumber
 * are read after login.
 */
public class LoginData {
    @a_2
    @c_2("success")
    public String success;
    @a_2
    @c_2("id")
    public String userId;
    @a_2
    @c_2("name")
    public String name;
    @a_2
    @c_2("email")
    public String email;
    @a_2
    @c_2("address")
    public String address;
    /**
     * The JSON key contains a space; if it differs from the server's key, phoneNumber stays null.
     */
    @a_2
    @c_2("phone number")
    public String phoneNumber;
    @a_2
    @c_2("message")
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
