package ee.ut.kiho.big;

import static ee.ut.kiho.Konsool.käivitada;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MainTest {
	@Test
	public void countsInBinaryAndTimes() {
		// Three Enter presses are the whole input.
		String[] read = käivitada(() -> Main.main(new String[0]), "\n\n\n").split("\n");
		assertTrue(read[0].endsWith("1  2  3  000000000000000"));
		assertEquals("000000000000001", read[1]);
		assertEquals("111111111111111", read[32767]);
		assertTrue(read[read.length - 1].matches(" Aeg: \\d+\\.\\d+"));
	}
}
