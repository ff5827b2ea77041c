import java.awt.Graphics;

/*
 * The view of a sketch: where its lines stand in the frame's view area.
 */

public class AmView {
	public static double sizeFactorStep;
	private Sketch sketch;
	private int x, y, lineHeight;

	public AmView(Sketch sketch) {
		this.sketch = sketch;
	}

	public void plan(int x, int y) {
		this.x = x;
		this.y = y;
		lineHeight = AmFont.metrics.getHeight();
	}

	public void paint(Graphics g) {
		g.setColor(AmFont.color);
		g.setFont(AmFont.font);
		for (int i=0; i<sketch.body.size(); i++)
			g.drawString((String) sketch.body.elementAt(i), x, y + (i+1)*lineHeight);
	}
}
