/*
 * Calls Meetod.pr, prints a test label, then waits for one line of standard input; readln prints
 * any IOException and returns null.
 */
package oop.proov;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

class Main {	
  	private static BufferedReader sisse = new BufferedReader(new InputStreamReader(System.in));
		
	public static void main(String[] args){
	  	Meetod.pr();
		System.out.println("TESTIMEETOD");
		readln();
	}
  	
  	private static String readln()
	{
		try
		{
			return sisse.readLine();
		}
		catch (IOException noBlueScreen)
		{
			System.err.println(noBlueScreen);
		}
		return null;
	}
}
