/*
 * Lists the k-character subsets of a string by testing every bitmask below 2^n and keeping those
 * with exactly k set bits.
 */
package ee.ut.kiho.aa.kombinatoorika;

import java.util.Vector;

public class Kombinatsioonid {
	public static Vector<String> kombinatsioonid(String hulk, int k) {
		int n = hulk.length();
		int kombideArv = 1 << n;
		
		Vector<String> kombinatsioon = new Vector<String>();

		for(int i=0; i<=kombideArv-1; i++) {			
			if (Integer.bitCount(i) == k) { // Integer.bitCount(i) = ühtede arv arvu i kahendkujus
				kombinatsioon.add(alamhulk(hulk, i));
			}
		}
		return kombinatsioon;
	}
	
	public static String alamhulk(String hulk, int i) {
		String j = ""; 
		int n = hulk.length() - 1 ;
		// The lowest bit selects the last character, and each higher bit moves one character left;
		// for "abc" and i=5 the result is "ac".
		for(; i != 0; i = i / 2) {
			if(i % 2 == 1) {
				j = hulk.charAt(n) + j;
			}			
			n--;
		}
		return j;
	}
	
}
