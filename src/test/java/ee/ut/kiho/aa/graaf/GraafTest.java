/*
 * Tests the graph classes. It covers reading and writing the table text form, random graphs with a
 * degree limit, removing a vertex with its arcs, and tree layout with random trees. It also covers
 * binary-tree children and elimination, and a vertex heap ordered by a named field.
 */
package ee.ut.kiho.aa.graaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;

public class GraafTest {
   /**
    * Each line is "number) label[x;y]" followed by arcs "name --> target": A has arc a to 2 and an
    * unnamed arc to 3, and B has arc b to 1, giving 3 vertices and 3 arcs.
    */
   static final String TABEL = "1) A[10;20] a --> 2 --> 3\n2) B[30;40] b --> 1\n3) C[50;60]\n";

   @Test
   public void tableRoundTrip() throws Exception {
      Graaf g = new Graaf(TABEL);
      assertEquals(3, g.n());
      assertEquals(3, g.m());
      assertEquals("a", g.kaar(g.tipp(0), g.tipp(1)).nimi());
      assertEquals("", g.kaar(g.tipp(0), g.tipp(2)).nimi());
      assertEquals(30, g.tipp(1).x());
      assertEquals("B", g.tipp(1).märgend());
      File f = File.createTempFile("graaf", ".txt");
      f.deleteOnExit();
      g.väljastadaTabelina(f.getPath());
      // The written table reads back with a leading newline and two spaces before an unnamed arc.
      // A missing file gives null.
      assertEquals("\n" + TABEL.replace(" --> 3", "  --> 3"), Graaf.sisestadaTabelist(f.getPath()).toString());
      assertNull(Graaf.sisestadaTabelist(f.getPath() + ".puudub"));
   }

   @Test
   public void randomGraphKeepsToMaxAste() {
      // The graphs are random, so 50 are tried. Each vertex has out-degree at most 2, and with 3
      // or more vertices each touches at least one arc.
      for (int k = 0; k < 50; k++) {
         Graaf g = new Graaf(20, 2);
         for (int i = 0; i < g.n(); i++) {
            assertTrue(g.aste(g.tipp(i)) <= 2);
            if (g.n() >= 3) assertTrue(g.aste(g.tipp(i)) + g.sisendaste(g.tipp(i)) > 0);
         }
      }
   }

   @Test
   public void eemaldadaTakesTheArcs() {
      Graaf g = new Graaf(TABEL);
      Tipp a = g.tipp(0), c = g.tipp(2);
      // Removing B drops A->B and B->A, leaving only A->C as arc 0.
      g.eemaldada(g.tipp(1));
      assertEquals(2, g.n());
      assertEquals(1, g.m());
      assertSame(c, g.kaar(0).lõpp());
      assertSame(a, g.kaar(0).algus());
   }

   @Test(timeout = 10000)
   public void puuLayout() {
      // A has children B and C, and B has child D; the layout replaces the given coordinates.
      Puu p = new Puu(new Graaf("1) A[0;0] --> 2 --> 3\n2) B[0;0] --> 4\n3) C[9;0]\n4) D[0;0]\n"));
      p.planeeridaXY();
      Tipp a = p.tipp(0), b = p.tipp(1), c = p.tipp(2), d = p.tipp(3);
      assertEquals(0, a.y());
      // Levels lie 2*KÕRGUS apart: A at 0, B at 2K, D at 4K.
      assertEquals(2 * Mull.KÕRGUS, b.y());
      assertEquals(4 * Mull.KÕRGUS, d.y());
      assertTrue(b.x() < a.x() && a.x() < c.x());
      // A parent is centred between its first and last child.
      assertEquals((b.x() + c.x()) / 2, a.x());

      assertEquals(1, Puu.juhupuu(1, 2).n());
      Puu juhupuu = Puu.juhupuu(12, 3);
      assertEquals(12, juhupuu.n());
      // A tree of 12 vertices has 11 arcs, each one level down with out-degree at most 3.
      assertEquals(11, juhupuu.m());
      for (int i = 0; i < juhupuu.m(); i++) {
         Kaar k = juhupuu.kaar(i);
         assertEquals(k.algus().y() + 2 * Mull.KÕRGUS, k.lõpp().y());
         assertTrue(juhupuu.aste(k.algus()) <= 3);
      }
      for (int i = 0; i < juhupuu.n(); i++) {
         Tipp[] lapsed = juhupuu.alluvad(juhupuu.tipp(i));
         if (lapsed.length > 1)
            assertTrue(lapsed[0].x() < juhupuu.tipp(i).x() && juhupuu.tipp(i).x() < lapsed[lapsed.length - 1].x());
      }
   }

   @Test
   public void kahendpuuChildrenAndElimination() {
      Graaf g = new Graaf();
      Tipp a = g.lisada(new Tipp("A[10;0]"));
      Kahendpuu k = new Kahendpuu(g);
      // true adds a left child and false adds a right one.
      Tipp b = k.lisadaAlluv(a, new Tipp("B"), true);
      Tipp c = k.lisadaAlluv(a, new Tipp("C"), false);
      Tipp d = k.lisadaAlluv(b, new Tipp("D"), false);
      Tipp e = k.lisadaAlluv(d, new Tipp("E"), true);
      assertSame(b, k.vasakAlluv(a));
      assertSame(c, k.paremAlluv(a));
      assertNull(k.vasakAlluv(b));
      assertSame(d, k.paremAlluv(b));

      // A has two children, so it cannot be eliminated and the count stays 5.
      assertFalse(k.elimineerida(a));
      assertEquals(5, k.n());
      assertTrue(k.elimineerida(b)); // B saab D märgendi ja D alluva
      assertEquals("D", b.märgend());
      // D itself leaves the graph, so its index is -1.
      assertEquals(-1, k.indeks(d));
      assertEquals(Arrays.asList(e), k.naabrid(b));
      assertTrue(k.elimineerida(c)); // leht
      assertEquals(-1, k.indeks(c));
      assertNull(k.paremAlluv(a));
      assertEquals(3, k.n());

      // A-l ainult parem alluv B; B alluvad C ja D jäävad A alla vasakule ja paremale
      k = new Kahendpuu(new Graaf("1) A[10;0] --> 2\n2) B[20;10] --> 3 --> 4\n3) C[15;20]\n4) D[25;20]\n"));
      assertTrue(k.elimineerida(k.juur()));
      assertEquals("C", k.vasakAlluv(k.juur()).märgend());
      assertEquals("D", k.paremAlluv(k.juur()).märgend());
   }

   @Test
   public void tipukuhiOrderAfterUuendada() {
      Graaf g = new Graaf();
      String[] d = {"5", "3", "8", "6", "9"};
      // Vertices are named "d=5;A" to "d=9;E", and the heap returns the smallest d first.
      for (int i = 0; i < d.length; i++) g.lisada(new Tipp("d=" + d[i] + ";" + (char) ('A' + i)));
      Tipukuhi kuhi = new Tipukuhi(g);
      for (int i = 0; i < g.n(); i++) kuhi.lisada(g.tipp(i));
      g.tipp(4).seadaVäli("d", "1"); // E ette
      // After the updates, d is E=1, A=5, D=6, B=7, C=8, hence "EADBC".
      kuhi.uuendada(g.tipp(4));
      g.tipp(1).seadaVäli("d", "7"); // B taha
      kuhi.uuendada(g.tipp(1));
      String järjekord = "";
      while (!kuhi.onTühi()) järjekord += kuhi.võtta().märgend().substring(4);
      assertEquals("EADBC", järjekord);
      // An empty heap gives null.
      assertNull(kuhi.võtta());

      // The field looked up is exactly d, not id, and setting it rewrites only that part of the
      // name.
      Tipp t = new Tipp("id=5;d=2;A"); // väli d, mitte id
      assertEquals("2", t.väli("d"));
      t.seadaVäli("d", "9");
      assertEquals("id=5;d=9;A", t.nimi());
   }
}
