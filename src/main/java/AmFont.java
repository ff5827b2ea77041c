import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/*
 * The normal text colour and font of Amadeus, with the font's metrics.
 */

public class AmFont {
	public static Color color = Color.black;
	public static Font font;
	public static FontMetrics metrics;

	public static void No(Color c) {
		color = c;
	}

	public static void No(Font f, Graphics g) {
		font = f;
		metrics = g.getFontMetrics(f);
	}
}
