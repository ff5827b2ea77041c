/*
 * Tests AlgJavaStarter end to end against a local update server, which runs as a separate JVM from
 * stubs/UpdateServer.java. It also tests the starter's private unzip method through reflection,
 * and then CommandLine. The starter runs once in a child JVM that uses the server as its HTTP
 * proxy. It runs again in this JVM with os.name set to a Windows value, and each run is checked by
 * the files it writes in its working folder.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.Test;

public class AlgJavaStarterTest {
	/**
	 * This is the launcher of the running JDK, so the server and starter processes use the same
	 * Java as the test.
	 */
	private static final String JAVA = System.getProperty("java.home") + "/bin/java";

	// The update server's folder, with a jar whose Main-Class prints and ends.
	private static File serverFolder() throws Exception {
		// Lays out Amadeus_AlgJava/updateInfo.txt and Amadeus_AlgJava/Orig/ as the server serves
		// them. The served jar holds only oop/proov/a.class, taken from the compiled classes, with
		// a manifest naming it as Main-Class.
		File folder = Files.createTempDirectory("server").toFile();
		File orig = new File(folder, "Amadeus_AlgJava/Orig");
		orig.mkdirs();
		Files.copy(new File("stubs/Amadeus_AlgJava/updateInfo.txt").toPath(), new File(folder, "Amadeus_AlgJava/updateInfo.txt").toPath());
		Files.copy(new File("stubs/Amadeus_AlgJava/Orig/Linux-AlgJavaWorks.html").toPath(), new File(orig, "Linux-AlgJavaWorks.html").toPath());
		Manifest manifest = new Manifest();
		manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		manifest.getMainAttributes().put(Attributes.Name.MAIN_CLASS, "oop.proov.a");
		JarOutputStream jar = new JarOutputStream(new FileOutputStream(new File(orig, "Amadeus_AlgJava.jar")), manifest);
		jar.putNextEntry(new JarEntry("oop/proov/a.class"));
		jar.write(Files.readAllBytes(new File(classes(), "oop/proov/a.class").toPath()));
		jar.close();
		return folder;
	}

	private static File classes() throws Exception {
		// This is the folder or jar AlgJavaStarter was loaded from; it serves both as the child's
		// class path and as the source of oop/proov/a.class.
		return new File(AlgJavaStarter.class.getProtectionDomain().getCodeSource().getLocation().toURI());
	}

	@Test
	public void starterFetchesWritesAndStarts() throws Exception {
		int port;
		// Port 0 makes the system pick a free port, and the socket is closed at once so the server
		// can bind to it.
		try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
		Process server = new ProcessBuilder(JAVA, "stubs/UpdateServer.java", serverFolder().getPath(), "" + port).inheritIO().start();
		try {
			// Polls for the server up to 201 times, 100 ms apart (about 20 seconds), and rethrows
			// the last connect failure.
			for (int i = 0; ; i++) {
				try (Socket s = new Socket("localhost", port)) { break; }
				catch (Exception e) { if (i == 200) throw e; Thread.sleep(100); }
			}
			File dir = Files.createTempDirectory("starter").toFile();
			// The proxy properties send the starter's HTTP requests to the local server. Its
			// working folder is a fresh temp folder, so each file it writes can be checked there.
			Process starter = new ProcessBuilder(JAVA, "-Dhttp.proxyHost=localhost", "-Dhttp.proxyPort=" + port,
				"-cp", classes().getPath(), "AlgJavaStarter").directory(dir).redirectErrorStream(true).start();
			// Output is read fully before waitFor, so the child cannot stall on a full output
			// pipe.
			String out = new String(starter.getInputStream().readAllBytes());
			assertTrue(starter.waitFor(60, TimeUnit.SECONDS));
			assertFalse(out, out.contains("ERROR"));
			// Compares the exact text of the first line of ajatempel.txt.
			assertEquals("1264672800000", Files.readAllLines(new File(dir, "ajatempel.txt").toPath()).get(0));
			assertTrue(new File(dir, "AlgJavaWorks.html").isFile());
			String properties = new String(Files.readAllBytes(new File(dir, "Amadeus.properties").toPath()));
			// The properties lines pad the value with spaces after '=', and both checks need the
			// whole line, including its "\n".
			assertTrue(properties.contains("AmadeusDirectory= " + dir.getPath() + "\n"));
			assertTrue(properties.contains("startProject=    AlgJavaWorks\n"));
			// These are the working folders the starter must create beside the project page.
			for (String folder : new String[] {"demo", "gif", "macros", "models", "Portfolio", "temp", "workspace"})
				assertTrue(folder, new File(dir, folder).isDirectory());
			// The downloaded jar must contain its own Amadeus.properties entry.
			try (JarFile jar = new JarFile(new File(dir, "Amadeus_AlgJava.jar"))) {
				assertNotNull(jar.getEntry("Amadeus.properties"));
			}

			// Windows 10 is set up as WindowsXP; os.name is changed here, in this JVM, since the JDK itself reads it at its start
			File windows = Files.createTempDirectory("starter").toFile();
			// All system properties are copied and then restored in finally, so os.name, user.dir
			// and the proxy settings return to normal even if main throws.
			Properties saved = (Properties) System.getProperties().clone();
			System.setProperty("os.name", "Windows 10");
			System.setProperty("user.dir", windows.getPath());
			System.setProperty("http.proxyHost", "localhost");
			System.setProperty("http.proxyPort", "" + port);
			// The second run must write its properties into the folder named by user.dir.
			try { AlgJavaStarter.main(new String[0]); } finally { System.setProperties(saved); }
			assertTrue(new String(Files.readAllBytes(new File(windows, "Amadeus.properties").toPath()))
				.contains("defaultFont=     Times New Roman, 1, 14" + System.lineSeparator()));
		} finally {
			// The server process is destroyed even when an assertion fails.
			server.destroy();
		}
	}

	@Test
	public void unzipKeepsTheEntriesInTheFolder() throws Exception {
		// The zip lies inside pro. It holds one plain entry and one "../" entry that would resolve
		// into dir, beside pro.
		File dir = Files.createTempDirectory("unzip").toFile(), pro = new File(dir, "pro"), zip = new File(pro, "pro.zip");
		pro.mkdir();
		try (JarOutputStream out = new JarOutputStream(new FileOutputStream(zip))) {
			out.putNextEntry(new JarEntry("inside.txt"));
			out.write('x');
			out.putNextEntry(new JarEntry("../outside.txt"));
			out.write('x');
		}
		// unzip is private and static, so it is made accessible and invoked with a null target;
		// its arguments are the zip path and then the target folder.
		Method unzip = AlgJavaStarter.class.getDeclaredMethod("unzip", String.class, String.class);
		unzip.setAccessible(true);
		unzip.invoke(null, zip.getPath(), pro.getPath());
		assertTrue(new File(pro, "inside.txt").isFile());
		// The escaping entry must not be written outside the target folder.
		assertFalse(new File(dir, "outside.txt").exists());
	}

	@Test
	public void commandLineReturnsOutputAndExitValue() {
		// This needs shell syntax. Errors are merged into the output, so both lines come in order,
		// followed by the exit value.
		String res = new CommandLine().exec(CommandLine.toArray("echo out; echo err >&2; exit 3"));
		assertEquals("out\nerr\nExitValue: 3", res);
		// false fails, so echo is skipped and only the exit line remains.
		res = new CommandLine().exec(CommandLine.toArray("false && echo second"));
		assertEquals("ExitValue: 1", res);
		// A missing program makes the process start throw IOException, which exec appends in place
		// of an exit value.
		assertTrue(new CommandLine().exec(new String[] {"no-such-command"}).contains("IOException"));
	}
}
