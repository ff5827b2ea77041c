/*
 * Screen bubble for a graph vertex: a 24 by 24 rectangle drawn as two nested circles in its
 * colour. joonistadaKaar draws a labelled, arrowed line to another bubble that starts and stops on
 * the circle rims. uusVärv switches the colour between blue and red, and nimi returns the label
 * given at construction, which is empty for the two-argument constructor.
 */
package ee.ut.kiho.aa.graaf;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Vector;

/**
 * Graafi tipu joonistamine mullina.
 */

public class Mull extends Rectangle {
   
   public static int KÕRGUS = 24;
   public static int LAIUS = 24;
   static final Color VÄRV = Color.blue;
   Color värv;

   Vector<Mull> naabrid;
   Vector<String> naabrMärgendid;
   String märgend;

   /**
    * Konstruktor
    * @param x
    * @param y
    */
   Mull (int x, int y) {
      this.x = x;
      this.y = y;
      this.height = KÕRGUS;
      this.width = LAIUS;
      värv = VÄRV;
      naabrid = new Vector<Mull>();
      naabrMärgendid = new Vector<String>();
      märgend = "";
   }

   Mull (int x, int y, String tipuMärgend) {
      this.x = x;
      this.y = y;
      this.height = KÕRGUS;
      this.width = LAIUS;
      värv = VÄRV;
      naabrid = new Vector<Mull>();
      naabrMärgendid = new Vector<String>();
      märgend = tipuMärgend;
   }

   void joonistada(Graphics g) {
      g.setColor(värv);
      g.drawOval(x,y,width,height);
      g.drawOval(x+2,y+2,width-4,height-4);
   }

   void joonistadaKaar(Graphics g, Mull teine, String kaarMärgend) {
     // Centres are the top-left corner plus half the fixed size, so both bubbles are assumed to be
     // LAIUS by KÕRGUS.
     int keskX = x+LAIUS/2, keskY = y+KÕRGUS/2;
     int teiseKeskX=teine.x+LAIUS/2, teiseKeskY=teine.y+KÕRGUS/2;
     g.setColor(värv);
     double raadius = LAIUS/2, dx = teiseKeskX-keskX, dy = teiseKeskY-keskY;
     double pikkus = Math.sqrt(dx*dx + dy*dy); // Distance of 2 centres.
     double uy = dy/pikkus, ux = dx/pikkus; // Unit vector from this bubble to the other.
     // Each endpoint sits one radius from its centre along the unit vector, so the line runs from
     // rim to rim; for centres 100 pixels apart horizontally, the line is 100-2*12=76 pixels long.
     int lõppX = (int)(teiseKeskX - raadius*ux), lõppY = (int)(teiseKeskY - raadius*uy);
     int algusX = (int)(keskX + raadius*ux), algusY = (int)(keskY + raadius*uy);
     g.drawLine(algusX, algusY, lõppX, lõppY);
     g.drawString(kaarMärgend, (algusX+lõppX)/2, (algusY+lõppY)/2);
     // NOOL
     int aluspunktX = (int)(lõppX - raadius*ux), aluspunktY = (int)(lõppY - raadius*uy);
     int noolX1 = (int)(aluspunktX - 5.0*uy), noolY1 = (int)(aluspunktY + 5.0*ux);
     int noolX2 = (int)(aluspunktX + 5.0*uy), noolY2 = (int)(aluspunktY - 5.0*ux);
     g.drawLine(lõppX, lõppY, noolX1, noolY1);
     g.drawLine(lõppX, lõppY, noolX2, noolY2);
   }

   void uusVärv() {
      // Only blue and red are swapped; any other colour is left as it is.
      if (värv == Color.blue)
         värv = Color.red;
      else if (värv == Color.red)
         värv = Color.blue;
   }

   String nimi() { return märgend; }
}
