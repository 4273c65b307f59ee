/*
 * Tests ClassPathLoader with real jars built in a temporary folder. A class compiled at test time
 * is loaded, run and traced back to its jar, resources are listed across jars, and a missing class
 * fails. A JDK is needed, since the system Java compiler must be present.
 */
package net.welrovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.function.Supplier;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ClassPathLoaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Arguments come in name and content pairs. Content is copied from the file when such a path
     * exists, and otherwise written as UTF-8 text, so "one" becomes a one-line entry.
     */
    static File jar(File file, String... entries) throws Exception {
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(file))) {
            for (int i = 0; i < entries.length; i += 2) {
                out.putNextEntry(new JarEntry(entries[i]));
                File source = new File(entries[i + 1]);
                out.write(source.exists() ? Files.readAllBytes(source.toPath()) : entries[i + 1].getBytes("UTF-8"));
            }
        }
        return file;
    }

    /**
     * Writes g/Main.java and compiles it in place, where a return of 0 means success. Main
     * implements Supplier so the test can call it without knowing the class at compile time.
     */
    static File compileGame(File dir) throws Exception {
        File source = new File(dir, "g/Main.java");
        source.getParentFile().mkdirs();
        Files.write(source.toPath(), ("package g; public class Main implements java.util.function.Supplier<String> {"
                + " public String get() { return \"ran\"; } }").getBytes("UTF-8"));
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, source.getPath()));
        return new File(dir, "g/Main.class");
    }

    /**
     * Returns only the first line, which is all each test entry holds.
     */
    static String read(URL url) throws Exception {
        try (InputStream in = url.openStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            return scanner.nextLine();
        }
    }

    @Test
    public void loadsAndRunsAClassFromAJarAndListsResourcesInOrder() throws Exception {
        File classFile = compileGame(folder.newFolder("src"));
        URL first = jar(folder.newFile("a.jar"), "g/Main.class", classFile.getPath(), "res.txt", "one").toURI().toURL();
        URL second = jar(folder.newFile("b.jar"), "res.txt", "two").toURI().toURL();
        ClassPathLoader loader = new ClassPathLoader(new URL[] { first, second });

        Class<?> main = loader.loadClass("g.Main");
        assertEquals(loader, main.getClassLoader());
        // The code source location proves the class came from the first jar through this loader.
        assertEquals(first, main.getProtectionDomain().getCodeSource().getLocation());
        assertEquals("ran", ((Supplier<?>) main.getDeclaredConstructor().newInstance()).get());

        List<String> found = new ArrayList<String>();
        // getResources must return both jars' res.txt in the loader's URL order, first then
        // second, while getResource returns the first match.
        for (URL url : Collections.list(loader.getResources("res.txt")))
            found.add(read(url));
        assertEquals(java.util.Arrays.asList("one", "two"), found);
        assertEquals("one", read(loader.getResource("res.txt")));
        assertTrue(!loader.getResources("none.txt").hasMoreElements());
    }

    @Test(expected = ClassNotFoundException.class)
    public void aMissingClassIsNotFound() throws Exception {
        // The jar holds only a text file, so no entry defines g.Missing.
        new ClassPathLoader(new URL[] { jar(folder.newFile("c.jar"), "res.txt", "x").toURI().toURL() }).loadClass("g.Missing");
    }
}
