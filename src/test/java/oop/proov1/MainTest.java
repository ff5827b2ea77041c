/*
 * Runs Main.main with arguments x and y and checks the returned text against one fixed line.
 */
package oop.proov1;

import static ee.ut.kiho.Konsool.käivitada;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MainTest {
	@Test
	public void echoesTheArguments() {
		assertEquals("main>_:args[]: x  y  MAinMain\n", käivitada(() -> Main.main(new String[] {"x", "y"}), "\n"));
	}
}
