/*
 * Tests IoUtils helpers for null-safe string comparison, copying a stream to a file and fetching
 * text from a URL, each reporting failure through its return value instead of an exception.
 */
package com.telbenex.base.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

public class IoUtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void compareStringsOrdersNullFirst() {
        // null sorts before any string and compares equal only to null.
        assertEquals(0, IoUtils.compareStrings(null, null));
        assertTrue(IoUtils.compareStrings(null, "a") < 0);
        assertTrue(IoUtils.compareStrings("a", null) > 0);
        assertEquals(0, IoUtils.compareStrings("http://x/a.jpg", "http://x/a.jpg"));
    }

    @Test
    public void writeStreamToFileCopiesOrReportsFailure() throws Exception {
        // The last byte is set to 7 so a copy that loses the tail of the 20000 bytes fails the
        // array compare.
        byte[] data = new byte[20000];
        data[19999] = 7;
        File file = new File(tmp.getRoot(), "out.bin");
        assertTrue(IoUtils.writeStreamToFile(file.getPath(), new ByteArrayInputStream(data)));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        // A null stream, or a path whose parent folders do not exist, makes writeStreamToFile
        // return false.
        assertFalse(IoUtils.writeStreamToFile(file.getPath(), null));
        assertFalse(IoUtils.writeStreamToFile(new File(tmp.getRoot(), "no/dir/x").getPath(),
                new ByteArrayInputStream(data)));
    }

    @Test
    public void fetchTextGivesNullOnFailure() {
        // An unresolvable host and a malformed URL both give null.
        assertNull(IoUtils.fetchText("http://host.invalid/x"));
        assertNull(IoUtils.fetchText("not a url"));
    }
}
