/*
 * Runs the plotting program, finds its window by title, and paints the board into an 800×600 image
 * on the event thread. Black, blue, red and green must each appear in at least one pixel.
 */
package ee.ut.kiho.aa.util;

import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class MainTest {
	@Test
	public void plotsTheFourCurves() throws Exception {
		Main.main(new String[0]);
		JFrame raam = null;
		for (Frame f : Frame.getFrames())
			if (f.getTitle().equals("FUNKTSIOONIDE GRAAFIKUD")) raam = (JFrame) f;
		Tahvel tahvel = (Tahvel) raam.getContentPane().getComponent(0);
		BufferedImage pilt = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> {
			tahvel.setSize(800, 600);
			tahvel.paint(pilt.getGraphics());
		});
		// The window is closed before the scan; the image already holds the drawing.
		raam.dispose();
		Set<Integer> värvid = new HashSet<Integer>();
		for (int x = 0; x < 800; x++)
			for (int y = 0; y < 600; y++) värvid.add(pilt.getRGB(x, y));
		for (Color c : new Color[] {Color.black, Color.blue, Color.red, Color.green})
			assertTrue(c.toString(), värvid.contains(c.getRGB()));
	}
}
