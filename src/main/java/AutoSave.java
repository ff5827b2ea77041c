/*
 * A daemon timer task that, at each period, writes the body lines of every frame that has contents
 * to temp/autosave<i>.txt in the Amadeus directory.
 */
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Timer;
import java.util.TimerTask;

/*
 * Every period writes each frame's contents into the temp folder of the AmadeusDirectory.
 */

public class AutoSave extends TimerTask {
	public AutoSave(int minutes) {
		// The long literal avoids int overflow: 5 minutes gives 300000 ms. A zero or negative
		// period makes schedule throw IllegalArgumentException.
		long period = minutes * 60000L;
		new Timer(true).schedule(this, period, period);
	}

	public void run() {
		File temp = new File(Default.amadeusDirectory, "temp");
		// If the temp folder does not exist, the whole round is skipped; this code never creates
		// it.
		if (!temp.isDirectory()) return;
		for (int i=0; i<Am.frames.size(); i++) {
			AmFrame frame = (AmFrame) Am.frames.elementAt(i);
			if (frame.contents == null) continue;
			try {
				PrintWriter w = new PrintWriter(new FileWriter(new File(temp, "autosave" + i + ".txt")));
				for (int j=0; j<frame.contents.main.body.size(); j++) w.println(frame.contents.main.body.elementAt(j));
				w.close();
			} catch (IOException e) {
				// Only opening the file can throw here. The error is printed, and the loop goes on
				// to the next frame.
				System.out.println("AutoSave: " + e);
			}
		}
	}
}
