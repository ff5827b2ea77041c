/*
 * Swing panel that draws the graph held by its Vann, shifted by start, and passes mouse clicks and
 * moves to HiireKuular and HiireLiikumiseKuular built with this panel. Each repaint draws the
 * border, bubbles, edges and table, then the usage text, and finally writes the graph to
 * vann.failiNimi, so the file is rewritten on every paint. vann is not set in this class, so it
 * has to be assigned before the panel is first painted.
 */
package ee.ut.kiho.aa.graaf;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;

import javax.swing.JPanel;

class Tahvel extends JPanel {
    static final Color TAUST = Color.white;
    Vann vann;
    Point start = new Point(40,40); // Joonise nihe paneelis.
    
    Tahvel () {
       setBackground(TAUST);
       addMouseListener (new HiireKuular(this)); // Mouse JComponentis
       addMouseMotionListener(new HiireLiikumiseKuular(this)); // Mouse JComponentis
    }
    
    /**
     * Joonistame komponendi.
     */
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        // The translation applies to all later drawing, so Vann coordinates are relative to
        // (40,40).
        g.translate(start.x, start.y); // PANELIS
        Graaf graaf=vann.graafiks();
        vann.joonistadaServ(g);
        vann.joonistadaMullid(g);
        vann.joonistadaKaared(g);
        vann.joonistadaTabel(g);
        õpetus(g);
        // The graph is obtained before drawing and written out only after everything has been
        // drawn.
        graaf.väljastadaTabelina(vann.failiNimi);
    }
    
    /**
     * Kuvab kasutusjuhendi.
     *
     * @param g
     */
    void õpetus(Graphics g){
       int kõrgus = getSize().height;
       int x=0,y=kõrgus-102;
       g.setColor(Color.black);
       g.setFont(new Font("Arial",Font.PLAIN,12));
       if (! vann.märgendikäitlus) {
          g.drawString("MÄRGENDIKÄITLUS: VÄLJAS  Sisselülitamine:  paremklõps väljaspool graafi ala.",x,y); y+=20;
          g.drawString("TIPP     Lisamine: vasak klõps.    Valimine:  parem klõps.    Vedamine: vasakuga.    Eemaldamine: parem klõps valitud tipul (2 x parem klõps).",x,y); y+=20;
          g.drawString("KAAR    Lisamine: valida algustipp, seejärel lõpptipp.    Eemaldamine: valida algustipp, seejärel lõpptipp.",x,y);y+=20;
          g.drawString("GRAAF Ilma silmuste ja multikaarteta, tipumärgendid tühikuteta.",x,y);
       } else {
          y+=20;
          g.drawString("MÄRGENDIKÄITLUS: SEES  Väljalülitamine:  paremklõps väljaspool graafi ala.",x,y); y+=20;
          g.drawString("TIPP       Valimne:  parem klõps.   "+
          				" Vedamine: vasakuga. ",x,y); y+=20;
          g.drawString("KAAR    Valida algustipp, seejärel lõpptipp. ",x,y);
       }
       String s="FAIL: " + GraafiJoonistaja.fNimi +"    Värskendamine: pidev.";
       // The file line is right-aligned by assuming about 7 pixels per character.
       g.drawString(s,getSize().width-s.length()*7,y);
    }
}
