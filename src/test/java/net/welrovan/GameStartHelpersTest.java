/*
 * Tests three helpers used when a game starts: Downloader.download saving a file URL's content,
 * FileUtils.loadDirectory collecting jar URLs, and Codec reversing an encoded value.
 */
package net.welrovan;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GameStartHelpersTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void downloadStoresWhatALocalFileUrlServes() throws Exception {
        File source = folder.newFile("served.txt");
        Files.write(source.toPath(), "served".getBytes("UTF-8"));
        // The cache folder does not exist yet, so the test needs download to create the target's
        // parent folders.
        File target = new File(folder.getRoot(), "cache/got.txt");
        Downloader.download(target.getPath(), source.toURI().toString());
        assertEquals("served", new String(Files.readAllBytes(target.toPath()), "UTF-8"));
    }

    @Test
    public void loadDirectoryAddsTheJarsOnly() throws Exception {
        File dir = folder.newFolder("client");
        new File(dir, "b.jar").createNewFile();
        new File(dir, "a.jar").createNewFile();
        new File(dir, "notes.txt").createNewFile();
        // FileUtils.urls is shared static state, so it is cleared first. The expected list puts
        // a.jar before b.jar although b.jar was created first. It skips notes.txt and expects the
        // absent folder to add nothing.
        FileUtils.urls.clear();
        FileUtils.loadDirectory(dir);
        FileUtils.loadDirectory(new File(dir, "absent"));
        assertEquals(Arrays.asList(new File(dir, "a.jar").toURI().toURL(), new File(dir, "b.jar").toURI().toURL()), FileUtils.urls);
    }

    @Test
    public void codecUndoesTheSessionEncoding() throws Exception {
        // Builds the encoded form by hand: each character is XORed with the key's first character,
        // then the UTF-8 bytes are Base64-encoded. decode must undo the Base64 step and decrypt
        // must undo the XOR.
        char[] secret = "uid-42".toCharArray();
        for (int i = 0; i < secret.length; i++)
            secret[i] ^= "k".charAt(0);
        String encoded = Base64.getEncoder().encodeToString(new String(secret).getBytes("UTF-8"));
        assertEquals("uid-42", Codec.decrypt(Codec.decode(encoded), "k"));
        assertEquals("plain", Codec.decrypt("plain", ""));
    }
}
