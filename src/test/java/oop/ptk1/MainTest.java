/*
 * Tests Main.main: valid calls must give a function result; a wrong argument count or name gives
 * only an error.
 */
package oop.ptk1;

import static ee.ut.kiho.Konsool.käivitada;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MainTest {
	/**
	 * Runs Main.main with the given arguments and returns käivitada's text, so each test passes
	 * only arguments.
	 */
	private static String main(String... args) {
		return käivitada(() -> Main.main(args), "\n");
	}

	@Test
	public void computesTheFunction() {
		assertTrue(main("sin", "-d", "30").contains("sin(30) = 0.49999999999999994\n"));
		assertTrue(main("cos", "-r", "0").contains("cos(0) = 1.0\n"));
	}

	@Test
	public void refusesWrongArguments() {
		String s = main("sin", "-d");
		assertTrue(s.contains("Argumente ei ole 3."));
		assertFalse(s.contains(") = "));
		s = main("exp", "-r", "0");
		assertTrue(s.contains("Funktsiooni nimi vale: exp"));
		assertFalse(s.contains(") = "));
	}
}
