package ee.ut.kiho.aa.graaf;

/**
 * Tipukuhi sisaldab graafi tippe, väikseima välja "d" väärtusega tipp on pealmine.
 */
public class Tipukuhi {
   Graaf graaf;
   int n = 0; // massiivis kuhi elementide arv
   Tipp[] kuhi; // kuhja realisatsioon on tipumassiiv (0-element jääb kasutamata)
   int[] ind; // tipu asukoht kuhjas graafi tipuindeksi järgi, 0 kui tippu kuhjas pole
   
   public Tipukuhi(Graaf graaf) {
      kuhi = new Tipp[graaf.n()+1];
      // Each vertex may be added at most once: kuhi has exactly n usable slots after the unused
      // slot 0.
      ind = new int[graaf.n()];
      this.graaf = graaf;
   }

   public boolean onTühi() { return n == 0; }
   
   /**
    * Lisab tipu tippude kuhja.
    * @param t
    */
   public void lisada(Tipp t) {
      n++;
      kuhi[n] = t;
      // Uuenda indeksit (kus objekt hoidub).
      ind[graaf.indeks(t)] = n;
      viia_üles(n);
   }

   /**
    * Taastab kuhja järjestuse pärast tipu väärtuse muutumist.
    * @param t
    */
   public void uuendada(Tipp t) {
      int i = ind[graaf.indeks(t)];
      // Position 0 means the vertex is not in the heap, so it is ignored. A changed key may move
      // either way, so it sifts down only if sifting up did nothing.
      if (i != 0)
         if(! viia_üles(i)) viia_alla(i);
   }
   
   /**
    * Kustutab, tagastab parima elemendi.
    * @return
    */
   public Tipp võtta() {
      if (onTühi()) return null;
      Tipp t = kuhi[1];
      ind[graaf.indeks(t)] = 0; // t is deleted from the PQ
      // rightmost leaf --> root
      kuhi[1] = kuhi[n];
      // index --> old rightmost leaf
      ind[graaf.indeks(kuhi[n])] = 1;
      n--;
      viia_alla(1);
      return t;
   }
   
   /**
    * Left child index.
    * @param i
    * @return
    */
   private int vasak(int i) {
      // Children of slot i are 2i and 2i+1, and -1 means beyond the n used slots. Example: slot 3
      // has children 6 and 7 and parent 1.
      int r = 2 * i;
      if (r > n) r = -1;
      return r;
   }

   /**
    * Right child index.
    * @param i
    * @return
    */
   private int parem(int i) {
      int r = 2 * i + 1;
      if (r > n) r = -1;
      return r;
   }
  
   /**
    * Ema element jrk.
    * @param i
    * @return
    */
   private int ülemus(int i) { return i/2; }

   
   /**
    * Viib elementi kuhjas allapoole, kui vaja.
    * @param i
    * @return pöördeindikaator
    */
   private boolean viia_alla(int i) {
      boolean vahetatud = false;
      int väj, vasak = vasak(i);
      if(vasak == -1) return false;
      int parem = parem(i);
      // Swapping with the smaller child keeps the smallest "d" on top.
      if(parem != -1 && võti(parem) < võti(vasak)) väj = parem;
      else väj = vasak;
      if(võti(i) > võti(väj)) {
         vahetatud = true;
         Tipp ajutine = kuhi[i];
         kuhi[i] = kuhi[väj];
         kuhi[väj] = ajutine;
         // Update index
         ind[graaf.indeks(kuhi[i])] = i;
         ind[graaf.indeks(kuhi[väj])] = väj;
         viia_alla(väj); // Probe down
      }
      return vahetatud;
   }

   /**
    * Viib elementi kuhjas ülespoole, kui selle võti on ülemuse omast väiksem.
    * @param i
    * @return pöördeindikaator
    */
   private boolean viia_üles(int i) {
      boolean vahetatud = false;
      int j = ülemus(i);
      // j>0 stops at the root, since slot 0 is unused.
      if (j>0 && võti(i) < võti(j)) {
         vahetatud = true;
         Tipp ajutine = kuhi[i];
         kuhi[i] = kuhi[j];
         kuhi[j] = ajutine;
         // Update index
         ind[graaf.indeks(kuhi[i])] = i;
         ind[graaf.indeks(kuhi[j])] = j;
         viia_üles(j);
      }
      return vahetatud;
   }
   
   /**
    * Käsitletav parameeter ("d", "distance")
    * @param i
    * @return vastav parameetri väärtus
    */
   private int võti(int i) {
      // Every vertex in the heap needs an integer "d" field. Without one, väli returns null and
      // parseInt throws.
      return Integer.parseInt(kuhi[i].väli("d"));
   }
}
