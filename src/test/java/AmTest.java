/*
 * Starts Amadeus once for the whole class with the test resource Amadeus.properties, and the tests
 * share the resulting frames and static state. They check the three frames it opens, and the font
 * and macros read from that file. They also check the defaults kept when no file is on the class
 * path, and switching menu words between EST and ENG.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;
import java.net.URLClassLoader;
import java.util.Arrays;

import javax.swing.JMenu;

import org.junit.BeforeClass;
import org.junit.Test;

public class AmTest {
	@BeforeClass
	public static void start() {
		Am.start(); // with the test resource Amadeus.properties
	}

	/**
	 * Frames are kept in Am.frames in opening order: macros, project, project file.
	 */
	private static AmFrame frame(int i) {
		return (AmFrame) Am.frames.elementAt(i);
	}

	/**
	 * Each frame's first menu and its first item must carry these words, and that item must be
	 * disabled while nothing can be undone.
	 */
	private static void assertMenu(String edit, String undo) {
		for (int i=0; i<Am.frames.size(); i++) {
			JMenu m = frame(i).getJMenuBar().getMenu(0);
			assertEquals(edit, m.getText());
			assertEquals(undo, m.getItem(0).getText());
			assertFalse(m.getItem(0).isEnabled());
		}
	}

	@Test
	public void startOpensTheMacrosAndTheProject() {
		assertEquals(3, Am.frames.size());
		assertSame(frame(0), Am.frameMacro);
		// The macro names come in the token order of myMacros.
		assertEquals(Arrays.asList("AltGrMacro", "AlgJavaMacro", "Kirillitsa"), frame(0).contents.main.body);
		assertEquals("AlgJavaWorks", frame(1).getTitle());
		assertEquals(Arrays.asList("<html>", "<h1>AlgJavaWorks</h1>", "</html>"), frame(1).contents.main.body);
		assertEquals("Project: AlgJavaWorks", frame(2).getTitle());
		assertEquals("None", BaseLanguage.items[3]);
		assertMenu("Edit", "Undo");
	}

	@Test
	public void setPropertiesParsesTheFont() {
		assertEquals("Serif", Default.font.getName());
		assertEquals(2, Default.font.getStyle());
		assertEquals(17, Default.font.getSize());
		assertSame(Default.font, AmFont.font);
	}

	@Test
	public void setPropertiesKeepsTheDefaultsWithoutAFile() throws Exception {
		// This loader sees only the main classes and has no parent. The test resource is not
		// visible, and Default is loaded afresh with its own static fields. The resource lookup
		// returns null, so the null Graphics is never used.
		URLClassLoader mainOnly = new URLClassLoader(new java.net.URL[] {
			Am.class.getProtectionDomain().getCodeSource().getLocation()}, null);
		Class<?> d = mainOnly.loadClass("Default");
		Object sketch = d.getMethod("setProperties", java.awt.Graphics.class).invoke(null, (Object) null);
		assertEquals(0, ((java.util.Vector) sketch.getClass().getField("body").get(sketch)).size());
		assertNull(d.getField("startProjectFileName").get(null));
		assertEquals("EST", d.getField("locale").get(null));
		assertEquals("TimesRoman", ((java.awt.Font) d.getField("font").get(null)).getName());
		mainOnly.close();
	}

	@Test
	public void toFrontKeepsTheTitle() {
		Am.toFront(frame(1));
		assertEquals("AlgJavaWorks", frame(1).getTitle());
	}

	@Test
	public void importProjectIntoFailsOnAMissingPage() {
		// A null frame is enough, because reading the missing page fails before the frame is used.
		assertFalse(ActionController.importProjectInto(null, "NoSuchProject"));
	}

	@Test
	public void setLocaleMenusSwitchesTheWords() {
		AmLocale.setValue("EST");
		Am.setLocaleMenus();
		assertMenu("Redigeerimine", "Võta tagasi");
		assertEquals("Projekt: AlgJavaWorks", frame(2).getTitle());
		// Switching back to ENG leaves the English words that the other tests expect.
		AmLocale.setValue("ENG");
		Am.setLocaleMenus();
		assertMenu("Edit", "Undo");
		assertEquals("Project: AlgJavaWorks", frame(2).getTitle());
	}
}
