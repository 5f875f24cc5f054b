/*
 * Drives the login and registration screens end to end against the ApiServer that Host.start()
 * returns, and checks what reaches the server, the saved session and the messages shown. Users are
 * added straight to the server's users list. A static counter makes every made-up email unique
 * within a run, so no test collides with an address another test registered. Validation tests
 * click the button again and again, filling one field at a time, to pin down the order in which
 * each screen checks its fields.
 */
package com.zalbero.umrah.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import app.callback.LoginCallback;
import app.model.LoginData;
import app.network.ApiService;
import app.network.RetrofitClient;

import com.funtash.hajj_umrah.R;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;

import host.Host;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Response;

import travelapi.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class LoginRegisterTest {
    /**
     * It is shared by every test in the class and only ever incremented, so emails built from it
     * never repeat within a run.
     */
    private static int serial;

    /** A user the API stand-in knows; its id is its place in the list. */
    private static String userWith(ApiServer server, String password) {
        Map<String, String> user = new HashMap<>();
        user.put("name", "Amina");
        user.put("email", "amina" + (++serial) + "@mail.test");
        user.put("password", password);
        user.put("address", "12 Palm Road");
        user.put("phone_no", "5550101");
        // The user is appended last, so while no other user follows, its place counted from 1
        // equals server.users.size(); the login test reads that value back as the saved id.
        server.users.add(user);
        return user.get("email");
    }

    /**
     * Reads the error a TextInputLayout shows and turns no error into null, so assertions can
     * compare plain strings.
     */
    static String error(android.app.Activity activity, int layout) {
        CharSequence error = ((TextInputLayout) activity.findViewById(layout)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void drawerLoginSavesTheSessionAndThenHidesLogin() {
        ApiServer server = Host.start();
        String email = userWith(server, "secret123");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        NavigationView nav = home.get().findViewById(R.id.nav_view);
        // Calling the listener with the login item skips opening the drawer; the test only checks
        // which activity gets started next.
        home.get().onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_login));
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());

        // The login screen is built from the very intent the home screen sent, as the system would
        // start it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        login.emailEt.setText(email);
        login.passwordEt.setText("secret123");
        login.findViewById(R.id.loginBtn).performClick();
        // The test waits until the login screen is finishing before it reads the saved session.
        Host.until(login::isFinishing);
        // The session lives in the "HAJJ" preferences under the keys id, email, address and
        // phoneNumber.
        SharedPreferences prefs = login.getSharedPreferences("HAJJ", 0);
        assertEquals(String.valueOf(server.users.size()), prefs.getString("id", null));
        assertEquals(email, prefs.getString("email", null));
        assertEquals("12 Palm Road", prefs.getString("address", null));
        assertEquals("5550101", prefs.getString("phoneNumber", null));
        assertEquals("Successfully Login!", ShadowToast.getTextOfLatestToast());

        // Right after the login, the home screen's menu still shows the login item; the item
        // disappears only after the screen is paused and resumed.
        assertTrue(nav.getMenu().findItem(R.id.nav_login).isVisible());
        home.pause().resume();
        assertFalse(nav.getMenu().findItem(R.id.nav_login).isVisible());
    }

    @Test
    public void loginNeedsEmailAndPasswordAndRefusesAWrongPassword() {
        ApiServer server = Host.start();
        String email = userWith(server, "secret123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With both fields empty, the email is checked first, so only its error is expected here.
        login.findViewById(R.id.loginBtn).performClick();
        assertEquals("Enter Email", error(login, R.id.emailLayout));
        login.emailEt.setText(email);
        login.findViewById(R.id.loginBtn).performClick();
        assertEquals("Enter Password", error(login, R.id.passwordLayout));

        // A known email with the wrong password must bring the failure toast, keep the screen open
        // and save no id.
        login.passwordEt.setText("wrong-password");
        login.findViewById(R.id.loginBtn).performClick();
        Host.until(() -> "Authentication Failed, try again!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(login.getSharedPreferences("HAJJ", 0).getString("id", null));

        // A reply of 200 with no user in it is a failed login too.
        login.getProgressDialog().show();
        // Counting toasts before the call proves that the callback shows exactly one new toast,
        // not just that an older one is still the latest.
        int toasts = ShadowToast.shownToastCount();
        new LoginCallback(login).onResponse(RetrofitClient.getRetrofit().create(ApiService.class).userLogin("user_login", email, "x"),
                Response.success(new ArrayList<LoginData>()));
        // The dialog the test showed must be dismissed by the callback.
        assertFalse(login.getProgressDialog().isShowing());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("Authentication Failed, try again!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signUpRegistersTheUserAndCloses() {
        ApiServer server = Host.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The sign-up link on the login screen opens the registration screen.
        login.findViewById(R.id.signupTxt).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        String email = "omar" + (++serial) + "@mail.test";
        register.nameEt.setText("Omar");
        register.emailEt.setText(email);
        register.passwordEt.setText("longenough");
        register.addressEt.setText("3 Date Street");
        register.phoneEt.setText("5550102");
        register.findViewById(R.id.regBtn).performClick();
        // The test waits until the registration screen is finishing before it reads the stored
        // record.
        Host.until(register::isFinishing);
        assertEquals("Successfully Registered!", ShadowToast.getTextOfLatestToast());
        // The newest entry in the server's list is the user just registered, and each form field
        // must arrive under its own key.
        Map<String, String> user = server.users.get(server.users.size() - 1);
        assertEquals(email, user.get("email"));
        assertEquals("Omar", user.get("name"));
        assertEquals("longenough", user.get("password"));
        assertEquals("3 Date Street", user.get("address"));
        assertEquals("5550102", user.get("phone_no"));
    }

    @Test
    public void registrationChecksEachFieldInOrderAndShowsARefusal() {
        ApiServer server = Host.start();
        // This email is reused below so that the server refuses the sign-up as already taken.
        String taken = userWith(server, "secret123");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Each click adds one more filled field and expects the error on the next field, which
        // fixes the order: name, email, password, password length, address, phone.
        register.findViewById(R.id.regBtn).performClick();
        assertEquals("Enter Name", error(register, R.id.nameLayout));
        register.nameEt.setText("Omar");
        register.findViewById(R.id.regBtn).performClick();
        assertEquals("Enter Email", error(register, R.id.emailLayout));
        register.emailEt.setText(taken);
        register.findViewById(R.id.regBtn).performClick();
        assertEquals("Enter Password", error(register, R.id.passwordLayout));
        // Five characters is too short, and the expected text must match the screen's message
        // character for character.
        register.passwordEt.setText("short");
        register.findViewById(R.id.regBtn).performClick();
        assertEquals("Password alteast 8 character", error(register, R.id.passwordLayout));
        register.passwordEt.setText("longenough");
        register.findViewById(R.id.regBtn).performClick();
        assertEquals("Enter Address", error(register, R.id.addressLayout));
        register.addressEt.setText("3 Date Street");
        register.findViewById(R.id.regBtn).performClick();
        assertEquals("Enter Phone", error(register, R.id.phoneLayout));
        // The user count is taken once every field is valid, to prove that the refused sign-up
        // adds nobody.
        int users = server.users.size();

        register.phoneEt.setText("5550102");
        register.findViewById(R.id.regBtn).performClick();
        Host.until(() -> "Email already registered".equals(ShadowToast.getTextOfLatestToast()));
        // A refused email keeps the registration screen open.
        assertFalse(register.isFinishing());
        assertEquals(users, server.users.size());
    }
}
