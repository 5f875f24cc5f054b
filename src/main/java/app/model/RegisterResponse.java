package app.model;

import b.d.b.a.a_2;
import b.d.b.a.c_2;

/**
 * Reply to posts; success equal to "1" counts as accepted.
 */
public class RegisterResponse {
    @a_2
    @c_2("success")
    public String success;
    @a_2
    @c_2("message")
    public String message;

    @Override
    public String toString() {
        return "Register{" +
                "success='" + success + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
