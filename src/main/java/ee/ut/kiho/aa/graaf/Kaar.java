/*
 * Directed edge from the vertex algus to the vertex lõpp, with a text label that stays empty
 * unless it is given to the constructor or set later with seadaNimi.
 */
package ee.ut.kiho.aa.graaf;

// Kaar koosneb algustipust ja l6pptipust.
public class Kaar {
   private Tipp algus, lõpp; //graafi tipud
   private String nimi; //kaare märgend
   
   public Kaar(Tipp algus, Tipp lõpp) {
      this.algus = algus;
      this.lõpp = lõpp;
      nimi = "";
   }
   
   public Kaar(Tipp algus, Tipp lõpp, String nimi) {
      this.algus = algus;
      this.lõpp = lõpp;
      this.nimi = nimi;
   }
   
   public Tipp algus() { return algus; }

   public Tipp lõpp() { return lõpp; }
   
   public void seadaNimi(String nimi) {
      this.nimi = nimi;
   }
   
   public String nimi() { return nimi; }
}
