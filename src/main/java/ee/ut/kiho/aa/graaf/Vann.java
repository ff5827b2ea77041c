/*
 * Holds one graph as bubbles, each bubble keeping its outgoing edges in two parallel lists:
 * neighbours and edge labels. The rectangle itself is kept as the bounds around all bubbles. The
 * constructor turns a Graaf into bubbles by vertex index, graafiks turns them back, and the
 * drawing methods paint the border, bubbles, edges and the graph's text table.
 */
package ee.ut.kiho.aa.graaf;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Vector;

/**
 * Ühe graafi mullid ja ristkülik, mille nad täidavad.
 */
class Vann extends Rectangle {
   Vector<Mull> mullid = new Vector<Mull>();
   Mull veetav; // veetav mull
   Mull algus, lõpp; // valitud kaare algus ja lõpp
   boolean märgendikäitlus;
   String failiNimi;

   Vann(Graaf graaf, String failiNimi) {
      this.failiNimi = failiNimi;
      // Bubbles are added in vertex order, so list index i matches vertex index i, which the edge
      // loop relies on.
      for (int i = 0; i <= graaf.n() - 1; i++) {
         Tipp t = graaf.tipp(i);
         lisada(new Mull(t.x(), t.y(), t.märgend()));
      }
      for (int i = 0; i <= graaf.m() - 1; i++) {
         Kaar k = graaf.kaar(i);
         Mull m = mullid.elementAt(graaf.indeks(k.algus()));
         m.naabrid.add(mullid.elementAt(graaf.indeks(k.lõpp())));
         m.naabrMärgendid.add(k.nimi());
      }
      uusAla();
   }

   void lisada(Mull m) { mullid.add(m); }

   // Eemaldab mulli koos sinna suunduvate kaartega.
   void eemaldadaMull(Mull m) {
      mullid.removeElement(m);
      for (Mull teine : mullid) {
         // Searches again after each removal, so parallel edges to m are all removed and both
         // lists stay the same length.
         for (int i = teine.naabrid.indexOf(m); i != -1; i = teine.naabrid.indexOf(m)) {
            teine.naabrid.removeElementAt(i);
            teine.naabrMärgendid.removeElementAt(i);
         }
      }
   }

   Mull osutatudMull(int x, int y) {
      for (Mull m : mullid) if (m.contains(x, y)) return m;
      return null;
   }

   int sisendaste(Mull m) {
      int sa = 0;
      // Parallel edges and self-loops each count once per entry.
      for (Mull teine : mullid) for (Mull naaber : teine.naabrid) if (naaber == m) sa++;
      return sa;
   }

   // Vann saab kõigi mullide ümbriseks.
   void uusAla() {
      // Negative width and height make the rectangle empty, so the first add takes that bubble's
      // bounds rather than stretching from the origin.
      setBounds(0, 0, -1, -1);
      for (Mull m : mullid) add(m);
   }

   Graaf graafiks() {
      Graaf graaf = new Graaf();
      // Each vertex name carries label and position; label A at 10,20 gives "A[10;20]".
      for (Mull m : mullid) graaf.lisada(new Tipp(m.märgend + "[" + m.x + ";" + m.y + "]"));
      for (int i = 0; i <= mullid.size() - 1; i++) {
         Mull m = mullid.elementAt(i);
         // mullid.indexOf maps each neighbour back to its vertex index.
         for (int j = 0; j <= m.naabrid.size() - 1; j++)
            graaf.lisada(new Kaar(graaf.tipp(i), graaf.tipp(mullid.indexOf(m.naabrid.elementAt(j))), m.naabrMärgendid.elementAt(j)));
      }
      return graaf;
   }

   void joonistadaServ(Graphics g) {
      g.setColor(Color.lightGray);
      g.drawRect(x, y, width, height);
   }

   void joonistadaMullid(Graphics g) {
      for (Mull m : mullid) {
         m.joonistada(g);
         g.drawString(m.märgend, m.x + 6, m.y + m.height / 2 + 5);
      }
   }

   void joonistadaKaared(Graphics g) {
      for (Mull m : mullid)
         for (int j = 0; j <= m.naabrid.size() - 1; j++)
            m.joonistadaKaar(g, m.naabrid.elementAt(j), m.naabrMärgendid.elementAt(j));
   }

   // Graafi tabel (nagu väljastadaTabelina selle kirjutab) vannist paremale.
   void joonistadaTabel(Graphics g) {
      g.setColor(Color.black);
      String[] read = graafiks().toString().trim().split("\n");
      for (int i = 0; i <= read.length - 1; i++) g.drawString(read[i], x + width + 40, y + 15 * (i + 1));
   }
}
