/*
 * A panel that hands all painting to its Joonistaja and repaints on a mouse click.
 */
package ee.ut.kiho.aa.util;

import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JPanel;

// Paneel, millele Joonistaja joonistab; hiireklõps joonistab uuesti.
class Tahvel extends JPanel implements MouseListener {
	private Joonistaja joonistaja;

	/**
	 * Does not register itself as a mouse listener; the caller must add it for clicks to repaint.
	 */
	Tahvel(Joonistaja joonistaja) {
		this.joonistaja = joonistaja;
	}

	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		joonistaja.joonistada(this, g);
	}

	public void mouseClicked(MouseEvent e) { repaint(); }
	public void mousePressed(MouseEvent e) {}
	public void mouseReleased(MouseEvent e) {}
	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}
}
