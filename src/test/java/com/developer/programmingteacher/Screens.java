package com.developer.programmingteacher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** Test helper: follows started intents, reads list rows and the shipped raw data. */
final class Screens {

    private Screens() {
    }

    /** Starts the activity that the given one asked for last, with that intent. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected a start of " + expected.getSimpleName() + ", got " + next);
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** The text of each row, as its view shows it. */
    static List<String> rows(ListView list) {
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.listdataTV)).getText().toString());
        }
        return texts;
    }

    /** Types into the search box and waits until the list's filter has published its rows. */
    static List<String> search(EditText box, String text, ListView list, int expectedRows) throws InterruptedException {
        box.setText(text);
        for (int i = 0; i < 200 && list.getAdapter().getCount() != expectedRows; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return rows(list);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void pressRow(ListView list, int row) {
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    static List<String> lines(String raw) throws IOException {
        return Files.readAllLines(Paths.get("src/main/res/raw", raw), StandardCharsets.UTF_8);
    }

    /** The blocks of a raw file whose entries each end with a "#####" line, as shown text. */
    static String block(String raw, int index) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get("src/main/res/raw", raw)), StandardCharsets.UTF_8);
        return text.split("#####\n")[index];
    }
}
