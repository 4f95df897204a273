/*
 * Checks that starting TutorialsCategory copies each file under src/main/assets, byte for byte,
 * into Android/data/ProgrammingTeacher on external storage. It also checks that the Java button
 * lists its two tutorials and that tapping one starts a PDF view intent for its copy. The second
 * test shows that a later start leaves an existing copy unchanged.
 */
package com.developer.programmingteacher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TutorialsTest {

    private File copies;

    /**
     * Before each test this creates Android/data, using the isDirectory fallback because mkdirs
     * returns false when the folder already exists. copies itself is not created here, so the copy
     * step has to make it.
     */
    @Before
    public void deviceHasAndroidData() {
        File data = new File(Environment.getExternalStorageDirectory(), "Android/data");
        assertTrue(data.mkdirs() || data.isDirectory());
        copies = new File(data, "ProgrammingTeacher");
    }

    @Test
    public void documentsAreCopiedAndATutorialOpensItsCopy() throws Exception {
        TutorialsCategory menu = Robolectric.buildActivity(TutorialsCategory.class).setup().get();
        File[] assets = new File("src/main/assets").listFiles();
        // There must be at least twelve assets, the two PDFs for each of the six languages.
        assertTrue(assets.length >= 12);
        for (File asset : assets) {
            assertArrayEquals(asset.getName(), Files.readAllBytes(asset.toPath()),
                    Files.readAllBytes(new File(copies, asset.getName()).toPath()));
        }

        menu.findViewById(R.id.javatutorialBT).performClick();
        // The Java button passes the type "java", which selects the java array in
        // TutoriallistActivity.
        assertEquals("java", shadowOf(menu).peekNextStartedActivity().getStringExtra("type"));
        TutoriallistActivity list = Screens.follow(menu, TutoriallistActivity.class);
        ListView rows = (ListView) list.findViewById(R.id.tutorialLV);
        assertEquals(Arrays.asList("Classes and Objects", "Exceptions"), Screens.rows(rows));

        Screens.pressRow(rows, 1);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        // Row 1 maps to java_exceptions.pdf inside the copies folder.
        assertEquals(Uri.fromFile(new File(copies, "java_exceptions.pdf")), open.getData());
    }

    @Test
    public void aSecondStartLeavesAnExistingCopyAsItIs() throws Exception {
        Robolectric.buildActivity(TutorialsCategory.class).setup();
        File copy = new File(copies, "php_arrays.pdf");
        // Overwrites one copy with a marker, which would be gone if the second start copied the
        // asset again.
        Files.write(copy.toPath(), "kept".getBytes(StandardCharsets.UTF_8));
        Robolectric.buildActivity(TutorialsCategory.class).setup();
        assertEquals("kept", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));
    }
}
