/*
 * The contents of a frame: the main sketch and its editor.
 */

public class AmContents {
	public Sketch main;
	public AmEditor editor = new AmEditor();

	public AmContents(Sketch main) {
		this.main = main;
	}
}
