/*
 * Runs Main.main and a.main with no arguments and checks the text käivitada returns against fixed
 * expected strings.
 */
package oop.proov;

import static ee.ut.kiho.Konsool.käivitada;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ProovTest {
	@Test
	public void mainPrintsTheTestMethod() {
		assertEquals("Meetod\nTESTIMEETOD\n", käivitada(() -> Main.main(new String[0]), "\n"));
	}

	@Test
	public void aPrints() {
		assertEquals("AAAAAAAAAA\n", käivitada(() -> a.main(new String[0]), ""));
	}
}
