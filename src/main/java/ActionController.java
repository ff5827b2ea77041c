import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/*
 * The actions of Amadeus that the start needs.
 */

public class ActionController {
	// The project is the page <project>.html in the AmadeusDirectory; its lines become the frame's contents.
	public static boolean importProjectInto(AmFrame frame, String project) {
		Sketch sketch = new Sketch();
		// A null amadeusDirectory makes the page a path relative to the current folder.
		try (BufferedReader in = new BufferedReader(new FileReader(new File(Default.amadeusDirectory, project + ".html")))) {
			for (String line; (line = in.readLine()) != null;) sketch.body.addElement(line);
		} catch (IOException e) {
			System.out.println("ActionController:importProjectInto: " + e);
			// Returns before the frame is used, so a missing page gives false even for a null
			// frame.
			return false;
		}
		frame.setTitle(project);
		frame.newContents(sketch);
		sketch.view.plan(10, 10);
		frame.refresh();
		return true;
	}
}
