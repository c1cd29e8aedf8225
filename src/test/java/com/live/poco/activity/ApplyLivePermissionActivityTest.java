package com.live.poco.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.android.material.textfield.TextInputLayout;
import com.live.poco.R;
import com.live.poco.Screens;
import com.live.poco.SignedIn;
import com.live.poco.apiV2.apiClients.RetrofitWithoutContex;
import com.live.poco.data.services.UserService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** A user without the right to host sends the form (as home's "+" opens it); the backend then grants going live. */
@RunWith(RobolectricTestRunner.class)
public class ApplyLivePermissionActivityTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * Blocks until the backend answers, so the value read is the one stored at that moment.
     */
    private static int permission(String userId) {
        return RetrofitWithoutContex.getClient().create(UserService.class).getLivePermission(userId).blockingGet().getPermission();
    }

    private static ApplyLivePermissionActivity form() {
        return (ApplyLivePermissionActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), ApplyLivePermissionActivity.class));
    }

    @Test
    public void aFilledFormGivesTheRightToHost() {
        String id = SignedIn.as("applicant").getUserId().toString();
        // The user starts at 0, so the later 1 can only come from sending the form.
        assertEquals(0, permission(id));
        ApplyLivePermissionActivity form = form();
        // The form fills the full name in itself from the signed-in user's name.
        assertEquals("applicant", ((EditText) form.findViewById(R.id.applyFullNameET)).getText().toString());
        ((EditText) form.findViewById(R.id.applyCountryET)).setText("India");
        ((EditText) form.findViewById(R.id.applyWhatsappNoET)).setText("+91 98765 43210");
        ((EditText) form.findViewById(R.id.applyTalentET)).setText("Singing");
        ((RadioButton) form.findViewById(R.id.radioButtonFemale)).setChecked(true);
        form.findViewById(R.id.applyBtn).performClick();
        // Screens.until throws an AssertionError if the activity is not finishing within 10
        // seconds.
        Screens.until(form::isFinishing, 10000);
        assertEquals(1, permission(id));
    }

    @Test
    public void anEmptyTalentIsMarkedAndNothingIsSent() {
        String id = SignedIn.as("applicant-empty").getUserId().toString();
        ApplyLivePermissionActivity form = form();
        ((EditText) form.findViewById(R.id.applyCountryET)).setText("India");
        ((EditText) form.findViewById(R.id.applyWhatsappNoET)).setText("+91 98765 43211");
        ((RadioButton) form.findViewById(R.id.radioButtonMale)).setChecked(true);
        Button apply = form.findViewById(R.id.applyBtn);
        apply.performClick();
        // Because the condition is already true, until never enters its loop and only idles the
        // main looper once; the 500 ms is never waited.
        Screens.until(() -> true, 500);
        // The error sits on the TextInputLayout that wraps the talent field, not on the EditText.
        assertNotNull(((TextInputLayout) form.findViewById(R.id.applyTalent)).getError());
        assertTrue(apply.isEnabled());
        assertFalse(form.isFinishing());
        // A 0 here shows that no request reached the backend.
        assertEquals(0, permission(id));
    }
}
