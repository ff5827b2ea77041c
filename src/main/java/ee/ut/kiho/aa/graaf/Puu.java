package ee.ut.kiho.aa.graaf;

import java.util.Vector;

public class Puu extends Graaf {
   protected Tipp juur;

   // multikaare ja silmuseid ei kontrolli
   public Puu(Graaf graaf) {
      // juure väärtustamine
      if (graaf.n() == 0) juur = null;
      else
   	   juur = graaf.tipud.elementAt(0); // graafi esimesest
   
      // graafiobjekti väljade väärtustamine
      tipud = graaf.tipud;
      // The tree holds the same list objects as the graph, so changes to the tree also appear in
      // the graph.
      kaared = graaf.kaared;
   }
   
   public Tipp juur() {return juur;}
   
   public Tipp lisada(Tipp t) {
   	  // Only the first vertex may be added alone, and it becomes the root. It gets [0;0] if its
   	  // name has no bracket, because x() and y() parse that part.
   	  if(n() == 0) {
   	  	  juur = t;
   	  	  if (juur.nimi().indexOf("[") == -1)
   	  	     juur.seadaNimi(juur.nimi() + "[0;0]");
   	  	  return super.lisada(t);
   	  } else {
   	  	  System.err.println("Klass Puu:VIGA: yksikut tippu tohi lisada mittetühja puusse!");
   	  	  return null;
   	  }
   }
   
   /**
    * Edges enter only through lisadaAlluv, which adds the child together with its edge.
    */
   public Kaar lisada(Kaar k) {
   	  System.err.println("Klass Puu:VIGA: yksikut kaart tohi lisada!");
   	  return null;
   }

   public Tipp lisadaAlluv (Tipp t, Tipp alluv) {
   	  // Calls Graaf directly to get past this class's refusal of lone vertices and edges.
   	  super.lisada(alluv);
      super.lisada(new Kaar(t,alluv));
      return alluv;
   }
   
   /**
    * Tipu alluvad, äärest-ääreni.
    * @param tipp
    * @return
    */
   public Tipp[] alluvad(Tipp tipp) { 
   	  Vector<Tipp> laps = super.naabrid(tipp);
      Tipp[] lapsed = laps.toArray(new Tipp[laps.size()]);
      sort(lapsed);
      return lapsed;
   }
   
   /**
    * x-järgi sorteerimine, alluvate x-koordinaate võrreldakse.
    * @param lapsed
    */
   private void sort(Tipp[] lapsed) {
   	  // Insertion sort by ascending x. The break when j hits 0 leaves j at -1, so the element
   	  // lands in slot 0. Arrays of length 0 or 1 skip the loop.
   	  for(int i = 1; i <= lapsed.length - 1; i++) {
         Tipp selekteeritu = lapsed[i];                   // selekt. tipp
         int j = i-1;                                     // sisestuskoha otsimine sorteeritud osas
         while (lapsed[j].x() > selekteeritu.x()) { 
            lapsed[j+1] = lapsed[j];                      // tipu(j) tõstmine kohale (j+1)
            if (j-- == 0) break;
         }
         lapsed[j+1] = selekteeritu;                      // paneme sisestuskohta
      }
   }
   
   /**
    * Tipud paigutame lehtede järgi, keskmised tipud alluvate keskele.
    * Ainsa alluva kõrvale arvestatakse abitipp.
    * @param juur
    * @param algX
    * @param y
    * @return osapuu laius
    */
   private int planeeridaXY (Tipp juur, int algX, int y) { // juur@(algX,y)
      // Returns the subtree width. Each leaf takes at least 2*LAIUS, levels are 2*KÕRGUS apart,
      // and children are laid out left to right from algX.
      int minLaius=2*Mull.LAIUS, laius=0, x=algX, xLapse = 0;
      Tipp[] lapsed = alluvad(juur);
      int lapsedeArv = lapsed.length;
      if (lapsedeArv > 0) {
         if (lapsedeArv == 1) {
            Tipp alluv = lapsed[0];
            // A lone child keeps the side its current x puts it on. A helper vertex fills the
            // other side, so the parent lands midway between the two.
            if (alluv.x() < juur.x()) {                   // ainus alluv on vasakul
               int nihke = planeeridaXY(alluv, x, y+2*Mull.KÕRGUS);
               x += nihke; laius += nihke;
               // The helper is never added to the tree, and its coordinates are overwritten when
               // it is laid out.
               Tipp kunstlik = new Tipp("[" + (x+5) + ";" + alluv.y() +  "]");
               nihke = planeeridaXY(kunstlik, x, y+2*Mull.KÕRGUS);
               x += nihke; laius += nihke;
               xLapse = (alluv.x()+kunstlik.x())/2;
            }
            else {
               Tipp kunstlik = new Tipp("[" + (alluv.x()-5) + ";" + alluv.y() +  "]");
               int nihke = planeeridaXY(kunstlik, x, y+2*Mull.KÕRGUS);
               x += nihke; laius += nihke;
               nihke = planeeridaXY(alluv, x, y+2*Mull.KÕRGUS);
               x += nihke; laius += nihke;
               xLapse = (alluv.x()+kunstlik.x())/2;
            }
         } else
            for (int i = 0; i <= lapsedeArv - 1; i++) {
               Tipp alluv = lapsed[i];
               int nihke = planeeridaXY(alluv, x, y+2*Mull.KÕRGUS);
               x += nihke; laius += nihke;
            }
      }
      // Example: with LAIUS 24 a leaf takes width 48 and is centred at algX+24.
      laius = Math.max(laius, minLaius);
      if (lapsedeArv == 0)
         juur.seadaKoordinaadid(algX+laius/2, y); // lehe keskele
      else if (lapsedeArv == 1)
         juur.seadaKoordinaadid(xLapse, y); // lapse keskpunkt
      else {
      	 int minX = Integer.MAX_VALUE, maxX = Integer.MIN_VALUE;
      	 for (int i = 0; i <= lapsedeArv - 1; i++) {
             Tipp alluv = lapsed[i];
             int x2 = alluv.x();
             if (x2 < minX) minX = x2;
             else if (x2 > maxX) maxX = x2;
      	 }
         juur.seadaKoordinaadid((minX+maxX)/2, y); // Laste keskmine
      }
      return laius;
   }
   
   public static Puu sisestadaTabelist(String nimi) {
      Graaf g = Graaf.sisestadaTabelist(nimi);    
      return new Puu(g);  
   }
   
   // Enne väljastamist planeeritakse tippude koordinaadid.
   public void väljastadaTabelina(String nimi) {
   	   // Coordinates are recomputed on every write, so any positions read from the file are
   	   // replaced.
   	   planeeridaXY();
       super.väljastadaTabelina(nimi);   
   }
   
   public void planeeridaXY() { planeeridaXY(juur, 0, 0); 
   }
   
   public static void planeeridaXY(String nimi) {
   	   Puu p = Puu.sisestadaTabelist(nimi);
   	   p.planeeridaXY();
       p.väljastadaTabelina(nimi);   
   }
   
   /**
    * Asetab puu XY koordinaatides, eeldab juurega sisendit.
    * 
    * @param sisend Puu faili nimi
    * @param väljund Planeeritud puu faili nimi
    */
   public static void planeeridaXY(String sisend, String väljund) {
  	   Puu p = Puu.sisestadaTabelist(sisend);
  	   p.planeeridaXY();
      p.väljastadaTabelina(väljund);   
   }
   
   /**
    * Juhupuu koostamine: uue tipu vanem valitakse juhuslikult olemasolevate tippude seast.
    * @param tippe
    * @param maxaste
    * @return
    */
   public static Puu juhupuu (int tippe, int maxaste) {
   	   // Names are consecutive characters from 'A' with [0;0] coordinates.
   	   Graaf g = new Graaf();
   	   int a='A', i=0;
   	   g.lisada(new Tipp(""+(char)(a+i)+"[0;0]"));		 
       i++;
   	   Puu puu=new Puu(g); Tipp v,u;
   	   while (i < tippe) {
   	   	   v = puu.tipp(juhuarv(0, i));
   	   	   u = new Tipp(""+(char) (a+i)+"[0;0]");
   	   	   // A drawn parent already at maxaste is skipped and another is drawn, so i grows only
   	   	   // when a child is added.
   	   	   if (puu.aste(v) < maxaste) {
   	   	   	   puu.lisadaAlluv(v,u);
   	   	   	   i++;
   	   	   	   if (i == tippe) break;
   	   	   }	   
   	   }
   	   puu.planeeridaXY();
       return puu;
   }
   
}
