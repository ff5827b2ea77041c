/*
 * Starts the editor and keeps its process-wide shared state: the list of open frames, the
 * clipboard, the picture board and the colour dialog. start sets font and locale defaults, opens
 * the first graphic frame, shows the sketch returned by Default.setProperties, and may open a
 * project as two further frames. Frames are added through addGraphicFrame or addProjectFileFrame
 * and removed through remove, which ends the program when none are left.
 */
import java.awt.Frame;
import java.awt.Point;
import java.util.Vector;

/*
 * This  is the client class Am which creates and uses objects of other important classes.
 */

public class Am {
	public static boolean isWindows = System.getProperty("os.name").indexOf("Windows")>=0;
	public static JColorChooserDialog stiiliValik = new JColorChooserDialog(null);
	public static PictureBoard pictureBoard;
	public static Clipboard clipboard = new Clipboard();
	/**
	 * Every open frame, in opening order; cast back to AmFrame wherever it is read.
	 */
	public static Vector frames = new Vector();
	public static AmFrame frameMacro = null;
	public static boolean isAmadeusQuitting = false;
	public static boolean isDesignerConfiguration;

	public static void main(String[] args) {
		start();
	}

	/**
	 * Order matters: the font and the first frame come before Default.setProperties, which reads
	 * through the frame's Graphics.
	 */
	public static void start () {
		AmView.sizeFactorStep = Default.viewSizeFactorMultipier;
		isWindows = System.getProperty("os.name").indexOf("Windows")>=0;
		AmFont.No(Default.foregroundColor);
		if (isWindows) Default.font = Default.fontForWindows;
		else Default.font = Default.fontForSolaris;
		AmFrame frame = addGraphicFrame();
		System.out.println("Am: 1");
		AmCanvas viewArea = frame.viewArea;
		BaseLanguage.initSetOfCurrentBlConst();
		Sketch sketch = Default.setProperties(viewArea.getGraphics());
		pictureBoard = new PictureBoard();
		new AutoSave(Default.autoSaveTimePeriod);
		AmLocale.setValue(Default.locale);
		BaseLanguage.items[3] = AmLocale.None(); // "None" statement flag is language dependent
		setLocaleMenus(false);
		// A sketch whose body holds more than one element makes this first frame the frameMacro.
		if (sketch.body.size() > 1) frameMacro = frame;
		frame.newContents(sketch);
		frame.contents.main.view.plan(10, 10);
		frame.refresh();
		// With no start project configured, only the first frame is opened.
		if (Default.startProjectFileName == null) return;
		AmFrame frameProject = addGraphicFrame();
		String proj_path = Default.startProjectFileName;
System.out.println("Am:start:proj_path="+proj_path);
		// On an import failure the project frame is disposed and removed, which also ends the
		// program if it was the only frame.
		if (!ActionController.importProjectInto ( frameProject, proj_path)) {
			frameProject.dispose();
			remove (frameProject);
			return;
		}
		AmProjectFileFrame frameProjectFile = addProjectFileFrame (frameProject); 
		frameProjectFile.setLocation(Default.projectFileFrameLocation);
		frameProject.setLocation(Default.projectDescriptionFrameLocation);
		frameProject.setSize  (Default.projectDescriptionFrameDimension);
	}
	
	/**
	 * Opens a frame offset by frameShift from the furthest existing frame, registers it in frames,
	 * shows it, then applies the default font through its canvas.
	 */
	public static AmFrame addGraphicFrame() {
		Point frameLoc = lowerFramePoint();
		AmFrame frame = new AmFrame(Default.frameDimension, 
			new Point(frameLoc.x+Default.frameShift.x, frameLoc.y+Default.frameShift.y));
		AmCanvas viewArea = new AmCanvas(frame);
		frame.viewArea = viewArea;
		frame.addComponents();
		frames.addElement (frame);
		frame.show();
		frame.refresh();
		AmFont.No(Default.font, viewArea.getGraphics());
		return frame;
	}
	
	/**
	 * Same steps as addGraphicFrame, but the frame is also tied to the given project frame.
	 */
	public static AmProjectFileFrame addProjectFileFrame(AmFrame frameProject) {
		Point frameLoc = lowerFramePoint();
		AmProjectFileFrame frame = new AmProjectFileFrame(Default.frameDimension, 
			new Point(frameLoc.x+Default.frameShift.x, frameLoc.y+Default.frameShift.y), frameProject);
		AmCanvas viewArea = new AmCanvas(frame);
		frame.viewArea = viewArea;
		frame.addComponents();
		frames.addElement (frame);
		frame.show();
		frame.refresh();
		AmFont.No(Default.font, viewArea.getGraphics());
		return frame;
	}
	
	/**
	 * Exits the JVM with status 0 when the last frame is removed.
	 */
	public static void remove(AmFrame frame) {
		frames.removeElement(frame);
		frame.dispose();
		if (frames.size() == 0) 
			System.exit(0);
	}
	
	public static void setLocaleMenus() { setLocaleMenus(true); }
	/**
	 * Rebuilds every frame's menu bar for the current locale. start passes false, so no frame is
	 * refreshed then.
	 */
	private static void setLocaleMenus(boolean repaint) {
		for (int i=0; i<frames.size(); i++) {
			AmFrame frame = (AmFrame) frames.elementAt(i);
			AmCanvas viewArea = frame.viewArea;
			AmMenu v = new AmMenu(frame);
			frame.menuBar = v;
			frame.setJMenuBar(v);
			if (frame.contents != null) {
				frame.menuBar.forNewContents();
				frame.menuBar.setEnabled(AmLocale.Edit(), AmLocale.Undo(), 
					!frame.contents.editor.stack.stack_is_empty());
				}
			else frame.menuBar.forEmptyFrame();
			if (frame instanceof AmProjectFileFrame) ((AmProjectFileFrame) frame).replaceProjectBarText(); 
			// A selection with kind 0 is cancelled instead of re-enabling its menu.
			if (viewArea.selection.kind() != 0) viewArea.selection.enableMenu();
			else viewArea.selection.cancel(); // for "None"
			if (repaint) frame.refresh(); // JMenuBar to the current page
		}
		AmLocale.SetFileChooserLabels();
	}
	
	/**
	 * Repeats toFront around an iconify-and-restore cycle and first sends other project-file
	 * frames back, so the frame ends up in front.
	 */
	public static void toFront(AmFrame frame) {
		frame.toFront();
		for (int i=0; i<frames.size(); i++) {
			AmFrame f = (AmFrame) frames.elementAt(i);
			if (f != frame && f instanceof AmProjectFileFrame) { f.toBack(); frame.toFront();}
		}
System.out.println("Am:toFront()linux:");		
		frame.toFront();
		frame.setExtendedState(Frame.ICONIFIED) ;
		frame.toFront();
		frame.setExtendedState(Frame.NORMAL);
		frame.toFront();
frame.toFront();
	}
	
	/**
	 * Takes the largest x and the largest y separately, so frames at (10,200) and (300,50) give
	 * (300,200). With no frames it returns (0,0).
	 */
	private static Point lowerFramePoint() {
		int x = 0, y = 0;
		for (int i=0; i<frames.size(); i++) {
			Point p = ((AmFrame) frames.elementAt(i)).getLocationOnScreen();
			if (p.x > x) x = p.x;
			if (p.y > y) y = p.y;
		}
		return new Point(x, y);
	}
}
