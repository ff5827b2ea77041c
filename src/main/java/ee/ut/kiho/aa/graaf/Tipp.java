/*
 * Vertex whose whole state is one name string: a label, optional coordinates in brackets such as
 * A[3;5], and name=value; fields, which seadaVäli puts at the front. märgend and seadaMärgend work
 * on the part before the first '[', while x and y parse the two numbers inside the brackets. väli
 * and seadaVäli find a field by its name at the start of the string or right after a ';'.
 */
package ee.ut.kiho.aa.graaf;

// Tipp koosneb väljadest (märgendist, koordinaatidest ja väljadest kujul nimi=väärtus;).
public class Tipp {
   private String nimi;
   
   
   public Tipp() {
      nimi = "[0;0]";
   }
   
   public Tipp(String nimi_) {
      nimi = nimi_;
   }
   
   public String nimi() { return nimi; }
   
   public String märgend () {
      int i = nimi.indexOf("[");
      if (i == -1) return nimi;
      else return nimi.substring(0,i);
   }
   
   public String väli(String otsitav) {
      String s = nimi;
      // Prepending ';' lets a field at the very start match; for example, in d=5;A[1;2] a search
      // for d gives i=0, the text after 'd=' is 5;A[1;2], and cutting it at ';' yields 5.
      int i = (";"+s).indexOf(";"+otsitav+"="); // väli algab nime algusest või ";" järelt
      if (i == -1) return null;
      s = s.substring(i+otsitav.length()+1);
      i = s.indexOf(";");
      // A field with no ';' after its value counts as absent.
      if (i == -1) return null;
      s = s.substring(0,i);
      return s;
   }
   
   public void seadaVäli(String otsitav, String väärtus) {
      String s1 = nimi;
      int i = (";"+s1).indexOf(";"+otsitav+"=");
      // Väli kujul nimi=väärtus;
      if (i == -1) nimi = otsitav+"="+väärtus+";"+nimi;
      else {
         // For an existing field, the text between '=' and the next ';' is replaced; if no ';'
         // follows, the name is left unchanged.
         String s3 = s1.substring(i+otsitav.length()+1);
         int j = s3.indexOf(";");
         if (j == -1) return;
         else {
            String s4 = s3.substring(j);
            s1 = s1.substring(0,i+otsitav.length()+1);
            nimi = s1+väärtus+s4;
         }
      }
   }

   
   public void seadaNimi(String nimi_) {
      this.nimi = nimi_;
   }

   public void seadaMärgend (String uusMärgend) {
      int i = nimi.indexOf("[");
      if (i == -1) seadaNimi(uusMärgend);
      else seadaNimi(uusMärgend+nimi.substring(i));
   }
   
   public void seadaKoordinaadid(int x, int y) {
      String märgend = nimi;
      int i = nimi.indexOf("[");
      if (i != -1) märgend = nimi.substring(0,i);
      // Keeps the label and rewrites the brackets, so A[0;0] with (2,4) becomes A[2;4] and a plain
      // A gains [2;4].
      nimi = märgend + "[" + x + ";" + y + "]";
   }
   
   public int x() {
      String s = nimi;
      int i = s.indexOf("[");
      // Without a '[' the index is -1, so parsing starts from the beginning of the name.
      s = s.substring(i+1);
      String x = s.substring(0, s.indexOf(";"));
      return Integer.parseInt(x);
   }
   
   public int y() {
      String s = nimi;
      int i = s.indexOf("[");
      s = s.substring(i+1);
      int k1 = s.indexOf(";")+1;
      s = s.substring(k1, s.indexOf("]"));
      return Integer.parseInt(s);
   }
}
