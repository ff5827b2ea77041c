/*
 * Tests the linked-list class Ahel: its Main's printed counts and sorted output file, and reversal
 * of lists with and without a header and of rings. It also covers merging, merge sort, counting
 * positives and removing negatives. järjend writes a chain as text, so each case is a single
 * string comparison.
 */
package ee.ut.kiho.aa.ahel;

import static ee.ut.kiho.Konsool.käivitada;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import ee.ut.kiho.aa.graaf.GraafiJoonistaja;

import org.junit.Test;

public class AhelTest {
   // Lülide info ahela algusest lõpuni või ringi ümber.
   static String järjend(Ahel p) {
      // The header shows as "P". The text ends in "." when the walk reaches null and in "@" when
      // it returns to the start, so ring(1, 2, 3) gives "1 2 3 @".
      String s = "";
      Ahel current = p;
      do {
         s += current.info == Ahel.PÄISE_INFO ? "P " : current.info + " ";
         current = current.viit;
      } while (current != null && current != p);
      return s + (current == null ? "." : "@");
   }

   static Ahel ring(int... i) {
      // The node after the one built from the array is the first value. Linking the last node back
      // to it makes a ring without the "P" node.
      Ahel p = new Ahel(i).viit;
      p.viimaneLüli().viit = p;
      return p;
   }

   @Test
   public void testPrintsCountsAndWritesTheSortedList() throws Exception {
      String s = käivitada(() -> Main.main(new String[0]), "");
      assertTrue(s.contains("p0 ei ole ringahel.\np1 on ringahel.\np2 on ringahel.\n"));
      assertTrue(s.contains("Ahelas p0 on 7 positiivset.\nAhelas p1 on 7 positiivset.\nAhelas p2 on 7 positiivset.\n"));
      List<String> read = Files.readAllLines(new File(GraafiJoonistaja.täisnimeks("p0+sorteeritud.txt")).toPath());
      String sorteeritud = "";
      for (String rida : read.subList(13, 26)) sorteeritud += rida.replaceAll("^\\d+\\) (-?\\d*)\\[.*", "$1 ");
      assertEquals(" -24 -14 -12 -8 -4 2 6 10 16 18 20 22 ", sorteeritud);
   }

   @Test
   public void revers() {
      assertEquals("P 3 2 1 .", järjend(Ahel.revers(new Ahel(new int[] {1, 2, 3}))));
      assertEquals("3 2 1 .", järjend(Ahel.revers(new Ahel(new int[] {1, 2, 3}).viit)));
      assertEquals("3 2 1 @", järjend(Ahel.revers(ring(1, 2, 3))));
      Ahel p = new Ahel(new int[] {1, 2, 3});
      p.viimaneLüli().viit = p;
      assertEquals("P 3 2 1 @", järjend(Ahel.revers(p)));
      Ahel lühike = new Ahel(new int[] {1});
      // A one-element list comes back as the same object.
      assertSame(lühike, Ahel.revers(lühike));
   }

   @Test
   public void mergeAndSort() {
      Ahel p = new Ahel(new int[] {1, 4, 9});
      Ahel.ühildada(p, new Ahel(new int[] {2, 3, 10, 11}));
      assertEquals("P 1 2 3 4 9 10 11 .", järjend(p));
      p = new Ahel(new int[] {5, -1, 3, 3, 0, 8, -7});
      // The sort is given the list and its count from n().
      Ahel.ü_sorteerida(p, p.n());
      assertEquals("P -7 -1 0 3 3 5 8 .", järjend(p));
   }

   @Test
   public void negativesAndPositives() {
      Ahel p = new Ahel(new int[] {-1, 2, -3, -4, 5, -6});
      assertEquals(2, p.posArv());
      p.eemaldadaNegatiivsed();
      assertEquals("P 2 5 .", järjend(p));
      assertEquals(2, p.posArv());
      // Started at the first value rather than the "P" node, it counts 3.
      assertEquals(3, new Ahel(new int[] {1, -2, 3, 4}).viit.posArv());
      assertEquals(3, ring(1, 2, 3).posArv());
      // A ring holding only -1 must stop after one round and give 0.
      assertEquals(0, ring(-1).posArv());
   }
}
