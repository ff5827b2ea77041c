/*
 * Returns each user-facing word in English when the locale is "ENG" and in Estonian otherwise, and
 * puts the file chooser button labels into the Swing UIManager.
 */
import javax.swing.UIManager;

/*
 * The words of Amadeus in the current locale: "EST" or "ENG".
 */

public class AmLocale {
	private static boolean eng = false;

	/**
	 * Any value other than exactly "ENG" selects Estonian, and the match is case-sensitive. A null
	 * locale throws NullPointerException.
	 */
	public static void setValue(String locale) {
		eng = locale.equals("ENG");
	}

	public static String None() { return eng ? "None" : "Puudub"; }
	public static String Edit() { return eng ? "Edit" : "Redigeerimine"; }
	public static String Undo() { return eng ? "Undo" : "Võta tagasi"; }
	public static String Project() { return eng ? "Project" : "Projekt"; }

	/**
	 * Stores fixed strings, so call this again after setValue.
	 */
	public static void SetFileChooserLabels() {
		UIManager.put("FileChooser.openButtonText", eng ? "Open" : "Ava");
		UIManager.put("FileChooser.saveButtonText", eng ? "Save" : "Salvesta");
		UIManager.put("FileChooser.cancelButtonText", eng ? "Cancel" : "Loobu");
	}
}
