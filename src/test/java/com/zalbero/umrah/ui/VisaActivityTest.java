/*
 * Drives VisaActivity, opened from MainActivity's visa button, against the ApiServer returned by
 * Host.start, whose visas and visaFiles lists record what the app sent. Attaching an image goes
 * through the permission helper's PermissionsActivity, which asks with request code 6739. The
 * image picker is then started for a result with code 553, and the test hands its result back to
 * VisaActivity with receiveResult. The server lives for the whole run, so tests read the list
 * sizes first and check only what was added.
 */
package com.zalbero.umrah.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ListView;

import b.g.a.a.PermissionsActivity;

import com.esafirm.imagepicker.features.ImagePickerActivity;
import com.funtash.hajj_umrah.R;

import host.Host;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import travelapi.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class VisaActivityTest {
    private ApiServer server;
    private VisaActivity activity;

    @Before
    public void open() {
        server = Host.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.visaBtn).performClick();
        // VisaActivity is built from the exact Intent MainActivity started, so it gets whatever
        // the home button puts in it.
        activity = Robolectric.buildActivity(VisaActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private void fill(String name, String email, String phone, String address) {
        activity.nameEt.setText(name);
        activity.emailEt.setText(email);
        activity.phoneEt.setText(phone);
        activity.addressEt.setText(address);
    }

    /** Taps attach: the permission helper's screen opens and asks for storage. */
    private PermissionsActivity tapAttach() {
        activity.findViewById(R.id.cnicAttach).performClick();
        PermissionsActivity ask = Robolectric.buildActivity(PermissionsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(ask).getLastRequestedPermission().requestedPermissions[0]);
        return ask;
    }

    @Test
    public void attachedImageIsSentWithTheApplication() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // The picker used here lists only .jpg, .jpeg and .png files in this Pictures folder, so
        // this copy is what it can offer at position 0.
        Files.copy(new File("src/main/res/drawable/image.png").toPath(), new File(pictures, "passport.png").toPath());
        PermissionsActivity ask = tapAttach();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE); // the user allows
        // A granted answer makes the helper's screen finish and call the handler's granted branch,
        // which here starts the picker for a result.
        ask.onRequestPermissionsResult(6739, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(ask.isFinishing());
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ImagePickerActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(553, pick.requestCode);

        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick.intent).setup().get();
        // The picker's content holds one vertical LinearLayout: child 0 is the ListView and child
        // 1 is the Done button.
        ViewGroup screen = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) screen.getChildAt(0)).performItemClick(null, 0, 0);
        screen.getChildAt(1).performClick();
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent()); // picked again
        // Two deliveries of the same pick still leave one part, so a repeated result must not
        // append a second upload.
        assertEquals(1, activity.imageParts.size());

        fill("Amina Noor", "amina@mail.test", "5550101", "Oman");
        activity.orderNotesEt.setText("Two weeks");
        // Sizes are read before submitting because the server is started once and keeps entries
        // from earlier tests.
        int visas = server.visas.size(), files = server.visaFiles.size();
        activity.findViewById(R.id.submit).performClick();
        // The reply arrives from another thread, so Host.until keeps pumping the main looper until
        // the success path finishes the activity.
        Host.until(() -> activity.isFinishing());
        assertEquals(files + 1, server.visaFiles.size());
        assertEquals("Visa Applied Successfully!", ShadowToast.getTextOfLatestToast());
        Map<String, String> visa = server.visas.get(visas);
        assertEquals("Amina Noor", visa.get("v_name"));
        assertEquals("amina@mail.test", visa.get("email"));
        assertEquals("5550101", visa.get("contact"));
        assertEquals("Oman", visa.get("country"));
        assertEquals("Two weeks", visa.get("comment"));
        // The uploaded part is named passport.jpg even though the picked file was passport.png.
        assertEquals("passport.jpg", server.visaFiles.get(server.visaFiles.size() - 1).name());
    }

    @Test
    public void deniedStoragePermissionOpensNothingAndIsAskedAgain() {
        // A denial makes the helper call the handler's denied branch instead of starting the
        // picker.
        tapAttach().onRequestPermissionsResult(6739, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(6739, shadowOf(activity).getNextStartedActivityForResult().requestCode); // the latest is still the ask, no picker (553)
        // The helper checks the permission again on every tap and, finding it still missing, opens
        // its screen anew; tapAttach asserts the storage request again.
        tapAttach();
    }

    @Test
    public void eachRequiredFieldStopsTheSubmit() {
        // Each row empties one field, in the order name, email, phone, address; the phone row is a
        // single space, so blank-only input must count as empty too.
        String[][] forms = {{"", "a@mail.test", "1", "Oman"}, {"Amina", "", "1", "Oman"},
                {"Amina", "a@mail.test", " ", "Oman"}, {"Amina", "a@mail.test", "1", ""}};
        int[] layouts = {R.id.nameLayout, R.id.emailLayout, R.id.phoneLayout, R.id.addressLayout};
        String[] errors = {"Name Required", "Email Required", "Phone Number Required", "Address Required"};
        int visas = server.visas.size();
        for (int i = 0; i < forms.length; i++) {
            fill(forms[i][0], forms[i][1], forms[i][2], forms[i][3]);
            activity.findViewById(R.id.submit).performClick();
            // A hidden progress dialog shows that the submit stopped at validation and sent no
            // request.
            assertFalse(activity.getProgressDialog().isShowing());
            assertEquals(errors[i], LoginRegisterTest.error(activity, layouts[i]));
        }
        assertEquals(visas, server.visas.size());
    }

    @Test
    public void unreachableServerShowsTheFailure() {
        // The test expects nothing to listen on port 1 of the loopback address. pointAt also
        // clears the cached Retrofit, so the next call is built against this URL.
        Host.pointAt("http://127.0.0.1:1/api/");
        fill("Amina", "a@mail.test", "1", "Oman");
        activity.findViewById(R.id.submit).performClick();
        assertTrue(activity.getProgressDialog().isShowing());
        Host.until(() -> "Visa Applied Failed!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.getProgressDialog().isShowing());
        // A failed submit leaves the activity open, while the success path finishes it.
        assertFalse(activity.isFinishing());
    }
}
