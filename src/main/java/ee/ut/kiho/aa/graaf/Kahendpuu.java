/*
 * Binary tree built on Puu, where left and right children are told apart only by x coordinate: a
 * child with a smaller x than its parent is the left one. lisadaAlluv places each new child two
 * units down and two units to one side, and järglased reads the children back from the edge list.
 * elimineerida removes a node that has at most one child by copying that child's label up,
 * shifting the child's subtree under the node and relinking the grandchildren. Vertices and edges
 * live in the tipud and kaared taken from the graph the tree was built from.
 */
package ee.ut.kiho.aa.graaf;

import java.util.Iterator;

public class Kahendpuu extends Puu {
   
   //  ------------------------------------------------
   // Kahendpuu tehakse olemasolevast graafist Puu konstruktori abil.
   public Kahendpuu(Graaf graaf) {
      super(graaf);
   }

   //  ------------------------------------------------
   public Tipp juur() { return juur; }

   // -----------------------------------------------
   // Lisab alluva ja paneb selle tipust vasakule v6i paremale alla.
   // -----------------------------------------------
   public Tipp lisadaAlluv (Tipp tipp, Tipp alluv, boolean vasak) {
      // The offset is 2 in both x and y, so a parent at [4;0] gets a left child at [2;2] or a
      // right child at [6;2]. Children are later classified by x, so the side chosen here is what
      // vasakAlluv and paremAlluv report.
      int nihe = 2;
      super.lisadaAlluv(tipp, alluv);
      int x = tipp.x(), y = tipp.y();
      if (vasak)
         alluv.seadaKoordinaadid(x-nihe, y+nihe);
      else 
         alluv.seadaKoordinaadid(x+nihe, y+nihe);
      return alluv;
   }

   // ------------------------------------------------
   // leiab tipu vasak-alluva
   // ------------------------------------------------
   public Tipp vasakAlluv (Tipp t) { return järglased(t)[0]; }

   // ------------------------------------------------
   // leiab tipu parem-alluva
   // ------------------------------------------------
   public Tipp paremAlluv (Tipp t) { return järglased(t)[1]; }

   // ------------------------------------------------
   // elimineerimine
   // ------------------------------------------------
   public boolean elimineerida (Tipp t) {
      // Returns false and changes nothing when t has two children. A leaf is removed outright;
      // otherwise t takes its only child's label, that child is removed and its children are
      // linked to t.
      Tipp vasakLaps = vasakAlluv(t), paremLaps = paremAlluv(t);
      if (vasakLaps == null && paremLaps == null) eemaldada(t);
      else
         if (vasakLaps == null) {
            t.seadaMärgend(paremLaps.märgend());
            // The grandchildren are found before eemaldada runs, so they can still be linked to t
            // afterwards.
            Tipp vasakLapselaps = vasakAlluv(paremLaps), paremLapselaps = paremAlluv(paremLaps);
            // Moves the child's subtree so the child lands on t's x, which keeps the grandchildren
            // on the same side of t as they were of the child; for example, t at x=4 with a right
            // child at x=6 gives dx=-2.
            nihutada(paremLaps, t.x()-paremLaps.x());
            eemaldada(paremLaps);
            // New edges go straight into kaared because Puu.lisada(Kaar) rejects single edges and
            // returns null.
            if (vasakLapselaps != null) kaared.add(new Kaar(t,vasakLapselaps));
            if (paremLapselaps != null)   kaared.add(new Kaar(t,paremLapselaps));
         } else
            if (paremLaps != null) return false;
            else {
               t.seadaMärgend(vasakLaps.märgend());
               Tipp vasakLapselaps = vasakAlluv(vasakLaps), paremLapselaps = paremAlluv(vasakLaps);
               nihutada(vasakLaps, t.x()-vasakLaps.x());
               eemaldada(vasakLaps);
               if (vasakLapselaps != null) kaared.add(new Kaar(t,vasakLapselaps));
               if (paremLapselaps != null)   kaared.add(new Kaar(t,paremLapselaps));
            }
      return true;
   }

   // ------------------------------------------------
   // nihutab tipu koos alluvatega dx võrra, et lapselapsed jääksid t suhtes samale poole
   // ------------------------------------------------
   private void nihutada(Tipp tipp, int dx) {
      // Moves the descendants reached through naabrid first, then the node itself, so the whole
      // subtree shifts by the same dx.
      for (Tipp alluv : naabrid(tipp)) nihutada(alluv, dx);
      tipp.seadaKoordinaadid(tipp.x()+dx, tipp.y());
   }

   // -----------------------------------------------
   // Valjastame puu faili.
   // -----------------------------------------------
   public void väljastadaTabelina (String nimi) {
      super.väljastadaTabelina(nimi);
   }
   
   // ===============================================
   // ------------------------------------------------
   // Loeb graafi failist ja teeb sellest kahendpuu.
   // ------------------------------------------------
   public static Kahendpuu sisestadaTabelist(String nimi) {
      // The first vertex of the loaded graph becomes the root through the Puu constructor.
      Graaf graaf = Graaf.sisestadaTabelist(nimi);
      return new Kahendpuu(graaf);
   }

   // Alluvad: [0] vasakul (väiksem x), [1] paremal.
   private Tipp[] järglased(Tipp tipp) {
      Tipp[] lapsed = new Tipp[2];
      for (Iterator<Kaar> k = kaared.iterator(); k.hasNext();) {
      	 Kaar kaar = k.next();
      	 Tipp algus = kaar.algus(), lõpp = kaar.lõpp();
          if (algus == tipp) {
	         // An edge end with a smaller x than tipp goes to slot 0, and an equal or larger x
	         // goes to slot 1. A missing child leaves null, and a second child on the same side
	         // overwrites the first.
	         if (lõpp.x() < tipp.x()) 
	            lapsed[0] = lõpp;
	         else
	            lapsed[1] = lõpp;
          }
      }	 
      return lapsed;
   }
}
