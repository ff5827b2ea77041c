/*
 * A Swing window that holds a view area, a menu bar and the shown contents. newContents swaps in
 * new contents and then updates the menu's Undo state.
 */
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/*
 * A frame of Amadeus: a view area, a menu and the contents shown.
 */

public class AmFrame extends JFrame {
	public AmCanvas viewArea;
	public AmMenu menuBar;
	public AmContents contents;

	public AmFrame(Dimension size, Point location) {
		setSize(size);
		setLocation(location);
		// Closing the window does not hide or dispose it by itself; the listener below passes the
		// frame to Am.remove instead.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				Am.remove(AmFrame.this);
			}
		});
	}

	/**
	 * viewArea must be set before this call. The menu starts with Undo disabled.
	 */
	public void addComponents() {
		getContentPane().add(viewArea);
		menuBar = new AmMenu(this);
		setJMenuBar(menuBar);
		menuBar.forEmptyFrame();
	}

	public void refresh() {
		validate();
		repaint();
	}

	/**
	 * addComponents must run first, because forNewContents reads menuBar and the new editor's undo
	 * stack.
	 */
	public void newContents(Sketch sketch) {
		contents = new AmContents(sketch);
		menuBar.forNewContents();
	}
}
