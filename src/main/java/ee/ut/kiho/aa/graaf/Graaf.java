/*
 * Stores a directed graph as a vector of Tipp vertices and a vector of Kaar arcs, comparing
 * vertices by identity. A graph can be built from a text table, randomly, or by lisada. toString
 * and väljastadaTabelina write the same table format that the text constructor and
 * sisestadaTabelist read back. In that format vertices are numbered from 1 in vector order.
 */
package ee.ut.kiho.aa.graaf;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

public class Graaf
{
      protected Vector<Tipp> tipud = new Vector<Tipp>();
      protected Vector<Kaar> kaared = new Vector<Kaar>();


      public Graaf() {}


   /**
    * Parses lines like "1) A a --> 2 b --> 3". Splitting "a --> 2 b --> 3" on ">" gives "a --", "
    * 2 b --" and " 3". The first part yields label a, the next an arc to vertex 2 plus label b,
    * and the last an arc to 3 labelled b.
    */
   public Graaf(String tekst)
   {  this();
      String[] liinid = tekst.trim().split("\n");
      int TIPPE = liinid.length;
      Tipp[] tipud = new Tipp[TIPPE];
      String liin;
      // Every vertex exists before arcs are read, so an arc may point to a later line.
      for (int i = 0; i <= TIPPE - 1; i++) tipud[i] = lisada(new Tipp());

      for (int i = 0; i <= TIPPE - 1; i++)
      {  liin = liinid[i];
         String liinistring = liin.substring(liin.indexOf(")") + 1).trim();

         if (liinistring.indexOf(">") == -1)
         {
            tipud[i].seadaNimi(liinistring);
         }
         else
         {  String tipuNimi = "";
            if (!liin.substring(liin.indexOf(")") + 1).startsWith("  ")) // ")" järel kaks tühikut: nimi on tühi
            {  int tühik = liinistring.indexOf(" ");
               tipuNimi = liinistring.substring(0, tühik);
               liinistring = liinistring.substring(tühik + 1).trim();
            }
            tipud[i].seadaNimi(tipuNimi);

            String[] kn = liinistring.split(">");
            String kaareNimi = kn[0].substring(0, kn[0].length() - 2).trim();
            for (int k = 1; k <= kn.length - 1; k++)
            {
               liinistring = kn[k].trim();
               if (liinistring.endsWith("--"))
                  liinistring = liinistring.substring(0, liinistring.length() - 2).trim();
               int tühik = liinistring.indexOf(" ");
               String lõpuNumber = (tühik == -1) ? liinistring : liinistring.substring(0, tühik);
               Tipp tj = tipud[Integer.parseInt(lõpuNumber) - 1];
               lisada(new Kaar(tipud[i], tj, kaareNimi));
               kaareNimi = liinistring.substring(lõpuNumber.length()).trim();
            }
         }
      }
   }

   /**
    * Makes vertices named from 'A' at random positions, then tries up to tippe random arcs between
    * distinct, not yet joined vertices.
    */
   public Graaf(int tippe, int maxAste)
   {  this();
      char tipuNimi = 'A';
      Tipp t, tj;
      for (int i = 1; i <= tippe; i++)
         (lisada(new Tipp("" + (char) (tipuNimi + i - 1) + "[0;0]"))).seadaKoordinaadid(juhuarv(0, 500), juhuarv(0, 400));

      int M = (tippe < 2) ? 0 : juhuarv(0, tippe+1); // üksikul tipul kaari pole
      char kaareNimi = 'a';
      for (int i = 1; i <= M; i++)
      {
         do
         {  t = tipp(juhuarv(0, tippe));
            tj = tipp(juhuarv(0, tippe));
         } while (t == tj || naabrid(t).contains(tj));
         // Skipped arcs leave fewer arcs and gaps in the arc names.
         if (aste(t) >= maxAste) continue;
         lisada(new Kaar(t, tj, "" + (char) (kaareNimi + i - 1)));
      }

      if (maxAste > 0)
      {  for (int i = 0; i <= n() - 1; i++)
         {  t = tipp(i);
            // Drops vertices with no arcs, stepping i back because the vector shifts, and stops
            // once fewer than three remain.
            if (aste(t) == 0 && sisendaste(t) == 0) {tipud.removeElement(t); i--; if (n() < 3) return;}
         }
      }
   }


   public Tipp lisada(Tipp t) {tipud.add(t); return t;}
   public Kaar lisada(Kaar k) {kaared.add(k); return k;}
   public int n() {return tipud.size();}
   public int m() {return kaared.size();}
   public Tipp tipp(int indeks) {return tipud.elementAt(indeks);}
   public Kaar kaar(int indeks) {return kaared.elementAt(indeks);}
   public Kaar kaar(Tipp algus, Tipp lõpp)
   {  for (Kaar k : kaared)
         if (k.algus() == algus && k.lõpp() == lõpp) return k;
      return null;
   }
   public int indeks(Tipp t) {return tipud.indexOf(t);}
   public int aste(Tipp t)
   {  int a = 0;
      for (Kaar kaar : kaared) if (kaar.algus() == t) a++;
      return a;
   }
   public int sisendaste(Tipp t)
   {  int sa = 0;
      for (Kaar kaar : kaared) if (kaar.lõpp() == t) sa++;
      return sa;
   }
   public Vector<Tipp> naabrid(Tipp t)
   {  Vector<Tipp> naabrid = new Vector<Tipp>();
      for (Kaar kaar : kaared) if (kaar.algus() == t) naabrid.add(kaar.lõpp());
      return naabrid;
   }
      public Vector<Kaar> väljuvad(Tipp t)
   {  Vector<Kaar> väljuvad = new Vector<Kaar>();
      for (Kaar kaar : kaared) if (kaar.algus() == t) väljuvad.add(kaar);
      return väljuvad;
   }
   public Vector<Kaar> sisenevad(Tipp t)
   {  Vector<Kaar> sisenevad = new Vector<Kaar>();
      for (Kaar kaar : kaared) if (kaar.lõpp() == t) sisenevad.add(kaar);
      return sisenevad;
   }


   /**
    * i advances only when no arc was removed, since removal shifts the later arcs down.
    */
   public void eemaldada(Tipp t)
   {  if (indeks(t) == -1) return;
      for (int i = 0; i < kaared.size();)
      {  Kaar kaar = kaar(i);
         if (kaar.algus() == t || kaar.lõpp() == t) kaared.removeElement(kaar);
         else i++;
      }
      tipud.removeElement(t);
   }

   public String toString()
   {  String result = "\n";
      int n = tipud.size(), m = kaared.size();
      for (int j = 0; j <= n - 1; j++)
      {  Tipp t = tipud.elementAt(j);
         result += (j + 1) + ") " + t.nimi();
         for (int i = 0; i <= m - 1; i++)
         {  Kaar k = kaared.elementAt(i);
            if (k.algus() == t) result += " " + k.nimi() + " --> " + (tipud.indexOf(k.lõpp()) + 1);
         }
         result += "\n";
      }
      return result;
   }

   /**
    * Autoflushing writer; I/O errors are printed, not thrown, and vertex names come from
    * GraafiJoonistaja.täisnimeks.
    */
   public void väljastadaTabelina(String failinimi)
   {  try
      {  PrintWriter out = writerTo(GraafiJoonistaja.täisnimeks(failinimi));
         int n = n(), m = m();
         for (int j = 0; j <= n - 1; j++)
         {  Tipp t = tipud.elementAt(j);
            String rida = j + 1 + ") " + t.nimi();
            for (Kaar k : kaared)
               if (k.algus() == t) rida += " " + k.nimi() + " --> " + (tipud.indexOf(k.lõpp()) + 1);
            out.println(rida);
         }
         out.close();
      }
      catch (IOException ioe) {System.err.println(ioe.getMessage());}
   }

   /**
    * Joins all lines with "\n" and parses them, returning null if reading fails.
    */
   public static Graaf sisestadaTabelist(String failinimi)
   {  Graaf g = new Graaf();
      String tekst = "";
      try
      {  BufferedReader in = readerFrom(GraafiJoonistaja.täisnimeks(failinimi));
         String s = "";
         boolean end = false;
         while (!end)
         {  s = in.readLine();
            if (s == null) end = true;
            else tekst += s + "\n";
         }
         in.close();
      }
      catch (IOException ioe) {System.err.println(ioe.getMessage()); return null;}
      return new Graaf(tekst);
   }

   /**
    * Integer in [vasak, parem) for non-negative bounds: juhuarv(0, 3) gives 0, 1 or 2.
    */
   static int juhuarv(int vasak, int parem) {return (int)(vasak + Math.random() * (parem - vasak));}

   private static BufferedReader readerFrom(String nimi) throws FileNotFoundException
   {
      return new BufferedReader(new FileReader(nimi));
   }

   private static PrintWriter writerTo(String nimi) throws IOException
   {
      return new PrintWriter(new FileWriter(nimi), true);
   }
}
