/*
 * Holds the program's settings as static fields with built-in values, and setProperties overwrites
 * some of them from an Amadeus.properties resource at the class-path root. setProperties also
 * turns the myMacros property into a new sketch, one line per whitespace-separated token, and
 * returns that sketch. With no resource or an unreadable one, the returned sketch is empty and
 * every field keeps its value. When defaultFont is set, the parsed font is also handed to AmFont
 * with the given Graphics, so its metrics are ready for views.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.StringTokenizer;

/*
 * The settings of Amadeus: plain defaults, and those that Amadeus.properties on the class path sets.
 */

public class Default {
	public static double viewSizeFactorMultipier = 1.1;
	public static Color foregroundColor = Color.black;
	public static Font fontForWindows = new Font("Times New Roman", Font.BOLD, 14);
	public static Font fontForSolaris = new Font("TimesRoman", Font.BOLD, 14);
	/**
	 * Starts as the Solaris variant; within setProperties, only the defaultFont property replaces
	 * it.
	 */
	public static Font font = fontForSolaris;
	public static int autoSaveTimePeriod = 5; // minutes
	public static String locale = "EST";
	public static String startProjectFileName = null;
	public static String amadeusDirectory = null; // null: the current folder
	public static String defaultOpenDirectory = null;
	public static Dimension frameDimension = new Dimension(600, 400);
	public static Point frameShift = new Point(30, 30);
	public static Point projectFileFrameLocation = new Point(500, 0);
	public static Point projectDescriptionFrameLocation = new Point(0, 60);
	public static Dimension projectDescriptionFrameDimension = new Dimension(500, 600);

	public static Sketch setProperties(Graphics g) {
		Sketch sketch = new Sketch();
		InputStream in = Default.class.getResourceAsStream("/Amadeus.properties");
		// Without the resource it returns before touching any field, so a null Graphics is never
		// used on this path.
		if (in == null) return sketch;
		Properties p = new Properties();
		// The stream is closed when loading ends, whether or not it fails.
		try (in) {
			p.load(in);
		} catch (IOException e) {
			System.out.println("Default:setProperties: " + e);
			return sketch;
		}
		amadeusDirectory = value(p, "AmadeusDirectory", amadeusDirectory);
		locale = value(p, "locale", locale);
		String f = value(p, "defaultFont", null);
		if (f != null) {
			// The expected form is "name, style, size": "Serif, 2, 17" gives Font("Serif", 2, 17),
			// and AmFont gets the same object.
			String[] parts = f.split(",");
			font = new Font(parts[0].trim(), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
			AmFont.No(font, g);
		}
		// A missing myMacros becomes "", which has no tokens, so the sketch stays empty.
		StringTokenizer macros = new StringTokenizer(value(p, "myMacros", ""));
		while (macros.hasMoreTokens()) sketch.body.addElement(macros.nextToken());
		startProjectFileName = value(p, "startProject", startProjectFileName);
		defaultOpenDirectory = value(p, "defaultOpenDirectory", defaultOpenDirectory);
		return sketch;
	}

	private static String value(Properties p, String key, String defaultValue) {
		String v = p.getProperty(key);
		// Values are trimmed, so "startProject=    AlgJavaWorks" yields "AlgJavaWorks"; a missing
		// key keeps the given default.
		return v == null ? defaultValue : v.trim();
	}
}
