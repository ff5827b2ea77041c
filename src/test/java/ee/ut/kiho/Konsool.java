/*
 * Runs a program with System.in fed from a given string and System.out captured, then returns the
 * captured text. Both original streams are restored in finally, even when the program throws.
 */
package ee.ut.kiho;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

// Testide abi: käivitab programmi antud sisendiga ja tagastab selle väljundi.
public class Konsool {
	public static String käivitada(Runnable programm, String sisend) {
		InputStream vanaSisse = System.in;
		PrintStream vanaVälja = System.out;
		ByteArrayOutputStream välja = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(sisend.getBytes()));
		System.setOut(new PrintStream(välja, true));
		try {
			programm.run();
		} finally {
			System.setIn(vanaSisse);
			System.setOut(vanaVälja);
		}
		return välja.toString();
	}
}
