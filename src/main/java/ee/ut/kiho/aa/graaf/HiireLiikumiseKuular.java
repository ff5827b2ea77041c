/*
 * Drags the pressed bubble in XOR mode: redrawing it at its old spot erases it, then it moves to
 * the pointer, offset by tahvel.start, and is drawn again.
 */
package ee.ut.kiho.aa.graaf;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

class HiireLiikumiseKuular implements MouseMotionListener
{	Tahvel tahvel;
	HiireLiikumiseKuular(Tahvel t) {tahvel=t;}
	public void mouseMoved(MouseEvent e) {}
	public void mouseDragged(MouseEvent e)
	{	if (tahvel.vann.veetav==null)  return;
		Point hiir = new Point(e.getX(),e.getY());
		Graphics g = tahvel.getGraphics();
		g.setXORMode(Tahvel.TAUST);
		g.translate(tahvel.start.x,tahvel.start.y);
		tahvel.vann.veetav.joonistada(g);
		tahvel.vann.veetav.x=hiir.x - tahvel.start.x;
		tahvel.vann.veetav.y=hiir.y - tahvel.start.y;
		tahvel.vann.veetav.joonistada(g);
		g.dispose();
	}
}
