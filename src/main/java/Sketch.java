import java.util.Vector;

/*
 * A sketch of Amadeus: its lines (body) and their view.
 */

public class Sketch {
	public Vector body = new Vector();
	public AmView view = new AmView(this);
}
