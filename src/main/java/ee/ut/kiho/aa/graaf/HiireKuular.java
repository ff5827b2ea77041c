/*
 * Turns mouse clicks on a Tahvel into edits of its vann. Pressing picks the bubble to drag, and
 * releasing recomputes the area. Two meta clicks select a start and an end bubble, then toggle,
 * relabel or remove an arc or vertex. A plain click adds a bubble, and the label mode flag decides
 * which edits apply.
 */
package ee.ut.kiho.aa.graaf;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JOptionPane;

class HiireKuular implements MouseListener
{	Tahvel tahvel;
	HiireKuular(Tahvel t) {tahvel=t;}


	public void mousePressed(MouseEvent e)
	{	tahvel.vann.veetav = tahvel.vann.osutatudMull(e.getX() - tahvel.start.x, e.getY() - tahvel.start.y);
	}
	public void mouseReleased(MouseEvent e)
	{	if (tahvel.vann.veetav == null)  return;
		tahvel.vann.uusAla();
		tahvel.repaint();
	}
	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}

	public void mouseClicked(MouseEvent e)
	{	Point p=new Point(e.getX(),e.getY());
		// isMetaDown is set for the right mouse button. The first right-click sets algus, and the
		// second sets lõpp, applies the edit and clears both.
		if (e.isMetaDown())
		{
			Mull m = tahvel.vann.osutatudMull(e.getX()-tahvel.start.x, e.getY()-tahvel.start.y);
				if (m!=null)
				{	if (tahvel.vann.algus==null)
					{	tahvel.vann.algus = m;
						if (tahvel.vann.märgendikäitlus)
						{	String uusMargend = JOptionPane.showInputDialog("Tipu märgend", m.märgend);
							if (uusMargend==null)	uusMargend = m.märgend;
							m.märgend = uusMargend;
						}
					}
					else if (tahvel.vann.lõpp==null)
					{	tahvel.vann.lõpp = m;
						// Clicking the same bubble twice removes it, asking first if it has arcs.
						if (tahvel.vann.algus==tahvel.vann.lõpp)
						{	if (!tahvel.vann.märgendikäitlus)
							{	boolean eemaldada = true;
								if (m.naabrid.size()>0 || tahvel.vann.sisendaste(m)>0)
								eemaldada=JOptionPane.showConfirmDialog(tahvel, "Eemaldada tipp koos külgnevate kaartega?", "Tipu eemaldamine", JOptionPane.OK_CANCEL_OPTION,JOptionPane.WARNING_MESSAGE)==JOptionPane.OK_OPTION;
								if (eemaldada)
								{	tahvel.vann.eemaldadaMull(m);
									tahvel.vann.uusAla();
								}
							}
						}
		    				else
						{	int edasiindex = tahvel.vann.algus.naabrid.indexOf(m);
							if (edasiindex!=-1)
							{	String kaaremargend=null;
								if (tahvel.vann.märgendikäitlus)
								{	String vanamärgend = tahvel.vann.algus.naabrMärgendid.elementAt(edasiindex);
									kaaremargend = JOptionPane.showInputDialog("Kaare märgend", vanamärgend);
									if (kaaremargend==null) kaaremargend=vanamärgend;
								}
								if (!tahvel.vann.märgendikäitlus) { tahvel.vann.algus.naabrid.removeElementAt(edasiindex); tahvel.vann.algus.naabrMärgendid.removeElementAt(edasiindex); }
								else
								{	tahvel.vann.algus.naabrMärgendid.removeElementAt(edasiindex);
									tahvel.vann.algus.naabrMärgendid.add(edasiindex,kaaremargend);
								}
							}
			  				else if (!tahvel.vann.märgendikäitlus)
							{	tahvel.vann.algus.naabrid.add(m);
								tahvel.vann.algus.naabrMärgendid.add("");
							}
						}
						tahvel.vann.algus.uusVärv();
						tahvel.vann.lõpp.uusVärv();
						tahvel.vann.algus=null;
						tahvel.vann.lõpp=null;
					}
					m.uusVärv();
					m.joonistada(tahvel.getGraphics());
					tahvel.repaint();
				}
				else
				{	Rectangle graafiAla = new Rectangle(tahvel.vann);
					graafiAla.grow(40, 40);
					if (!graafiAla.contains(p)) {tahvel.vann.märgendikäitlus = !tahvel.vann.märgendikäitlus; tahvel.repaint();}
				}
			return;
		}
		if (e.isAltDown()) return;

		if (!tahvel.vann.märgendikäitlus)
		{	Mull mull = new Mull(p.x-tahvel.start.x, p.y-tahvel.start.y);
			tahvel.vann.lisada(mull);
			mull.joonistada(tahvel.getGraphics());
		}
		tahvel.repaint();
	}
}
