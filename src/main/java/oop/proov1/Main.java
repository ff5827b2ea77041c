/*
 * Echoes the command-line arguments on one line, each followed by two spaces. It then waits for
 * Enter and prints a fixed word; readln returns null on a read error.
 */
package oop.proov1;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Main {	
	private static BufferedReader sisse = new BufferedReader(new InputStreamReader(System.in));
	
	public static void main(String[] args) {
		System.out.print("main>_:args[]: ");
		for (int i = 0; i < args.length; i++)
		{
			System.out.print(args[i] + "  ");	
		}
		readln();
		System.out.println("MAinMain");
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
