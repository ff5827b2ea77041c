import java.awt.Frame;

import javax.swing.JColorChooser;
import javax.swing.JDialog;

/*
 * The style colour dialog; Am only creates it.
 */

public class JColorChooserDialog extends JDialog {
	public JColorChooser chooser = new JColorChooser();

	public JColorChooserDialog(Frame owner) {
		super(owner);
		getContentPane().add(chooser);
		pack();
	}
}
