/*
 * Holds one static method, which prints the word Meetod.
 */
package oop.proov;

public class Meetod {
	public static void pr() {
		System.out.println("Meetod");
	}
}
