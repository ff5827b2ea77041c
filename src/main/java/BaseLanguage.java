/*
 * The base language of Amadeus: its statement flags.
 */

public class BaseLanguage {
	public static String[] items;

	public static void initSetOfCurrentBlConst() {
		items = new String[] {"Input", "Output", "Comment", "None"};
	}
}
