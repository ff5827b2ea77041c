/*
 * Builds, counts, reverses, merges and sorts singly linked int chains. A chain may start with a
 * header node holding PÄISE_INFO, and it may close into a ring by pointing back to its first node.
 * Most walks stop at null or on returning to the start node, so the same methods serve linear
 * chains and rings. The merge and sort methods relink existing nodes instead of allocating new
 * ones. joonistada turns chains into a Graaf with one row per chain and opens a drawing of it.
 */
package ee.ut.kiho.aa.ahel;

import ee.ut.kiho.aa.graaf.Graaf;
import ee.ut.kiho.aa.graaf.GraafiJoonistaja;
import ee.ut.kiho.aa.graaf.Kaar;
import ee.ut.kiho.aa.graaf.Mull;
import ee.ut.kiho.aa.graaf.Tipp;

import java.util.Arrays;
import java.util.Vector;

public class Ahel
{  public final static int PÄISE_INFO = Integer.MIN_VALUE;

   public Ahel viit;

   public int info;


   public Ahel()
   {  info = PÄISE_INFO;
      viit = null;
   }

   public Ahel(int i0)
   {  info = i0;
      viit = null;
   }

   /**
    * Gives a header followed by one node per array element in order; an empty array gives only the
    * header.
    */
   public Ahel(int[] i0plus)
   {  this();
      Ahel r = this;
      for(int k=0; k <= i0plus.length - 1; k++)
      {  r.viit = new Ahel(i0plus[k]);
         r = r.viit;
      }
   }

   /**
    * Copies hp's own info first, so a header copies as a header; on returning to hp the copy is
    * closed onto itself, not onto hp.
    */
   public Ahel(Ahel hp)
   {  this(hp.info);
      Ahel current2 = this, current1 = hp;
      while ((current1 = current1.viit) != null)
      {  if (current1 == hp) {current2.viit = this; break;}
         current2.viit = new Ahel(current1.info);
         current2 = current2.viit;
      }
   }

   /**
    * Counts from this until null or a link back to this, leaving out a header: a header with 12
    * data nodes gives 13 - 1 = 12.
    */
   public int n()
   {  int result = 1;
      Ahel  current = this;
      while (!((current.viit) == null  ||  current.viit == this))
      {  result += 1;
         current = current.viit;
      }
      return info == PÄISE_INFO ? result - 1 : result;
   }


   public int posArv()
   {  int result = 0;
      Ahel current = this;
      while (!(current.viit == null  ||  current.viit == this))
      {  if (current.info > 0) result += 1;
         current = current.viit;
      }
      // The loop stops before the last node, so it is checked here; a header's PÄISE_INFO is never
      // positive.
      if (current.info > 0) result += 1;
      return result;
   }

   /**
    * Unlinks negative nodes after this, never this itself; prev advances only past kept nodes, so
    * runs of negatives go at once. The walk ends only at null.
    */
   public void eemaldadaNegatiivsed()
   {  Ahel prev = this, current = viit;
      while (current != null)
      {  if (current.info < 0) prev.viit = current.viit;
         else prev = prev.viit;
         current = prev.viit;
      }
   }

   /**
    * Reverses the chain from p and returns its new first node; p.viit must not be null. For
    * H->1->2->3 the loop yields 3->2->1, then 1.viit becomes null and H.viit becomes 3, returning
    * H. Without a header, p is reversed with the rest, and a ring stays a ring.
    */
   public static Ahel revers(final Ahel p)
   {  Ahel prev = p.viit,
         current = prev.viit;
      Ahel next = null;
      int i = 0;
      while (current != null && current != p)
      {  i += 1;
         next = current.viit;
         current.viit = prev;
         prev = current;
         current = next;
      }
      // Zero relinked nodes means at most one node follows p.
      if (i == 0) return p;

      if (p.info != PÄISE_INFO && current == null)
      {  p.viit.viit = p;
         p.viit = null;
         return prev;
      }
      else
      {  p.viit.viit = current;
         p.viit = prev;
         return p.info == PÄISE_INFO ? p : p.viit;
      }
   }

   public Ahel viimaneLüli()
   {  Ahel current = this;
      while (!(current.viit == null || current.viit == this))
      {  current = current.viit;
      }
      return current;
   }

   public boolean onRingahel()
   {  return viimaneLüli().viit != null;
   }

   /**
    * Swaps two successors: rings a->a1->..->a and b->b1->..->b become one ring
    * a->b1->..->b->a1->..->a.
    */
   public void ühendadaRingahelad(Ahel ringahel2)
   {  Ahel ajutine = viit;
      viit = ringahel2.viit;
      ringahel2.viit = ajutine;
   }


   /**
    * Merges the ascending chain after p2 into the one after p by splicing nodes in before
    * current1s, which current1 trails. On ties p's node stays first. E.g. H->1->5 with H2->3 gives
    * H->1->3->5. p2 still points to its old first node.
    */
   public static void ühildada(Ahel p, Ahel p2)
   {  Ahel current1 = p, current2 = p2;
      Ahel current1s = current1.viit,
            current2s = current2.viit;
      while (!(current1s == null && current2s == null))
      {
         if (current2s == null)  return;

         else if (current1s == null)
         {  current1.viit = current2s;
            break;
         }

         else if (current1s.info > current2s.info)
         {  Ahel ajutine  = current2s.viit;
            current1.viit = current2s;
            current1 = current2s;
            current2s.viit = current1s;
            current2s = ajutine;
         }

         else {current1 = current1s; current1s = current1s.viit;}
      }
   }

   /**
    * Sorts in place the n nodes after p and returns the last of them; at least n nodes must follow
    * p. The first half's last node is the predecessor of the second half.
    */
   public static Ahel ü_sorteerida(Ahel p, int n)
   {  if (n <= 1) return p.viit;
      Ahel p2 = ü_sorteerida(p, n / 2);
      ü_sorteerida(p2, (n + 1) / 2);
      return ühildadaAhelad(p, n / 2, p2, (n + 1) / 2);
   }
   /**
    * The second run follows the first directly. p2 stays fixed while its successors are moved in
    * ahead of the first run's next node. Once one run is used up, the other is already in place,
    * so stepping to its end gives the segment's last node. Ties take the first run.
    */
   private static Ahel ühildadaAhelad(Ahel p, int n, Ahel p2, int n2)
   {  while (true)
      {
         if (n == 0)
         {  for (int i = 1; i <= n2; i++) p2 = p2.viit;
            return p2;
         }
         else if (n2 == 0)
         {  for (int i = 1; i <= n; i++) p = p.viit;
            return p;
         }
         else if (p.viit.info <= p2.viit.info) {n--; p = p.viit;}
         else
         {  n2--; Ahel unode = p2.viit;
            p2.viit = unode.viit;
            unode.viit = p.viit;
            p.viit = unode;
            p = unode;
         }
      }
   }


   /**
    * Lays out one row per chain, stopping at null or at a link back to the chain's first node,
    * which marks a ring. Sets Mull.LAIUS and Mull.KÕRGUS for all later Mull use.
    */
   public static void joonistada(Vector<Ahel> järjendid, String failinimi)
   {  Mull.LAIUS = 30;  Mull.KÕRGUS = 24;
      int x = Mull.LAIUS * 2, y = Mull.KÕRGUS * 2;

      final int SAMM_AHELAS_X = Mull.LAIUS * 2;
      final int SAMM_AHELAS_Y = Mull.KÕRGUS * 3;

      int x0 = x;
      Graaf g = new Graaf();
      for (int k = 0; k <= järjendid.size() - 1; k++)
      {  Ahel p = järjendid.elementAt(k);
         Tipp t0 = null, t = null;
         int ahelapikkus = 0;
         boolean ringahel = false;
         while (p != null)
         {
            String i = p.info == PÄISE_INFO ? "" : p.info + "";
            Tipp t2 = new Tipp(i + "[" + x + ";" + y + "]");
            if (p == järjendid.elementAt(k)) t = t2;
            g.lisada(t2);
            ahelapikkus++;
            if (t0 != null) g.lisada(new Kaar(t0, t2));
            t0 = t2;
            if (p.viit == järjendid.elementAt(k)) {ringahel = true; break;}
            x += SAMM_AHELAS_X;
            p = p.viit;
         }
         if (ringahel)
         {  g.lisada(new Kaar(t0, t));

            // The chain's nodes hold the last ahelapikkus graph indices; all but the first and
            // last are raised so the closing arc along the row avoids them.
            for (int i = g.n() - ahelapikkus + 1; i <= g.n() - 2; i++) {Tipp tip = g.tipp(i); tip.seadaKoordinaadid(tip.x(), tip.y() - Mull.KÕRGUS);}
         }
         y += SAMM_AHELAS_Y;
         x = x0;
      }
      g.väljastadaTabelina(failinimi);
      new GraafiJoonistaja(failinimi, true);
   }

   public static void joonistada(Ahel p, String failinimi)
   {  Vector<Ahel> pV = new Vector<Ahel>();
      pV.add(p);
      Ahel.joonistada(pV, failinimi);
   }


   static void test()
   {
      int[] I = {2, -4, 6, -8, 10, -12, -14, 16, 18, 20, 22, -24};

      Ahel p0 = new Ahel(I);


      Ahel p1 = new Ahel(p0);
      p1.viimaneLüli().viit = p1;
      Ahel p2 = new Ahel(p1);
      // The header is left outside the new ring, so p3 starts a ring without a header.
      Ahel p3 = p2.viimaneLüli().viit = p2.viit;
      Vector<Ahel> pV = new Vector<Ahel>();
      pV.add(p0);
      pV.add(p1);
      pV.add(p3);
      Ahel.joonistada(pV, "p0+p1+p2.txt");

      if (p0.onRingahel()) System.out.println("p0 on ringahel."); else System.out.println("p0 ei ole ringahel.");
      if (p1.onRingahel()) System.out.println("p1 on ringahel."); else System.out.println("p1 ei ole ringahel.");
      if (p3.onRingahel()) System.out.println("p2 on ringahel."); else System.out.println("p2 ei ole ringahel.");


      System.out.println("Ahelas p0 on "+p0.posArv()+" positiivset.");
      System.out.println("Ahelas p1 on "+p1.posArv()+" positiivset.");
      System.out.println("Ahelas p2 on "+p3.posArv()+" positiivset.");


      Ahel p4 = new Ahel(p0);
      p4.eemaldadaNegatiivsed();
      Ahel p5 = p4.viimaneLüli().viit = p4.viit;
      Ahel p6 = new Ahel(p3);
      p6.ühendadaRingahelad(new Ahel(p5));
      pV = new Vector<Ahel>();
      pV.add(p3);
      pV.add(p5);
      pV.add(p6);
      Ahel.joonistada(pV, "p2+p3+yhend_p2_p3.txt");


      {  Arrays.sort(I);
         int[] I3 = {-31, -11, 19, 27, 30};
         Ahel p7 = new Ahel(I),
               p8 = new Ahel(I3),
                  p9 = new Ahel(p7);
         ühildada(p9, new Ahel(p8));
         pV = new Vector<Ahel>();
         pV.add(p7);
         pV.add(p8);
         pV.add(p9);
         Ahel.joonistada(pV, "p6+p7+yhild_p6_p7.txt");
      }


      {  Ahel p10 = new Ahel(p0);
         ü_sorteerida(p10, p10.n());
         pV = new Vector<Ahel>();
         pV.add(p0);
         pV.add(p10);
         Ahel.joonistada(pV, "p0+sorteeritud.txt");
      }
   }
}
