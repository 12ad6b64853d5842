/*
 * Drives FeedbackActivity under Robolectric. Each test fills the three fields and clicks send
 * through fillIn, then checks one outcome: a thank-you dialog with one recorded post, field errors
 * with no request at all, or the error dialog once serverDown() has been called. Dialogs appear
 * asynchronously, so tests poll for them with waitForDialog instead of asserting at once.
 */
package com.milavia.apps.telugulivenewsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import com.milavia.apps.telugulivenewsapp.Activities.FeedbackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

public class FeedbackActivityTest extends AppTest {
    /**
     * The name is typed into R.id.EditTextEmail and the email into R.id.Email. setup() has already
     * taken the activity through create, start and resume before any text is set.
     */
    private static FeedbackActivity fillIn(String name, String email, String message) {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.EditTextEmail)).setText(name);
        ((EditText) activity.findViewById(R.id.Email)).setText(email);
        ((EditText) activity.findViewById(R.id.EditTextFeedbackBody)).setText(message);
        activity.findViewById(R.id.ButtonSendFeedback).performClick();
        return activity;
    }

    /**
     * Polls through waitFor until the newest dialog is showing with exactly this message. A null
     * dialog is ruled out before its message is read, and an older dialog with other text keeps it
     * waiting.
     */
    private static void waitForDialog(String message) throws InterruptedException {
        waitFor(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && dialog.isShowing() && message.equals(shadowOf(dialog).getMessage().toString());
        });
    }

    @Test
    public void validFeedbackIsPostedAndThanked() throws Exception {
        fillIn("Ravi Kumar", "ravi@example.com", "Please add more channels");
        waitForDialog("Thanks for your feedback !");
        // The server keeps only the posts that reach it over HTTPS.
        assertEquals(1, server.feedback.size());
        Map<String, String> post = server.feedback.get(0);
        assertEquals("Ravi Kumar", post.get("name"));
        assertEquals("ravi@example.com", post.get("email"));
        // The activity appends extra fields to the body: a newline, then Get Response:false and
        // FeedbackType:Praise with no separator between them, so this pins that exact format.
        assertEquals("Please add more channels\nGet Response:falseFeedbackType:Praise", post.get("message"));
    }

    @Test
    public void shortFieldsAreMarkedAndNothingIsSent() {
        FeedbackActivity activity = fillIn("Ann", "a@bc", "Hi!!");
        idle();
        for (int id : new int[] {R.id.EditTextEmail, R.id.Email, R.id.EditTextFeedbackBody}) {
            // The expected error text ends with a space, and all three fields must carry the same
            // text.
            assertEquals("This field is required ", ((EditText) activity.findViewById(id)).getError().toString());
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void failedPostShowsTheErrorDialog() throws Exception {
        // Called before fillIn so that the post itself fails.
        serverDown();
        fillIn("Ravi Kumar", "ravi@example.com", "Please add more channels");
        waitForDialog("! Error connecting to server");
    }
}
