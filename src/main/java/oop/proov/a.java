/*
 * A standalone entry point that prints a fixed line of letters.
 */
package oop.proov;

public class a{
	public static void main(String[] args){
		System.out.println("AAAAAAAAAA");
	}
}
