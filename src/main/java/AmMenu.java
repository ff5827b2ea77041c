/*
 * Builds a menu bar with an Edit menu holding Undo, labelled in the current locale, and enables or
 * disables items by matching their visible text.
 */
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/*
 * The menu of a frame, in the current locale.
 */

public class AmMenu extends JMenuBar {
	private AmFrame frame;

	public AmMenu(AmFrame frame) {
		this.frame = frame;
		JMenu edit = new JMenu(AmLocale.Edit());
		edit.add(new JMenuItem(AmLocale.Undo()));
		add(edit);
	}

	public void forNewContents() {
		// Undo is enabled only when the new contents' undo stack has entries.
		setEnabled(AmLocale.Edit(), AmLocale.Undo(), !frame.contents.editor.stack.stack_is_empty());
	}

	public void forEmptyFrame() {
		setEnabled(AmLocale.Edit(), AmLocale.Undo(), false);
	}

	/**
	 * Menus and items are matched by label text. If the locale changes after the menu is built,
	 * nothing matches and nothing changes.
	 */
	public void setEnabled(String menu, String item, boolean enabled) {
		for (int i=0; i<getMenuCount(); i++) {
			JMenu m = getMenu(i);
			if (!m.getText().equals(menu)) continue;
			for (int j=0; j<m.getItemCount(); j++)
				if (m.getItem(j).getText().equals(item)) m.getItem(j).setEnabled(enabled);
		}
	}
}
