/*
 * Drives the graph editor window with synthetic mouse events and checks the file it writes, then
 * tests Vann, the bubble model behind the board. Events run on the event thread through
 * invokeAndWait, and the file is read after paint there.
 */
package ee.ut.kiho.aa.graaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class GraafiJoonistajaTest {
   private static void hiir(Tahvel tahvel, int id, int x, int y, int nupp) {
      // Right clicks carry META_DOWN_MASK plus BUTTON3_DOWN_MASK, and left clicks carry
      // BUTTON1_DOWN_MASK.
      int maskid = nupp == 3 ? InputEvent.META_DOWN_MASK | InputEvent.BUTTON3_DOWN_MASK : InputEvent.BUTTON1_DOWN_MASK;
      // Offsetting by tahvel.start lets the test use graph coordinates.
      tahvel.dispatchEvent(new MouseEvent(tahvel, id, 0, maskid, x + tahvel.start.x, y + tahvel.start.y, 1, false, nupp));
   }

   // Tahvel kirjutab faili joonistades, sündmuste lõimes: loetakse seal, tahvel.paint'i järel.
   private static List<String> read(File f) {
      try { return Files.readAllLines(f.toPath()); } catch (IOException e) { throw new UncheckedIOException(e); }
   }

   @Test
   public void editorWritesWhatTheWindowShows() throws Exception {
      MouseEvent.getMouseModifiersText(0); // MouseEvent enne akent, mitte sündmuste lõimes samal ajal X-i lõimega
      File f = File.createTempFile("graaf", ".txt");
      f.deleteOnExit();
      Files.write(f.toPath(), Arrays.asList("1) A[10;10] x --> 2", "2) B[100;10]"));
      // true makes closing dispose only this window, which is then found by its title, the file
      // path.
      new GraafiJoonistaja(f.getPath(), true);
      JFrame raam = null;
      for (Frame r : Frame.getFrames()) if (f.getPath().equals(r.getTitle())) raam = (JFrame) r;
      Tahvel tahvel = (Tahvel) raam.getContentPane().getComponent(0);
      SwingUtilities.invokeAndWait(() -> {
         // A left click on an empty spot adds vertex 3 at 300,200.
         hiir(tahvel, MouseEvent.MOUSE_CLICKED, 300, 200, 1); // uus tipp
         // Right-clicking B and then A adds an arc from B to A.
         hiir(tahvel, MouseEvent.MOUSE_CLICKED, 110, 20, 3); // kaar B -> A
         hiir(tahvel, MouseEvent.MOUSE_CLICKED, 20, 20, 3);
         // Pressing, dragging and releasing moves A to 50,150.
         hiir(tahvel, MouseEvent.MOUSE_PRESSED, 20, 20, 1); // A veetakse
         hiir(tahvel, MouseEvent.MOUSE_DRAGGED, 50, 150, 1);
         hiir(tahvel, MouseEvent.MOUSE_RELEASED, 50, 150, 1);
         tahvel.paint(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB).getGraphics());
         assertEquals(Arrays.asList("1) A[50;150] x --> 2", "2) B[100;10]  --> 1", "3) [300;200]"), read(f));
      });
      SwingUtilities.invokeAndWait(() -> {
         // Two right clicks on the new vertex remove it, leaving two lines.
         hiir(tahvel, MouseEvent.MOUSE_CLICKED, 310, 210, 3); // uus tipp eemaldatakse
         hiir(tahvel, MouseEvent.MOUSE_CLICKED, 310, 210, 3);
         tahvel.paint(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB).getGraphics());
         assertEquals(2, read(f).size());
      });
      raam.dispose();
   }

   @Test
   public void vannRemovesArcsIntoABubbleAndGivesTheGraphBack() {
      Graaf g = new Graaf(GraafTest.TABEL);
      Vann vann = new Vann(g, "vann.txt");
      // Built from g, the Vann gives back an identical graph.
      assertEquals(g.toString(), vann.graafiks().toString());
      Mull a = vann.mullid.elementAt(0);
      // A has one incoming arc, from B.
      assertEquals(1, vann.sisendaste(a));
      vann.eemaldadaMull(a);
      // Removing bubble A also drops its arcs and renumbers the rest.
      assertEquals("\n1) B[30;40]\n2) C[50;60]\n", vann.graafiks().toString());
      vann.uusAla();
      // The area runs from the smallest corner (30,40) to the largest (50,60), plus one bubble's
      // size.
      assertEquals(new Rectangle(30, 40, 20 + Mull.LAIUS, 20 + Mull.KÕRGUS), vann.getBounds());
      // 31,41 lies inside B's bubble, and 29 lies just left of it.
      assertEquals(vann.mullid.elementAt(0), vann.osutatudMull(31, 41));
      assertNull(vann.osutatudMull(29, 41));
   }
}
