/*
 * What is selected in a view area; kind 0: nothing.
 */

public class AmSelection {
	private AmFrame frame;
	private int kind = 0;

	public AmSelection(AmFrame frame) {
		this.frame = frame;
	}

	public int kind() {
		return kind;
	}

	public void cancel() {
		kind = 0;
		enableMenu();
	}

	public void enableMenu() {
		frame.menuBar.getMenu(0).setEnabled(true);
	}
}
