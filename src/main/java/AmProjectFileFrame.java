import java.awt.Dimension;
import java.awt.Point;

/*
 * The project file frame: its title bar names the project of frameProject.
 */

public class AmProjectFileFrame extends AmFrame {
	private AmFrame frameProject;

	public AmProjectFileFrame(Dimension size, Point location, AmFrame frameProject) {
		super(size, location);
		this.frameProject = frameProject;
		replaceProjectBarText();
	}

	public void replaceProjectBarText() {
		setTitle(AmLocale.Project() + ": " + frameProject.getTitle());
	}
}
