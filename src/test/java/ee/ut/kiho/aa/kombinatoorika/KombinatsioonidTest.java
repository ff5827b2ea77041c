/*
 * Checks that kombinatsioonid lists the k-letter subsets in the order shown, with k=0 giving only
 * "" and k equal to the length giving the whole string.
 */
package ee.ut.kiho.aa.kombinatoorika;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class KombinatsioonidTest {
	@Test
	public void givesTheSubsets() {
		assertEquals(Arrays.asList("cd", "bd", "bc", "ad", "ac", "ab"), Kombinatsioonid.kombinatsioonid("abcd", 2));
		assertEquals(Arrays.asList(""), Kombinatsioonid.kombinatsioonid("abc", 0));
		assertEquals(Arrays.asList("abc"), Kombinatsioonid.kombinatsioonid("abc", 3));
	}
}
