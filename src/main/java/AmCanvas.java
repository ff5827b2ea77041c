import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

/*
 * The view area of a frame: paints the frame's contents through their view.
 */

public class AmCanvas extends JPanel {
	private AmFrame frame;
	public AmSelection selection;

	public AmCanvas(AmFrame frame) {
		this.frame = frame;
		selection = new AmSelection(frame);
		setBackground(Color.white);
	}

	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (frame.contents != null) frame.contents.main.view.paint(g);
	}
}
